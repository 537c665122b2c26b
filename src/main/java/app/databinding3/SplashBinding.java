/*
 * Binds the splash screen layout, a FrameLayout root holding a carbon Button for skipping the ad
 * and the startup image. The inflate overloads inflate the layout and call bind. bind finds both
 * views by id and throws a NullPointerException naming the first one that is absent.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.Button;

import com.chuliao.chuliao.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is a carbon widget Button, not the platform one, so the cast in bind fails if the layout
   * declares another type.
   */
  @NonNull
  public final Button skipAdButton;

  @NonNull
  public final ImageView startupImage;

  public SplashBinding(@NonNull FrameLayout rootView, @NonNull Button btnSplashSkipAd,
      @NonNull ImageView ivStartup) {
    this.rootView = rootView;
    this.skipAdButton = btnSplashSkipAd;
    this.startupImage = ivStartup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ivp_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button first, then image, so a layout missing both reports btn_splash_skip_ad.
    missingId: {
      id = R.id.btn_splash_skip_ad;
      Button btnSplashSkipAd = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSplashSkipAd == null) {
        break missingId;
      }

      id = R.id.iv_startup;
      ImageView ivStartup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStartup == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed.
      return new SplashBinding((FrameLayout) rootView, btnSplashSkipAd, ivStartup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
