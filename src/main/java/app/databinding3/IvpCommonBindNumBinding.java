/*
 * Binding for the ivp_common_bind_num layout, whose only tracked child is the confirm button under
 * R.id.btn_bind_cfm inside a RelativeLayout root. Both inflate overloads end in bind, which either
 * wraps the root and the button or throws.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chuliao.chuliao.R;

public final class IvpCommonBindNumBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button btnBindConfirm;

    /**
     * The button arrives as btnBindCfm and is exposed as btnBindConfirm.
     */
    public IvpCommonBindNumBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBindCfm) {
        this.rootView = rootView;
        this.btnBindConfirm = btnBindCfm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IvpCommonBindNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IvpCommonBindNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating unattached and adding the view afterwards keeps root equal to the layout's
        // RelativeLayout, which bind casts.
        View root = inflater.inflate(R.layout.ivp_common_bind_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IvpCommonBindNumBinding bind(@NonNull View rootView) {
        // With a single lookup, any failure here reports the resource name of btn_bind_cfm in the
        // exception message.
        int id;
        missingId: {
            id = R.id.btn_bind_cfm;
            Button btnBindConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnBindConfirm == null) {
                break missingId;
            }

            return new IvpCommonBindNumBinding((RelativeLayout) rootView, btnBindConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
