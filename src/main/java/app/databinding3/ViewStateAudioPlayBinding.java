/*
 * Binds the view_state_audio_play layout to a duration TextView and a wave ImageView through the
 * data binding library, which supplies the concrete subclass. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which
 * inflate or bind using R.layout.view_state_audio_play.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.chuliao.chuliao.R;

public abstract class ViewStateAudioPlayBinding extends ViewDataBinding {

    @NonNull
    public final TextView voiceDuration;

    @NonNull
    public final ImageView voiceWave;

    /**
     * The views arrive already resolved from the layout; the local field count is passed straight
     * to ViewDataBinding.
     */
    public ViewStateAudioPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView voiceDuration, ImageView voiceWave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voiceDuration = voiceDuration;
        this.voiceWave = voiceWave;
    }

    @NonNull
    public static ViewStateAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewStateAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root still supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewStateAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewStateAudioPlayBinding>inflateInternal(inflater, R.layout.view_state_audio_play, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewStateAudioPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, root-level layout_ attributes are dropped and the view is left
        // unattached.
        return ViewDataBinding.<ViewStateAudioPlayBinding>inflateInternal(inflater, R.layout.view_state_audio_play, null, false, component);
    }

    public static ViewStateAudioPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewStateAudioPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from view_state_audio_play; the library's result is cast
        // to this subclass type.
        return (ViewStateAudioPlayBinding)bind(component, view, R.layout.view_state_audio_play);
    }
}
