/*
 * Binds the ivp_common_xlistview_header layout, whose root is a LinearLayout, to the iv_loading
 * ImageView and a RelativeLayout content view. inflateWithParent inflates the layout detached,
 * adds the root to parent when asked, and returns the result of bind. bind looks up iv_loading and
 * then xlistview_header_content, and throws a NullPointerException naming whichever is absent
 * first.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.natives.ivp.sdk.R;

public final class XListViewHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final RelativeLayout xlistviewHeaderContent;

    public XListViewHeaderBinding(@NonNull LinearLayout root,
            @NonNull ImageView ivLoading, @NonNull RelativeLayout xlistviewHeaderContent) {
        this.root = root;
        this.ivLoading = ivLoading;
        this.xlistviewHeaderContent = xlistviewHeaderContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static XListViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static XListViewHeaderBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is ivp_common_xlistview_header, and the ids used in bind must exist in it for
        // binding to succeed.
        View root = inflater.inflate(R.layout.ivp_common_xlistview_header, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XListViewHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If both ids are absent, the message names iv_loading, because the block breaks at
            // the first failed lookup.
            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.xlistview_header_content;
            RelativeLayout xlistviewHeaderContent = ViewBindings.findChildViewById(rootView, id);
            if (xlistviewHeaderContent == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a lookup, so a root of another class throws
            // a ClassCastException here.
            return new XListViewHeaderBinding((LinearLayout) rootView, ivLoading, xlistviewHeaderContent
            );
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
    }
}
