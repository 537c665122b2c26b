/*
 * Exposes the content area, hint text and progress container of a list footer layout whose root is
 * a LinearLayout. inflate creates the footer detached, adds it to parent only when requested, and
 * delegates to bind. bind finds the three children in order and throws NullPointerException naming
 * the first absent id. The constructor's parameter names for the hint and progress views differ
 * from the fields they fill. As a result, xlistviewFooterHint and xlistviewFooterProgress hold the
 * views whose ids end in hint_textview and progressbar.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.natives.ivp.sdk.R;

public final class XlistviewFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout xlistviewFooterContent;

  @NonNull
  public final TextView xlistviewFooterHint;

  /**
   * Typed as LinearLayout although its id ends in progressbar; the cast in bind requires that XML
   * element to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout xlistviewFooterProgress;

  /**
   * Parameters map to fields by position: the third fills xlistviewFooterHint and the fourth fills
   * xlistviewFooterProgress.
   */
  public XlistviewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout xlistviewFooterContent, @NonNull TextView xlistviewFooterHintTextview,
      @NonNull LinearLayout xlistviewFooterProgressbar) {
    this.rootView = rootView;
    this.xlistviewFooterContent = xlistviewFooterContent;
    this.xlistviewFooterHint = xlistviewFooterHintTextview;
    this.xlistviewFooterProgress = xlistviewFooterProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlistviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the footer root is what bind casts; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ivp_common_xlistview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlistviewFooterBinding inflateDetached(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlistviewFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.xlistview_footer_content;
      RelativeLayout xlistviewFooterContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (xlistviewFooterContent == null) {
        break missingId;
      }

      // If both the hint and progressbar ids are absent, only the hint id is reported, because
      // this lookup runs first and breaks out.
      id = R.id.xlistview_footer_hint_textview;
      TextView xlistviewFooterHintTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (xlistviewFooterHintTextview == null) {
        break missingId;
      }

      id = R.id.xlistview_footer_progressbar;
      LinearLayout xlistviewFooterProgressbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (xlistviewFooterProgressbar == null) {
        break missingId;
      }

      // By this point all three children have been checked non-null; only the root's class can
      // still fail, through this LinearLayout cast.
      return new XlistviewFooterBinding((LinearLayout) rootView, xlistviewFooterContent,
          xlistviewFooterHintTextview, xlistviewFooterProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
