/*
 * Binds the three switches of the mine_call_setting layout under its LinearLayout root. Both
 * inflate overloads end in bind. bind looks up the video, voice and quick-match switch ids in that
 * order and throws a NullPointerException naming the first one it cannot find. The switches then
 * reach the constructor as separate arguments.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chuliao.chuliao.R;

/**
 * View binding for mine_call_setting: the female user's call switches: video calls, voice calls and quick match.
 */
public final class MineCallSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch videoCallSwitch;

  @NonNull
  public final Switch voiceCallSwitch;

  @NonNull
  public final Switch quickMatchSwitch;

  private MineCallSettingBinding(@NonNull LinearLayout rootView, @NonNull Switch videoCallSwitch, @NonNull Switch voiceCallSwitch, @NonNull Switch quickMatchSwitch) {
    this.rootView = rootView;
    this.videoCallSwitch = videoCallSwitch;
    this.voiceCallSwitch = voiceCallSwitch;
    this.quickMatchSwitch = quickMatchSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCallSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the inflater reads none of the root's layout attributes
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCallSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here and the view is added afterwards, so bind gets the layout's own
    // root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.mine_call_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCallSettingBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.video_call_switch, R.id.voice_call_switch, R.id.quick_match_switch};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The casts go by position in ids, so views[1] must be the voice switch. A view of another
    // type under one of these ids fails here with a ClassCastException.
    return new MineCallSettingBinding((LinearLayout) rootView, (Switch) views[0], (Switch) views[1], (Switch) views[2]);
  }
}
