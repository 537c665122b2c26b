/*
 * Wraps the view_emotion layout, a LinearLayout root holding two text buttons, a
 * ChgCircleFlowIndicator and a ViewFlow. inflateView inflates the layout and passes the root to
 * bindView, which resolves the four views in a fixed order and builds the binding only if all are
 * found. At the first miss it stops and throws a NullPointerException carrying that view's
 * resource name, so later views are not looked up.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.natives.ivp.chatroom.viewflow.ChgCircleFlowIndicator;
import com.welvidor.natives.ivp.chatroom.viewflow.ViewFlow;
import com.welvidor.natives.ivp.sdk.R;

public final class EmotionViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btnEmotionStandard;

  @NonNull
  public final TextView btnEmotionVip;

  @NonNull
  public final ChgCircleFlowIndicator indicatorEmotion;

  @NonNull
  public final ViewFlow viewFlowEmotion;

  public EmotionViewBinding(@NonNull LinearLayout root, @NonNull TextView btnEmotionStandard,
      @NonNull TextView btnEmotionVip, @NonNull ChgCircleFlowIndicator indicatorEmotion,
      @NonNull ViewFlow viewFlowEmotion) {
    this.root = root;
    this.btnEmotionStandard = btnEmotionStandard;
    this.btnEmotionVip = btnEmotionVip;
    this.indicatorEmotion = indicatorEmotion;
    this.viewFlowEmotion = viewFlowEmotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmotionViewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static EmotionViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root receives layout params suited to it, but attachment is left
    // to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static EmotionViewBinding bindView(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception.
    int id;
    // Each step stores the id it is about to search for, so breaking out leaves id naming exactly
    // the view not found; e.g. if btn_emotion_vip is absent, id is R.id.btn_emotion_vip and
    // indicator_emotion is never searched.
    missingId: {
      id = R.id.btn_emotion_standard;
      // findChildViewById looks only beneath rootView, so the root itself never matches.
      TextView btnEmotionStandard = ViewBindings.findChildViewById(rootView, id);
      if (btnEmotionStandard == null) {
        break missingId;
      }

      id = R.id.btn_emotion_vip;
      TextView btnEmotionVip = ViewBindings.findChildViewById(rootView, id);
      if (btnEmotionVip == null) {
        break missingId;
      }

      id = R.id.indicator_emotion;
      ChgCircleFlowIndicator indicatorEmotion = ViewBindings.findChildViewById(rootView, id);
      if (indicatorEmotion == null) {
        break missingId;
      }

      id = R.id.viewFlow_emotion;
      ViewFlow viewFlowEmotion = ViewBindings.findChildViewById(rootView, id);
      if (viewFlowEmotion == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new EmotionViewBinding((LinearLayout) rootView, btnEmotionStandard, btnEmotionVip,
          indicatorEmotion, viewFlowEmotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
