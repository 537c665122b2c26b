/*
 * Binds one video list item: a preview image, a mask view, two stroke-styled texts for duration
 * and recommend count, and two texts for review state and upload progress. bind finds the six
 * children by id under the ConstraintLayout root. It returns a binding only when each one is
 * present; otherwise it throws with the name of the first missing id. inflate never attaches
 * through the inflater itself, so attached and detached items go through the same bind path.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.TextView;

import com.welvidor.ivp.core.widget.StrokeTextView;
import com.welvidor.natives.ivp.sdk.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView preview;

  /**
   * TextView here is the imported widget class, not android.widget.TextView. Both reviewing and
   * uploadProgress use it, so the views under those ids must be instances of that class.
   */
  @NonNull
  public final TextView reviewing;

  @NonNull
  public final TextView uploadProgress;

  @NonNull
  public final StrokeTextView videoDuration;

  /**
   * Typed as a plain View, so a view of any class under video_mask satisfies the lookup.
   */
  @NonNull
  public final View videoMask;

  @NonNull
  public final StrokeTextView videoRecommendNum;

  public ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView preview,
      @NonNull TextView reviewing, @NonNull TextView uploadProgress,
      @NonNull StrokeTextView videoDuration, @NonNull View videoMask,
      @NonNull StrokeTextView videoRecommendNum) {
    this.root = rootView;
    this.preview = preview;
    this.reviewing = reviewing;
    this.uploadProgress = uploadProgress;
    this.videoDuration = videoDuration;
    this.videoMask = videoMask;
    this.videoRecommendNum = videoRecommendNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached. With attachToParent true, parent must be non-null or the addView call
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is preview, reviewing, upload_progress, video_duration, video_mask,
    // video_recommend_num. For example, if only video_mask is absent, four lookups succeed first,
    // video_recommend_num is never searched, and the error names video_mask.
    missingId: {
      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.reviewing;
      TextView reviewing = ViewBindings.findChildViewById(rootView, id);
      if (reviewing == null) {
        break missingId;
      }

      id = R.id.upload_progress;
      TextView uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      id = R.id.video_duration;
      StrokeTextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_mask;
      View videoMask = ViewBindings.findChildViewById(rootView, id);
      if (videoMask == null) {
        break missingId;
      }

      id = R.id.video_recommend_num;
      StrokeTextView videoRecommendNum = ViewBindings.findChildViewById(rootView, id);
      if (videoRecommendNum == null) {
        break missingId;
      }

      // The root must be the androidx ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ItemVideoBinding((ConstraintLayout) rootView, preview, reviewing, uploadProgress,
          videoDuration, videoMask, videoRecommendNum);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
