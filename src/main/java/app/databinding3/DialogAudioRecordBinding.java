/*
 * Data-binding base class for the audio-record dialog layout, exposing its views as final fields
 * and declaring no bindable variables. All inflate overloads end in
 * ViewDataBinding.inflateInternal with the dialog_audio_record layout, and both from overloads
 * bind an existing view against the same layout id. The overloads without a component use
 * DataBindingUtil's default one.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;
import carbon.widget.TextView;

import com.chuliao.chuliao.R;

import androidx.databinding.DataBindingUtil;

public abstract class DialogAudioRecordBinding extends ViewDataBinding {
  /**
   * Two widget families are mixed: recordBg, rerecord and save use carbon widget classes, while
   * the rest are platform ImageView and TextView, so the layout must declare matching classes for
   * each id.
   */
  @NonNull
  public final ImageView recordBg;

  @NonNull
  public final android.widget.ImageView recordButton;

  @NonNull
  public final android.widget.ImageView recordClose;

  @NonNull
  public final android.widget.TextView recordDuration;

  @NonNull
  public final android.widget.TextView recordGuide;

  @NonNull
  public final android.widget.TextView recordTitle;

  @NonNull
  public final TextView rerecord;

  @NonNull
  public final TextView save;

  /**
   * Fields are assigned only here and are final, so they always point at the views found when the
   * layout was mapped.
   */
  public DialogAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView recordBg, android.widget.ImageView recordButton, android.widget.ImageView recordClose,
      android.widget.TextView recordDuration, android.widget.TextView recordGuide,
      android.widget.TextView recordTitle, TextView rerecord, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordBg = recordBg;
    this.recordButton = recordButton;
    this.recordClose = recordClose;
    this.recordDuration = recordDuration;
    this.recordGuide = recordGuide;
    this.recordTitle = recordTitle;
    this.rerecord = rerecord;
    this.save = save;
  }

  @NonNull
  public static DialogAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, not to the parent overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, which therefore must be non-null in that case.
    return ViewDataBinding.<DialogAudioRecordBinding>inflateInternal(inflater, R.layout.dialog_audio_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogAudioRecordBinding>inflateInternal(inflater, R.layout.dialog_audio_record, null, false, component);
  }

  public static DialogAudioRecordBinding from(@NonNull View view) {
    return from(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioRecordBinding from(@NonNull View view, @Nullable Object component) {
    // view must come from this layout, since the result is cast to this type.
    return (DialogAudioRecordBinding)bind(component, view, R.layout.dialog_audio_record);
  }
}
