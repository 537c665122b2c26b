/*
 * Wraps item_upload_gallery: a ConstraintLayout root with a gallery image, an auditing label, a
 * border image and a delete image. inflateView inflates the layout and passes the root to
 * bindView, which resolves all four children by id in order and builds the binding, or throws a
 * NullPointerException naming the first id it cannot find. Both imported view types, ImageView and
 * TextView, are the carbon.widget ones, so the two plain Android image views are written fully
 * qualified.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;
import carbon.widget.TextView;

import com.welvidor.natives.ivp.sdk.R;

public final class UploadGalleryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView itemGallery;

  @NonNull
  public final TextView itemGalleryAuditing;

  @NonNull
  public final android.widget.ImageView itemGalleryBorder;

  @NonNull
  public final android.widget.ImageView itemGalleryDelete;

  public UploadGalleryItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView itemGallery,
      @NonNull TextView itemGalleryAuditing, @NonNull android.widget.ImageView itemGalleryBorder,
      @NonNull android.widget.ImageView itemGalleryDelete) {
    this.root = root;
    this.itemGallery = itemGallery;
    this.itemGalleryAuditing = itemGalleryAuditing;
    this.itemGalleryBorder = itemGalleryBorder;
    this.itemGalleryDelete = itemGalleryDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UploadGalleryItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static UploadGalleryItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; addView below attaches it and fails
    // with NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_upload_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static UploadGalleryItemBinding bindView(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception.
    int id;
    missingId: {
      // Each lookup first records its id, so a break leaves id on the missing view; e.g. without
      // item_gallery_border the message names R.id.item_gallery_border and item_gallery_delete is
      // never searched.
      id = R.id.item_gallery;
      // findChildViewById searches only beneath rootView, so the root itself never matches.
      ImageView itemGallery = ViewBindings.findChildViewById(rootView, id);
      if (itemGallery == null) {
        break missingId;
      }

      id = R.id.item_gallery_auditing;
      TextView itemGalleryAuditing = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryAuditing == null) {
        break missingId;
      }

      id = R.id.item_gallery_border;
      android.widget.ImageView itemGalleryBorder = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryBorder == null) {
        break missingId;
      }

      id = R.id.item_gallery_delete;
      android.widget.ImageView itemGalleryDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryDelete == null) {
        break missingId;
      }

      // The root must be the androidx ConstraintLayout; another type throws ClassCastException
      // here.
      return new UploadGalleryItemBinding((ConstraintLayout) rootView, itemGallery,
          itemGalleryAuditing, itemGalleryBorder, itemGalleryDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
