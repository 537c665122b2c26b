/*
 * Gives typed access to one inflated layout whose FrameLayout root holds a single GridView.
 * inflate builds the tree and delegates to bind. bind throws a NullPointerException carrying the
 * resource name when the grid is absent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.natives.ivp.sdk.R;

public final class EmotionPagerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GridView emotionWindow;

  public EmotionPagerBinding(@NonNull FrameLayout rootView, @NonNull GridView emotionWindow) {
    this.rootView = rootView;
    this.emotionWindow = emotionWindow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the returned view. The optional addView then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pager_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qv_fView_emo_window;
      GridView emotionWindow = ViewBindings.findChildViewById(rootView, id);
      if (emotionWindow == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException
      // here.
      return new EmotionPagerBinding((FrameLayout) rootView, emotionWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
