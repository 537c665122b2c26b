/*
 * Wraps activity_real_name. inflate builds the view tree and hands it to bind, which looks up
 * every required child by id and stops as soon as one is missing. The views are passed on as one
 * array, and the constructor maps each position to a typed field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chuliao.chuliao.R;

/**
 * View binding for activity_real_name: name and ID number fields, the two ID card sides, the
 * remark, the upload progress and the submit button.
 */
public final class ActivityRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final EditText nameEdit;
  @NonNull
  public final EditText idCardEdit;
  @NonNull
  public final View idCardFront;
  @NonNull
  public final View idCardBack;
  @NonNull
  public final ImageView idCardFrontImage;
  @NonNull
  public final ImageView idCardBackImage;
  @NonNull
  public final ImageView idCardFrontClose;
  @NonNull
  public final ImageView idCardBackClose;
  @NonNull
  public final TextView remarkText;
  @NonNull
  public final ImageView loadingImage;
  @NonNull
  public final Button submitButton;

  /**
   * Index i here matches position i in bind's id array. Reordering one side without the other
   * casts the wrong view or throws ClassCastException.
   */
  private ActivityRealNameBinding(@NonNull LinearLayout rootView, View[] views) {
    this.rootView = rootView;
    this.toolbar = (Toolbar) views[0];
    this.nameEdit = (EditText) views[1];
    this.idCardEdit = (EditText) views[2];
    this.idCardFront = views[3];
    this.idCardBack = views[4];
    this.idCardFrontImage = (ImageView) views[5];
    this.idCardBackImage = (ImageView) views[6];
    this.idCardFrontClose = (ImageView) views[7];
    this.idCardBackClose = (ImageView) views[8];
    this.remarkText = (TextView) views[9];
    this.loadingImage = (ImageView) views[10];
    this.submitButton = (Button) views[11];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root. When attachToParent
    // is true, the view is added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.toolbar, R.id.name_edit, R.id.id_card_edit, R.id.id_card_front, R.id.id_card_back,
        R.id.id_card_front_image, R.id.id_card_back_image, R.id.id_card_front_close, R.id.id_card_back_close,
        R.id.remark_text, R.id.loading_image, R.id.submit_button};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Stops at the first id with no view: e.g. a missing remark_text fails at i = 9 with a
      // NullPointerException carrying its full resource name, such as package:id/remark_text.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The root must be a LinearLayout, or the cast throws.
    return new ActivityRealNameBinding((LinearLayout) rootView, views);
  }
}
