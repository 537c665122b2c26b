/*
 * Binds the item_daily_task_recharge layout with view binding. inflate or inflateWithParent builds
 * the view tree, and bind then looks up three children by id under the root ConstraintLayout. The
 * lookups stop at the first id that is not found and turn it into a NullPointerException naming
 * that id, so a constructed binding holds non-null views. contentBg is typed as
 * carbon.widget.ImageView while doneStatus is the platform ImageView. A layout class that does not
 * fit the declared type fails with a ClassCastException at its lookup.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import com.welvidor.natives.ivp.sdk.R;

public final class ItemDailyTaskRechargeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final ImageView contentBg;

    @NonNull
    public final android.widget.ImageView doneStatus;

    public ItemDailyTaskRechargeBinding(@NonNull ConstraintLayout root,
            @NonNull TextView bottomText, @NonNull ImageView contentBg,
            @NonNull android.widget.ImageView doneStatus) {
        this.root = root;
        this.bottomText = bottomText;
        this.contentBg = contentBg;
        this.doneStatus = doneStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemDailyTaskRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have no parent to build layout parameters
        // from, and the view is returned detached.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ItemDailyTaskRechargeBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the returned view, while parent, when
        // given, still supplies layout parameters.
        View root = inflater.inflate(R.layout.item_daily_task_recharge, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDailyTaskRechargeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that on a break it still holds the id that failed;
            // for example, if only content_bg is absent, bottom_text is found first and the
            // exception names content_bg.
            id = R.id.bottom_text;
            TextView bottomText = ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }

            id = R.id.content_bg;
            ImageView contentBg = ViewBindings.findChildViewById(rootView, id);
            if (contentBg == null) {
                break missingId;
            }

            id = R.id.done_status;
            android.widget.ImageView doneStatus = ViewBindings.findChildViewById(rootView, id);
            if (doneStatus == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout or this cast throws a ClassCastException.
            return new ItemDailyTaskRechargeBinding((ConstraintLayout) rootView, bottomText,
                    contentBg, doneStatus);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
    }
}
