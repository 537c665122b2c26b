/*
 * Binds the view_profile_detail_audio_play layout to a duration text, a play icon and a progress
 * bar under a ConstraintLayout root. inflate creates the tree and calls bind. bind resolves the
 * three ids in order and builds the binding, or throws naming the first missing one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.natives.ivp.sdk.R;

public final class ProfileAudioPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores voiceDuration as durationText, voicePlay as playIcon, and voiceProgress as progressBar.
   */
  public ProfileAudioPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView voiceDuration, @NonNull ImageView voicePlay,
      @NonNull ProgressBar voiceProgress) {
    this.rootView = rootView;
    this.durationText = voiceDuration;
    this.playIcon = voicePlay;
    this.progressBar = voiceProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false for attaching; the following addView attaches when asked, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_detail_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAudioPlayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.voice_duration;
      // Lookups search the descendants of rootView only and cast their result on assignment. A
      // matching id on a view of the wrong class throws ClassCastException instead of the
      // missing-view error.
      TextView voiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (voiceDuration == null) {
        break missingId;
      }

      id = R.id.voice_play;
      ImageView voicePlay = ViewBindings.findChildViewById(rootView, id);
      if (voicePlay == null) {
        break missingId;
      }

      id = R.id.voice_progress;
      ProgressBar voiceProgress = ViewBindings.findChildViewById(rootView, id);
      if (voiceProgress == null) {
        break missingId;
      }

      // The root must be an androidx ConstraintLayout; another root type makes this cast throw.
      return new ProfileAudioPlayBinding((ConstraintLayout) rootView, voiceDuration, voicePlay,
          voiceProgress);
    }
    // id still names the lookup that broke out. If voice_play and voice_progress are both missing,
    // the message names voice_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
