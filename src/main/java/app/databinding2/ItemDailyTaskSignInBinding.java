/*
 * Gives view-binding access to the item_daily_task_sign_in layout, whose root is a
 * ConstraintLayout holding four looked-up children. inflateWithParent inflates the layout and
 * hands it to bind. bind searches for bottom_bg, day, item_amount and item_icon in that order and
 * throws a NullPointerException naming the first one not found. The unqualified TextView here is
 * carbon.widget.TextView, used for bottomBg and day, while itemAmount is the platform
 * android.widget.TextView, so the layout must use those classes for these ids.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.TextView;

import com.welvidor.natives.ivp.sdk.R;

public final class ItemDailyTaskSignInBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * This is the carbon TextView from the import, not the platform class used for itemAmount.
     */
    @NonNull
    public final TextView bottomBg;

    @NonNull
    public final TextView day;

    @NonNull
    public final android.widget.TextView itemAmount;

    @NonNull
    public final ImageView itemIcon;

    public ItemDailyTaskSignInBinding(@NonNull ConstraintLayout root, @NonNull TextView bottomBg,
            @NonNull TextView day, @NonNull android.widget.TextView itemAmount,
            @NonNull ImageView itemIcon) {
        this.root = root;
        this.bottomBg = bottomBg;
        this.day = day;
        this.itemAmount = itemAmount;
        this.itemIcon = itemIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemDailyTaskSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ItemDailyTaskSignInBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_daily_task_sign_in, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because the view is added
            // to it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDailyTaskSignInBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If every view but item_amount exists, id still holds item_amount when the break
            // runs, and getResourceName turns it into the package:type/name text shown in the
            // exception.
            id = R.id.bottom_bg;
            TextView bottomBg = ViewBindings.findChildViewById(rootView, id);
            if (bottomBg == null) {
                break missingId;
            }

            id = R.id.day;
            TextView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.item_amount;
            android.widget.TextView itemAmount = ViewBindings.findChildViewById(rootView, id);
            if (itemAmount == null) {
                break missingId;
            }

            id = R.id.item_icon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // throws a ClassCastException here.
            return new ItemDailyTaskSignInBinding((ConstraintLayout) rootView, bottomBg, day,
                    itemAmount, itemIcon);
        }
        // This is reached only through a break, since the block returns once all four views are
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
    }
}
