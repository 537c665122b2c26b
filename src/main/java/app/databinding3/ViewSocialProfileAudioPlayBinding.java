/*
 * Binding for view_social_profile_audio_play, exposing the ConstraintLayout root and the audio
 * player view, which is a carbon.widget.TextView through the import. inflate creates the layout
 * unattached, adds it to the parent if asked, and passes it to bind. bind throws if the player
 * view is missing.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.TextView;

import com.chuliao.chuliao.R;

public final class ViewSocialProfileAudioPlayBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView audioPlayer;

    public ViewSocialProfileAudioPlayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView audioPlayer) {
        this.rootView = rootView;
        this.audioPlayer = audioPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSocialProfileAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSocialProfileAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. When attachToParent is true, it must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.view_social_profile_audio_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSocialProfileAudioPlayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.audio_player;
            // findChildViewById returns the type of the variable it is assigned to. A view under
            // R.id.audio_player that is not a carbon TextView therefore fails with
            // ClassCastException. A missing view breaks out of the block, and its resource name
            // goes into the exception.
            TextView audioPlayer = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayer == null) {
                break missingId;
            }

            return new ViewSocialProfileAudioPlayBinding((ConstraintLayout) rootView, audioPlayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
