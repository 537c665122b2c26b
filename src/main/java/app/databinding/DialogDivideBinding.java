/*
 * Binds the two-zone dialog layout, whose root is a LinearLayout, to six typed child views. Each
 * of the two zones has a background image, an image button and a RelativeLayout container. inflate
 * creates the view tree and hands it to bind, and bind can also be called on an existing view.
 * bind finds the children in a fixed order and throws naming the first id it cannot find. Field
 * names do not follow the layout ids, so renaming an id means changing its R.id reference in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.ivp.login.R;

public final class DialogDivideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from divide_1zone_bg. The One/Two in field names correspond to 1zone/2zone in the ids.
   */
  @NonNull
  public final ImageView divideOneZoneBg;

  @NonNull
  public final ImageButton divideOneZoneBtn;

  @NonNull
  public final ImageView divideTwoZoneBg;

  @NonNull
  public final ImageButton divideTwoZoneBtn;

  /**
   * Bound from the rl_1zone id, and zoneTwoLayout from rl_2zone.
   */
  @NonNull
  public final RelativeLayout zoneOneLayout;

  @NonNull
  public final RelativeLayout zoneTwoLayout;

  public DialogDivideBinding(@NonNull LinearLayout rootView, @NonNull ImageView divideOneZoneBg,
      @NonNull ImageButton divideOneZoneBtn, @NonNull ImageView divideTwoZoneBg,
      @NonNull ImageButton divideTwoZoneBtn, @NonNull RelativeLayout zoneOneLayout,
      @NonNull RelativeLayout zoneTwoLayout) {
    this.rootView = rootView;
    this.divideOneZoneBg = divideOneZoneBg;
    this.divideOneZoneBtn = divideOneZoneBtn;
    this.divideTwoZoneBg = divideTwoZoneBg;
    this.divideTwoZoneBtn = divideTwoZoneBtn;
    this.zoneOneLayout = zoneOneLayout;
    this.zoneTwoLayout = zoneTwoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDivideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDivideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and only on request.
    View root = inflater.inflate(R.layout.dialog_divide, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDivideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view, such as
    // R.id.divide_2zone_btn when only that button is absent.
    missingId: {
      id = R.id.divide_1zone_bg;
      ImageView divideOneZoneBg = ViewBindings.findChildViewById(rootView, id);
      if (divideOneZoneBg == null) {
        break missingId;
      }

      id = R.id.divide_1zone_btn;
      ImageButton divideOneZoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (divideOneZoneBtn == null) {
        break missingId;
      }

      id = R.id.divide_2zone_bg;
      ImageView divideTwoZoneBg = ViewBindings.findChildViewById(rootView, id);
      if (divideTwoZoneBg == null) {
        break missingId;
      }

      id = R.id.divide_2zone_btn;
      ImageButton divideTwoZoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (divideTwoZoneBtn == null) {
        break missingId;
      }

      id = R.id.rl_1zone;
      RelativeLayout zoneOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoneOneLayout == null) {
        break missingId;
      }

      id = R.id.rl_2zone;
      RelativeLayout zoneTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoneTwoLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DialogDivideBinding((LinearLayout) rootView, divideOneZoneBg, divideOneZoneBtn,
          divideTwoZoneBg, divideTwoZoneBtn, zoneOneLayout, zoneTwoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
