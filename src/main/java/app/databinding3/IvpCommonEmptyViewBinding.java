/*
 * Binds the ivp_common_empty_view layout, whose root is an EmptyView, to typed fields for a login
 * button, a logo, a loading image, a tip container and an empty-state text. inflate creates the
 * tree and calls bind. bind resolves the five children by id in a fixed order and stops at the
 * first one that is absent, raising NullPointerException with that id's resource name. The
 * resulting binding holds direct references, so no later lookups are needed.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.widget.EmptyView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class IvpCommonEmptyViewBinding implements ViewBinding {

    @NonNull
    public final EmptyView rootView;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final ImageView ivEmptyViewLogo;

    @NonNull
    public final ImageView ivLoading;

    /**
     * Holds the view with id ll_new_empty_tip; bind assigns it without an explicit cast, relying
     * on findChildViewById's generic return type, so a view of another type under that id fails at
     * assignment.
     */
    @NonNull
    public final LinearLayout llNewEmptyTip;

    @NonNull
    public final TextView tvEmpty;

    public IvpCommonEmptyViewBinding(@NonNull EmptyView rootView, @NonNull Button btnLogin,
                                     @NonNull ImageView ivEmptyViewLogo, @NonNull ImageView ivLoading,
                                     @NonNull LinearLayout llNewEmptyTip, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.ivEmptyViewLogo = ivEmptyViewLogo;
        this.ivLoading = ivLoading;
        this.llNewEmptyTip = llNewEmptyTip;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public EmptyView getRoot() {
        return rootView;
    }

    @NonNull
    public static IvpCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IvpCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params even when not attaching, so the root's layout_ attributes
        // take effect.
        View root = inflater.inflate(R.layout.ivp_common_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IvpCommonEmptyViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run btn_login, iv_empty_view_logo, iv_loading, ll_new_empty_tip, then tv_empty.
        // If, for example, iv_loading and tv_empty are both gone, iv_loading is reported because
        // the block exits at the first null.
        missingId: {
            id = R.id.btn_login;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.iv_empty_view_logo;
            ImageView ivEmptyViewLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyViewLogo == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.ll_new_empty_tip;
            LinearLayout llNewEmptyTip = ViewBindings.findChildViewById(rootView, id);
            if (llNewEmptyTip == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // Succeeds only if the inflated root is an EmptyView; otherwise it throws
            // ClassCastException.
            return new IvpCommonEmptyViewBinding((EmptyView) rootView, btnLogin, ivEmptyViewLogo,
                    ivLoading, llNewEmptyTip, tvEmpty);
        }
        // id holds the last value assigned before the break, which is exactly the missing view's
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
