/*
 * Binds the views of fate_conversation_input inside a view that already exists. It has no inflate
 * method, so it is reached only through bind, e.g. from FateConversationBinding with its
 * input_layout child. The lookup stops at the first missing id, and the found views go to the
 * constructor in the order of the id array.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chuliao.chuliao.R;

/**
 * View binding for fate_conversation_input: the input switcher, text field, voice area, image
 * button and the recording panel.
 */
public final class FateConversationInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewSwitcher inputSwitcher;

  @NonNull
  public final ImageView voiceButton;

  @NonNull
  public final ImageView keyboardButton;

  @NonNull
  public final FrameLayout voiceTouchArea;

  @NonNull
  public final EditText imInputEdit;

  @NonNull
  public final TextView voiceHint;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final LinearLayout recordingPanel;

  @NonNull
  public final ImageView countdownText;

  @NonNull
  public final TextView recordingHint;

  private FateConversationInputBinding(@NonNull FrameLayout rootView,
      @NonNull ViewSwitcher inputSwitcher, @NonNull ImageView voiceButton,
      @NonNull ImageView keyboardButton, @NonNull FrameLayout voiceTouchArea,
      @NonNull EditText imInputEdit, @NonNull TextView voiceHint, @NonNull TextView sendButton,
      @NonNull ImageView imageButton, @NonNull LinearLayout recordingPanel, @NonNull ImageView countdownText,
      @NonNull TextView recordingHint) {
    this.rootView = rootView;
    this.inputSwitcher = inputSwitcher;
    this.voiceButton = voiceButton;
    this.keyboardButton = keyboardButton;
    this.voiceTouchArea = voiceTouchArea;
    this.imInputEdit = imInputEdit;
    this.voiceHint = voiceHint;
    this.sendButton = sendButton;
    this.imageButton = imageButton;
    this.recordingPanel = recordingPanel;
    this.countdownText = countdownText;
    this.recordingHint = recordingHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateConversationInputBinding bind(@NonNull View rootView) {
    // The order here fixes the constructor's argument order below: position 0 is the switcher and
    // position 10 is the recording hint.
    int[] ids = {R.id.input_switcher, R.id.voice_button, R.id.keyboard_button,
        R.id.voice_touch_area, R.id.im_input_edit, R.id.voice_hint, R.id.send_button,
        R.id.image_button, R.id.recording_panel, R.id.countdown_text, R.id.recording_hint};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Searches below the given root. A missing id throws, e.g. no recording_hint fails at i = 10
      // with a NullPointerException naming its resource, such as package:id/recording_hint.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The root must be a FrameLayout, and each cast must match the view's type in the layout, or
    // ClassCastException is thrown.
    return new FateConversationInputBinding((FrameLayout) rootView, (ViewSwitcher) views[0],
        (ImageView) views[1], (ImageView) views[2], (FrameLayout) views[3], (EditText) views[4],
        (TextView) views[5], (TextView) views[6], (ImageView) views[7], (LinearLayout) views[8],
        (ImageView) views[9], (TextView) views[10]);
  }
}
