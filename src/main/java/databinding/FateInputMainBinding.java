/*
 * Binds the ten required children of the fate_input_main layout, whose root must be a FrameLayout.
 * It has no inflate of its own: FateInputBinding passes in the included root. bind reuses
 * FateInputBinding.findAll, so a missing child fails with the same NullPointerException naming the
 * id.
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
import com.chuliao.chuliao.R;

/**
 * View binding for fate_input_main: the voice/keyboard switcher, text field, send button and the
 * recording panel.
 */
public final class FateInputMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewSwitcher voiceSwitcher;

  @NonNull
  public final ImageView imInputVoice;

  @NonNull
  public final ImageView imInputKeyboard;

  @NonNull
  public final FrameLayout recordTouchArea;

  @NonNull
  public final EditText imInputEdit;

  @NonNull
  public final TextView voiceHint;

  @NonNull
  public final TextView imInputSend;

  @NonNull
  public final LinearLayout recordingPanel;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final TextView recordTime;

  /**
   * Slots are read by position, matching the order of ids in bind: index 4 is the EditText and
   * index 6 the send TextView. Adding or reordering an id needs the same change here.
   */
  private FateInputMainBinding(@NonNull FrameLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.voiceSwitcher = (ViewSwitcher) views[0];
    this.imInputVoice = (ImageView) views[1];
    this.imInputKeyboard = (ImageView) views[2];
    this.recordTouchArea = (FrameLayout) views[3];
    this.imInputEdit = (EditText) views[4];
    this.voiceHint = (TextView) views[5];
    this.imInputSend = (TextView) views[6];
    this.recordingPanel = (LinearLayout) views[7];
    this.recordIcon = (ImageView) views[8];
    this.recordTime = (TextView) views[9];
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateInputMainBinding bind(@NonNull View rootView) {
    // This order fixes the array positions the constructor casts. A view found under one of these
    // ids but of another type fails there with a ClassCastException.
    int[] ids = {R.id.voice_switcher, R.id.im_input_voice, R.id.im_input_keyboard,
        R.id.record_touch_area, R.id.im_input_edit, R.id.voice_hint, R.id.im_input_send,
        R.id.recording_panel, R.id.record_icon, R.id.record_time};
    return new FateInputMainBinding((FrameLayout) rootView, FateInputBinding.findAll(rootView, ids));
  }
}
