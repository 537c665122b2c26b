/*
 * Resolves the root and seven child views of one layout into final fields: a button, a nested
 * ConstraintLayout, an image and four TextViews. inflate creates the tree without attaching it,
 * optionally adds it to the parent, and then calls bind. bind looks the children up in declaration
 * order, builds the object only when all are present, and otherwise throws with the first missing
 * id's name.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.natives.ivp.sdk.R;

public final class Newer7DayTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button obtain;

  @NonNull
  public final ConstraintLayout prizeDetail;

  @NonNull
  public final ImageView prizeIcon;

  @NonNull
  public final TextView prizeNum;

  @NonNull
  public final TextView taskDesc;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final TextView taskTitle;

  /**
   * Stores the given views as they are, with no lookup or null check of its own. Callers that
   * bypass bind must pass real views themselves.
   */
  public Newer7DayTaskBinding(@NonNull ConstraintLayout rootView, @NonNull Button obtain,
      @NonNull ConstraintLayout prizeDetail, @NonNull ImageView prizeIcon,
      @NonNull TextView prizeNum, @NonNull TextView taskDesc, @NonNull TextView taskStatus,
      @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.obtain = obtain;
    this.prizeDetail = prizeDetail;
    this.prizeIcon = prizeIcon;
    this.prizeNum = prizeNum;
    this.taskDesc = taskDesc;
    this.taskStatus = taskStatus;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Newer7DayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Newer7DayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the returned view is this layout's root, not the parent.
    // Attaching with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.item_newer_7day_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Newer7DayTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so on a break it names the failing view. If obtain
      // through prize_num resolve but task_desc does not, the message ends in task_desc.
      id = R.id.obtain;
      Button obtain = ViewBindings.findChildViewById(rootView, id);
      if (obtain == null) {
        break missingId;
      }

      id = R.id.prize_detail_layout;
      // findChildViewById searches below rootView's children. prize_icon and prize_num are still
      // found if they sit inside this nested layout.
      ConstraintLayout prizeDetail = ViewBindings.findChildViewById(rootView, id);
      if (prizeDetail == null) {
        break missingId;
      }

      id = R.id.prize_icon;
      ImageView prizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (prizeIcon == null) {
        break missingId;
      }

      id = R.id.prize_num;
      TextView prizeNum = ViewBindings.findChildViewById(rootView, id);
      if (prizeNum == null) {
        break missingId;
      }

      id = R.id.task_desc;
      TextView taskDesc = ViewBindings.findChildViewById(rootView, id);
      if (taskDesc == null) {
        break missingId;
      }

      id = R.id.task_status;
      TextView taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an androidx ConstraintLayout, or it throws
      // ClassCastException.
      return new Newer7DayTaskBinding((ConstraintLayout) rootView, obtain, prizeDetail, prizeIcon,
          prizeNum, taskDesc, taskStatus, taskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
