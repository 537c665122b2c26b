/*
 * Binds the progress bar and web view of R.layout.activity_x5_webview so callers get them as
 * fields after inflate or bind. inflate builds the tree and passes it to bind. bind finds
 * pb_xt_webView, then x5_webView, and throws a NullPointerException naming the first one that is
 * absent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvidor.natives.ivp.common.widget.LollipopFixedX5WebView;
import com.welvidor.natives.ivp.sdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of R.layout.activity_x5_webview with a RelativeLayout root. webView has type
 * LollipopFixedX5WebView, so the layout must declare that class or the assignment fails.
 */
public final class ActivityX5WebviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LollipopFixedX5WebView webView;

  public ActivityX5WebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull LollipopFixedX5WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityX5WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityX5WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added to parent only below, so a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_x5_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityX5WebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // pb_xt_webView is checked before x5_webView, so when both are missing the message names
      // pb_xt_webView.
      id = R.id.pb_xt_webView;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.x5_webView;
      LollipopFixedX5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivityX5WebviewBinding((RelativeLayout) rootView, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
