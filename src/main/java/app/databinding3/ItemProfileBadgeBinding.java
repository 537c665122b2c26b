/*
 * View binding for item_profile_badge, whose single ImageView is both the root and the badge icon.
 * bind therefore does no id lookup, and both fields point to the same view.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chuliao.chuliao.R;
import androidx.viewbinding.ViewBinding;

public final class ItemProfileBadgeBinding implements ViewBinding {

    @NonNull
    public final ImageView rootView;

    @NonNull
    public final ImageView itemProfileBadgeIcon;

    public ItemProfileBadgeBinding(@NonNull ImageView rootView,
                                   @NonNull ImageView itemProfileBadgeIcon) {
        this.rootView = rootView;
        this.itemProfileBadgeIcon = itemProfileBadgeIcon;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileBadgeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; if attachToParent is true, parent must be non-null for
        // addView to succeed.
        View root = inflater.inflate(R.layout.item_profile_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileBadgeBinding bind(@NonNull View rootView) {
        // This is the only check here, so any non-null root passes without any child views being
        // verified.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the badge icon.
        ImageView itemProfileBadgeIcon = (ImageView) rootView;

        // A root that is not an ImageView has already failed with ClassCastException at the
        // earlier cast, before construction.
        return new ItemProfileBadgeBinding((ImageView) rootView, itemProfileBadgeIcon);
    }
}
