/*
 * Binds the audio-recording screen layout through the data-binding library. The abstract class
 * holds the five views, and the static factories either inflate R.layout.activity_audio_record or
 * attach to a view that is already inflated. Each shorter overload fills in
 * DataBindingUtil.getDefaultComponent() and ends in ViewDataBinding.inflateInternal or the
 * inherited bind, so all routes share one path.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvidor.natives.ivp.sdk.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityAudioRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recordButton;

  @NonNull
  public final TextView recordDuration;

  @NonNull
  public final TextView recordGuide;

  /**
   * The fully qualified carbon.widget.TextView is needed because the name TextView is already
   * imported as android.widget.TextView; rerecord and save use the carbon type.
   */
  @NonNull
  public final carbon.widget.TextView rerecord;

  @NonNull
  public final carbon.widget.TextView save;

  public ActivityAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView recordButton, TextView recordDuration, TextView recordGuide,
      carbon.widget.TextView rerecord, carbon.widget.TextView save) {
    // Java requires the super call first, so the views are stored only after ViewDataBinding has
    // taken the component, root and _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.recordButton = recordButton;
    this.recordDuration = recordDuration;
    this.recordGuide = recordGuide;
    this.rerecord = rerecord;
    this.save = save;
  }

  @NonNull
  public static ActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil.getDefaultComponent() as the binding component for callers that do not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true,
    // then returns the binding built for this layout ID.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_audio_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent, and the layout
    // params of its top element are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_audio_record, null, false, component);
  }

  public static ActivityAudioRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for this layout ID; the cast assumes view was
    // inflated from R.layout.activity_audio_record.
    return (ActivityAudioRecordBinding)bind(component, view, R.layout.activity_audio_record);
  }
}
