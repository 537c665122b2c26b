/*
 * Binds the view_quick_match_entry layout: a ConstraintLayout root, a constraint Group, and three
 * ImageViews for host audio match, host video match and matching. bind looks up the four children
 * in order and throws a NullPointerException naming the first absent id. inflate inflates
 * detached, attaches to the parent if requested, and then delegates to bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.natives.ivp.sdk.R;

public final class QuickMatchEntryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; it is a helper whose visibility changes apply
   * to the views it references in the layout.
   */
  @NonNull
  public final Group answerGroup;

  @NonNull
  public final ImageView hostAudioMatch;

  @NonNull
  public final ImageView hostVideoMatch;

  @NonNull
  public final ImageView matching;

  public QuickMatchEntryBinding(@NonNull ConstraintLayout rootView, @NonNull Group answerGroup,
      @NonNull ImageView hostAudioMatch, @NonNull ImageView hostVideoMatch, @NonNull ImageView matching) {
    this.rootView = rootView;
    this.answerGroup = answerGroup;
    this.hostAudioMatch = hostAudioMatch;
    this.hostVideoMatch = hostVideoMatch;
    this.matching = matching;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickMatchEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_group;
      // Group is a View subclass, so the same lookup used for the images also finds it.
      Group answerGroup = ViewBindings.findChildViewById(rootView, id);
      if (answerGroup == null) {
        break missingId;
      }

      id = R.id.host_audio_match;
      ImageView hostAudioMatch = ViewBindings.findChildViewById(rootView, id);
      if (hostAudioMatch == null) {
        break missingId;
      }

      id = R.id.host_video_match;
      ImageView hostVideoMatch = ViewBindings.findChildViewById(rootView, id);
      if (hostVideoMatch == null) {
        break missingId;
      }

      id = R.id.matching;
      ImageView matching = ViewBindings.findChildViewById(rootView, id);
      if (matching == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; the cast throws otherwise.
      return new QuickMatchEntryBinding((ConstraintLayout) rootView, answerGroup, hostAudioMatch,
          hostVideoMatch, matching);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QuickMatchEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickMatchEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.view_quick_match_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
