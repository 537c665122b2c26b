/*
 * Binds the views of the dialog_roller_record layout into typed fields: a close ImageView, three
 * carbon.widget.ImageView backgrounds, two header TextViews, a title ImageView and a RecyclerView.
 * inflate inflates without attaching, attaches on request, and defers to bind. bind fetches the
 * eight children in declaration order and throws on the first absent id. No second field aliases
 * the root; getRoot returns rootView.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.natives.ivp.sdk.R;

public final class RollerRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final carbon.widget.ImageView contentBg;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView prizeTitle;

  @NonNull
  public final carbon.widget.ImageView recordBg;

  /**
   * bind sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final carbon.widget.ImageView recordListTitleBg;

  @NonNull
  public final ImageView recordTitle;

  public RollerRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull carbon.widget.ImageView contentBg, @NonNull TextView dateTitle,
      @NonNull TextView prizeTitle, @NonNull carbon.widget.ImageView recordBg,
      @NonNull RecyclerView recordList, @NonNull carbon.widget.ImageView recordListTitleBg,
      @NonNull ImageView recordTitle) {
    this.rootView = rootView;
    this.close = close;
    this.contentBg = contentBg;
    this.dateTitle = dateTitle;
    this.prizeTitle = prizeTitle;
    this.recordBg = recordBg;
    this.recordList = recordList;
    this.recordListTitleBg = recordListTitleBg;
    this.recordTitle = recordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against a
   * container.
   */
  @NonNull
  public static RollerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, as addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.dialog_roller_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollerRecordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every lookup writes id before searching, so the error path reports the child that was not
    // found.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_bg;
      carbon.widget.ImageView contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.prize_title;
      TextView prizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (prizeTitle == null) {
        break missingId;
      }

      id = R.id.record_bg;
      carbon.widget.ImageView recordBg = ViewBindings.findChildViewById(rootView, id);
      if (recordBg == null) {
        break missingId;
      }

      // findChildViewById returns its result typed to the assigned variable, so a view with id
      // record_list that is not a RecyclerView makes this assignment throw ClassCastException.
      id = R.id.record_list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.record_list_title_bg;
      carbon.widget.ImageView recordListTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (recordListTitleBg == null) {
        break missingId;
      }

      id = R.id.record_title;
      ImageView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout with no check, so a layout with another root type
      // throws here.
      return new RollerRecordBinding((ConstraintLayout) rootView, close, contentBg, dateTitle,
          prizeTitle, recordBg, recordList, recordListTitleBg, recordTitle);
    }
    // For example, if only record_title is missing, seven lookups succeed and the message names
    // the record_title resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
