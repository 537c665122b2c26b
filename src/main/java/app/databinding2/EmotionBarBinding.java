/*
 * Binds the ivp_common_emotion_bar layout: a LinearLayout root holding a ViewFlow, its
 * ChgCircleFlowIndicator and two buttons. bind resolves the children by id and throws an exception
 * naming the first one missing. Both inflate overloads call bind after inflation. The root is
 * exposed twice, as rootView and as root, and both refer to the same object.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.natives.ivp.chatroom.viewflow.ChgCircleFlowIndicator;
import com.welvidor.natives.ivp.chatroom.viewflow.ViewFlow;
import com.welvidor.natives.ivp.sdk.R;

public final class EmotionBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewFlow inputEmoViewflow;

  @NonNull
  public final ChgCircleFlowIndicator inputEmoViewflowindic;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button standardExpressionSwitchBtn;

  @NonNull
  public final Button vipExpressionSwitchBtn;

  public EmotionBarBinding(@NonNull LinearLayout rootView, @NonNull ViewFlow inputEmoViewflow,
      @NonNull ChgCircleFlowIndicator inputEmoViewflowindic, @NonNull LinearLayout root,
      @NonNull Button standardExpressionSwitchBtn, @NonNull Button vipExpressionSwitchBtn) {
    this.rootView = rootView;
    this.inputEmoViewflow = inputEmoViewflow;
    this.inputEmoViewflowindic = inputEmoViewflowindic;
    this.root = root;
    this.standardExpressionSwitchBtn = standardExpressionSwitchBtn;
    this.vipExpressionSwitchBtn = vipExpressionSwitchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_emo_viewflow;
      ViewFlow inputEmoViewflow = ViewBindings.findChildViewById(rootView, id);
      if (inputEmoViewflow == null) {
        break missingId;
      }

      id = R.id.input_emo_viewflowindic;
      ChgCircleFlowIndicator inputEmoViewflowindic = ViewBindings.findChildViewById(rootView, id);
      if (inputEmoViewflowindic == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself plays this role. This step can
      // never raise the missing-view error, only a ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.standard_expression_switch_btn;
      Button standardExpressionSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (standardExpressionSwitchBtn == null) {
        break missingId;
      }

      // The id name contains a double underscore. It must match the layout's id exactly, or this
      // lookup returns null and bind throws.
      id = R.id.vip_expression__switch_btn;
      Button vipExpressionSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipExpressionSwitchBtn == null) {
        break missingId;
      }

      return new EmotionBarBinding((LinearLayout) rootView, inputEmoViewflow, inputEmoViewflowindic,
          root, standardExpressionSwitchBtn, vipExpressionSwitchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EmotionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then optionally added to parent, so the view passed to bind is the
    // emotion bar root, not the parent.
    View root = inflater.inflate(R.layout.ivp_common_emotion_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
