/*
 * Binds the views of the ivp_found_gift_item layout, a RelativeLayout root holding an image view
 * and two text views. inflate creates the layout and hands it to bind. bind finds each child by id
 * in a fixed order and either builds the binding or throws an exception naming the first view it
 * could not find.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.chuliao.chuliao.R;

public final class IvpFoundGiftItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imiFoundGiftIv;

  @NonNull
  public final TextView imiFoundGiftTvGet;

  @NonNull
  public final TextView imiFoundGiftTvName;

  public IvpFoundGiftItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imiFoundGiftIv, @NonNull TextView imiFoundGiftTvGet,
      @NonNull TextView imiFoundGiftTvName) {
    this.rootView = rootView;
    this.imiFoundGiftIv = imiFoundGiftIv;
    this.imiFoundGiftTvGet = imiFoundGiftTvGet;
    this.imiFoundGiftTvName = imiFoundGiftTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IvpFoundGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IvpFoundGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout parameters; the view is
    // added below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ivp_found_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IvpFoundGiftItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break carries the id of the view that failed; if the
    // image is found but imi_found_gift_tv_get is absent, the block stops there and
    // imi_found_gift_tv_name is never searched.
    missingId: {
      id = R.id.imi_found_gift_iv;
      ImageView imiFoundGiftIv = ViewBindings.findChildViewById(rootView, id);
      if (imiFoundGiftIv == null) {
        break missingId;
      }

      id = R.id.imi_found_gift_tv_get;
      TextView imiFoundGiftTvGet = ViewBindings.findChildViewById(rootView, id);
      if (imiFoundGiftTvGet == null) {
        break missingId;
      }

      id = R.id.imi_found_gift_tv_name;
      TextView imiFoundGiftTvName = ViewBindings.findChildViewById(rootView, id);
      if (imiFoundGiftTvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new IvpFoundGiftItemBinding((RelativeLayout) rootView, imiFoundGiftIv,
          imiFoundGiftTvGet, imiFoundGiftTvName);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
