/*
 * Plain view binding for the dialog_new_female_task layout: a constraint layout with a prize
 * title, a title background image and a ComposeView for the task list. inflate passes the tree to
 * bind, which resolves the three children in order and throws on the first one that is missing.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chuliao.chuliao.R;

public final class NewPelroTorDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView prizeTitle;

  @NonNull
  public final ComposeView taskList;

  @NonNull
  public final ImageView titleBg;

  public NewPelroTorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView prizeTitle, @NonNull ComposeView taskList, @NonNull ImageView titleBg) {
    this.rootView = rootView;
    this.prizeTitle = prizeTitle;
    this.taskList = taskList;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPelroTorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPelroTorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is attached by hand below,
    // and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_new_female_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPelroTorDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.prize_title;
      TextView prizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (prizeTitle == null) {
        break missingId;
      }

      id = R.id.task_list;
      // The ComposeView is found like any other view; this binding sets none of its content.
      ComposeView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.title_bg;
      ImageView titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new NewPelroTorDialogBinding((ConstraintLayout) rootView, prizeTitle, taskList,
          titleBg);
    }
    // Names the first missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
