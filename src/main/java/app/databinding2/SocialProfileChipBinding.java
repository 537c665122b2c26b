/*
 * View binding for a layout whose root is a single Material Chip, so there are no child views to
 * look up. inflate builds the chip and passes it to bind, which wraps it in the binding after a
 * null check and a cast.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;
import com.welvidor.natives.ivp.sdk.R;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unchecked")
public final class SocialProfileChipBinding implements ViewBinding {
    @NonNull
    public final Chip rootView;

    public SocialProfileChipBinding(@NonNull Chip rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootView;
    }

    @NonNull
    public static SocialProfileChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SocialProfileChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The chip is inflated unattached and added to parent only when attachToParent is true, in
        // which case parent must be non-null.
        View root = inflater.inflate(R.layout.social_profile_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SocialProfileChipBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException named "rootView" before the cast, even
        // though the parameter is annotated @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view is not a Chip.
        return new SocialProfileChipBinding((Chip) rootView);
    }
}
