/*
 * Binds a layout that consists of a single ImageView. bind checks the view for null and then uses
 * it as both the root and ivLoading, so no child lookup is made and both fields refer to the same
 * object.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvidor.natives.ivp.sdk.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  public final ImageView root;

  @NonNull
  public final ImageView ivLoading;

  public ViewLoadingBinding(@NonNull ImageView rootView, @NonNull ImageView ivLoading) {
    this.root = rootView;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent must be non-null when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // Without this check a null view would surface only later, when the casts or callers touch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the loading image, so a root of any other class throws ClassCastException
    // here.
    ImageView ivLoading = (ImageView) rootView;

    return new ViewLoadingBinding((ImageView) rootView, ivLoading);
  }
}
