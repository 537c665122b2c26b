/*
 * Wraps a layout whose root is a single Chip and gives callers typed access to it through getRoot.
 * Both inflate overloads inflate audio_impression_chip and pass the result to bind, which only
 * null-checks and casts the view.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chuliao.chuliao.R;
import com.google.android.material.chip.Chip;

public final class AudioImpressionChipBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final Chip rootView;

  public AudioImpressionChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioImpressionChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioImpressionChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false because the view is added by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.audio_impression_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioImpressionChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a Chip.
    return new AudioImpressionChipBinding((Chip) rootView);
  }
}
