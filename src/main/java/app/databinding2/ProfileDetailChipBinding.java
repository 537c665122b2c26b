/*
 * Wraps R.layout.profile_detail_chip, whose root is itself a Material Chip with no child views
 * bound. inflate creates the chip and bind casts it after a null check.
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

public final class ProfileDetailChipBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public ProfileDetailChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDetailChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_detail_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDetailChipBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message "rootView"; a non-null view that
    // is not a Chip fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProfileDetailChipBinding((Chip) rootView);
  }
}
