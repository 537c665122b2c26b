/*
 * Binds the ten children of the im_input_main layout, whose root is a FrameLayout. This class has
 * no inflate method: ImInputBinding passes the included main_input view to bind. Lookups go
 * through ImInputBinding.findAll, so an absent id throws with its resource name. The constructor
 * casts by position, matching the ids array in bind.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chuliao.chuliao.R;

/**
 * View binding for im_input_main: the voice/keyboard switcher, the text box that turns into the
 * hold-to-talk area, the send button and the recording hints.
 */
public final class ImInputMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewSwitcher inputSwitcher;

  @NonNull
  public final ImageView callButton;

  @NonNull
  public final ImageView emotionButton;

  @NonNull
  public final FrameLayout voiceTouchArea;

  @NonNull
  public final EditText imInputEdit;

  @NonNull
  public final TextView voiceHint;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextView recordHint;

  @NonNull
  public final TextView countdownHint;

  @NonNull
  public final TextView cancelHint;

  /**
   * The index order here mirrors the ids array in bind: for example views[4] is im_input_edit,
   * cast to EditText. Changing one side without the other breaks a cast or swaps views.
   */
  private ImInputMainBinding(@NonNull FrameLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.inputSwitcher = (ViewSwitcher) views[0];
    this.callButton = (ImageView) views[1];
    this.emotionButton = (ImageView) views[2];
    this.voiceTouchArea = (FrameLayout) views[3];
    this.imInputEdit = (EditText) views[4];
    this.voiceHint = (TextView) views[5];
    this.sendButton = (TextView) views[6];
    this.recordHint = (TextView) views[7];
    this.countdownHint = (TextView) views[8];
    this.cancelHint = (TextView) views[9];
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImInputMainBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.input_switcher, R.id.call_button, R.id.emotion_button, R.id.voice_touch_area,
        R.id.im_input_edit, R.id.voice_hint, R.id.send_button, R.id.record_hint, R.id.countdown_hint,
        R.id.cancel_hint};
    // rootView must be the included FrameLayout. Passing the outer im_input root would fail this
    // cast.
    return new ImInputMainBinding((FrameLayout) rootView, ImInputBinding.findAll(rootView, ids));
  }
}
