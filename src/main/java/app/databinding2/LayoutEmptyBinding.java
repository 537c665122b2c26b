/*
 * Binds the layout_empty layout, a ConstraintLayout root holding an ImageView and a TextView.
 * inflateWithParent inflates the layout without attaching it, adds it to parent on request, and
 * passes it to bind. bind finds iv_empty_icon and tv_empty_desc by id and throws a
 * NullPointerException naming the first one it cannot find. rootEmpty is taken from the root
 * itself, so root and rootEmpty hold the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.natives.ivp.sdk.R;

public final class LayoutEmptyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivEmptyIcon;

    @NonNull
    public final ConstraintLayout rootEmpty;

    @NonNull
    public final TextView tvEmptyDesc;

    public LayoutEmptyBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivEmptyIcon,
            @NonNull ConstraintLayout rootEmpty, @NonNull TextView tvEmptyDesc) {
        this.root = root;
        this.ivEmptyIcon = ivEmptyIcon;
        this.rootEmpty = rootEmpty;
        this.tvEmptyDesc = tvEmptyDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the layout's own root as the returned view, with parent only
        // lending layout parameters.
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_empty_icon;
            ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyIcon == null) {
                break missingId;
            }

            // The root view itself is the empty-state container
            ConstraintLayout rootEmpty = (ConstraintLayout) rootView;

            // A root of another class has already failed the cast above with a ClassCastException,
            // before tv_empty_desc is checked.
            id = R.id.tv_empty_desc;
            TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyDesc == null) {
                break missingId;
            }

            return new LayoutEmptyBinding((ConstraintLayout) rootView, ivEmptyIcon, rootEmpty,
                    tvEmptyDesc);
        }
        // For a missing tv_empty_desc, the message ends with id/tv_empty_desc, since
        // getResourceName returns the package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
    }
}
