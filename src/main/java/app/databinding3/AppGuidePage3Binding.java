/*
 * Holds typed references to the views of the third guide page layout, which has a RelativeLayout
 * root and one required ImageView. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or call bind on a view they already have. bind looks up
 * the image by id and throws at once if it is absent.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chuliao.chuliao.R;

public final class AppGuidePage3Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView enterIcon;

  public AppGuidePage3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView enterIv) {
    this.rootView = rootView;
    this.enterIcon = enterIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppGuidePage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppGuidePage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent only supplies layout params.
    // Attaching happens explicitly below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ivp_app_guide_page3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppGuidePage3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.enter_iv;
      ImageView enterIv = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (enterIv == null) {
        break missingId;
      }

      return new AppGuidePage3Binding((RelativeLayout) rootView, enterIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
