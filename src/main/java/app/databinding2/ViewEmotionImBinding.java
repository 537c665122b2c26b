/*
 * Binds the emotion panel: a LinearLayout root holding a view flow of emotion pages, a circle
 * indicator for it, and three image buttons. Only bind resolves these children; inflate just
 * builds the root and forwards it. The binding either has every field set or is never created.
 * Lookups go advanced, lover, standard, indicator, then the view flow, and the exception names the
 * first id in that order that is absent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import com.welvidor.natives.ivp.chatroom.viewflow.ChgCircleFlowIndicator;
import com.welvidor.natives.ivp.chatroom.viewflow.ViewFlow;
import com.welvidor.natives.ivp.sdk.R;

public final class ViewEmotionImBinding implements ViewBinding {
  /**
   * This is android.widget.LinearLayout, as imported; the root cast in bind requires exactly this
   * class.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * ImageView is the imported widget class, not android.widget.ImageView, for all three buttons.
   */
  @NonNull
  public final ImageView btnEmotionAdvanced;

  @NonNull
  public final ImageView btnEmotionLover;

  @NonNull
  public final ImageView btnEmotionStandard;

  @NonNull
  public final ChgCircleFlowIndicator indicatorEmotion;

  @NonNull
  public final ViewFlow viewFlowEmotion;

  public ViewEmotionImBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnEmotionAdvanced,
      @NonNull ImageView btnEmotionLover, @NonNull ImageView btnEmotionStandard,
      @NonNull ChgCircleFlowIndicator indicatorEmotion, @NonNull ViewFlow viewFlowEmotion) {
    this.root = rootView;
    this.btnEmotionAdvanced = btnEmotionAdvanced;
    this.btnEmotionLover = btnEmotionLover;
    this.btnEmotionStandard = btnEmotionStandard;
    this.indicatorEmotion = indicatorEmotion;
    this.viewFlowEmotion = viewFlowEmotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewEmotionImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmotionImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_emotion_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmotionImBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Stops at the first null. For example, if btn_emotion_lover is missing, id holds that
    // resource id on exit and the standard button, indicator and view flow are never searched.
    missingId: {
      id = R.id.btn_emotion_advanced;
      ImageView btnEmotionAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (btnEmotionAdvanced == null) {
        break missingId;
      }

      id = R.id.btn_emotion_lover;
      ImageView btnEmotionLover = ViewBindings.findChildViewById(rootView, id);
      if (btnEmotionLover == null) {
        break missingId;
      }

      id = R.id.btn_emotion_standard;
      ImageView btnEmotionStandard = ViewBindings.findChildViewById(rootView, id);
      if (btnEmotionStandard == null) {
        break missingId;
      }

      id = R.id.indicator_emotion;
      ChgCircleFlowIndicator indicatorEmotion = ViewBindings.findChildViewById(rootView, id);
      if (indicatorEmotion == null) {
        break missingId;
      }

      // The resource id is spelled viewFlow_emotion, with mixed case, and has to be referenced
      // exactly that way.
      id = R.id.viewFlow_emotion;
      ViewFlow viewFlowEmotion = ViewBindings.findChildViewById(rootView, id);
      if (viewFlowEmotion == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewEmotionImBinding((LinearLayout) rootView, btnEmotionAdvanced, btnEmotionLover,
          btnEmotionStandard, indicatorEmotion, viewFlowEmotion);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
