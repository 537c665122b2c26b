/*
 * Holds the view references for a user message row that can show text, an image, a video cover
 * with a play button, or a voice clip with its icon and duration, beside an avatar. inflate builds
 * the row detached, optionally adds it to the parent, and calls bind. bind looks up nine children
 * by id in a fixed order and stops at the first missing one with a NullPointerException naming it.
 * The ids come from two resource classes, the app's R and carbon.R, depending on the view.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import carbon.widget.FrameLayout;
import carbon.widget.TextView;

import com.chuliao.chuliao.R;

public final class ItemFateUserMessageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final carbon.widget.ImageView image;

  /**
   * Refers to the same object as rootView; bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final LinearLayout voiceContainer;

  @NonNull
  public final android.widget.TextView voiceDuration;

  @NonNull
  public final ImageView voiceIcon;

  /**
   * The parameters root and text are stored as contentRoot and messageText; the argument order
   * must match the constructor call at the end of bind.
   */
  public ItemFateUserMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull carbon.widget.ImageView image, @NonNull ConstraintLayout root, @NonNull TextView text,
      @NonNull FrameLayout videoContainer, @NonNull ImageView videoCover,
      @NonNull ImageView videoPlay, @NonNull LinearLayout voiceContainer,
      @NonNull android.widget.TextView voiceDuration, @NonNull ImageView voiceIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.image = image;
    this.contentRoot = root;
    this.messageText = text;
    this.videoContainer = videoContainer;
    this.videoCover = videoCover;
    this.videoPlay = videoPlay;
    this.voiceContainer = voiceContainer;
    this.voiceDuration = voiceDuration;
    this.voiceIcon = voiceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFateUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFateUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the row root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_fate_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFateUserMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // image and text are looked up with ids from carbon.R rather than the app's R.
      id = carbon.R.id.image;
      carbon.widget.ImageView image = (carbon.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The content root needs no lookup: it is the row root itself, so this cast and the one in
      // the constructor call see the same view.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = carbon.R.id.text;
      TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_play;
      ImageView videoPlay = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.voice_container;
      LinearLayout voiceContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (voiceContainer == null) {
        break missingId;
      }

      id = R.id.voice_duration;
      android.widget.TextView voiceDuration = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (voiceDuration == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      ImageView voiceIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      return new ItemFateUserMessageBinding((ConstraintLayout) rootView, avatar, image, root, text,
          videoContainer, videoCover, videoPlay, voiceContainer, voiceDuration, voiceIcon);
    }
    // Example: if every view through voice_container is found but voice_duration is not, id still
    // holds R.id.voice_duration, so the message names that id and the views found earlier are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
