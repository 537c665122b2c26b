/*
 * Binds ten child views of one layout to final fields under an androidx ConstraintLayout root.
 * Some fields are carbon widgets, some are platform widgets, and one is a RecyclerView. inflate
 * builds the tree without attaching, optionally adds it to the parent, and delegates to bind. bind
 * resolves every id in declaration order. It constructs the object only when all ten exist and
 * otherwise throws with the first missing id's name.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.Button;
import carbon.widget.ImageView;

import com.welvidor.natives.ivp.sdk.R;

public final class SignInDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bounderView;

  /**
   * ImageView and Button resolve to the carbon.widget classes through the imports. The platform
   * ImageView appears only as the fully qualified type of titleImage.
   */
  @NonNull
  public final ImageView contentBg;

  @NonNull
  public final TextView freeCallDuration;

  /**
   * A carbon.widget.Button, so the layout must declare get_free_call and sign_in with a compatible
   * type.
   */
  @NonNull
  public final Button freeCallButton;

  @NonNull
  public final ImageView memberBg;

  /**
   * Unlike the other text fields, which use the platform TextView, this one is the carbon TextView
   * and is spelled out in full.
   */
  @NonNull
  public final carbon.widget.TextView memberTitle;

  @NonNull
  public final TextView sendFreeCallView;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final RecyclerView signInList;

  @NonNull
  public final android.widget.ImageView titleImage;

  public SignInDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View bounderView,
      @NonNull ImageView contentBg, @NonNull TextView freeCallDuration,
      @NonNull Button freeCallButton, @NonNull ImageView memberBg,
      @NonNull carbon.widget.TextView memberTitle, @NonNull TextView sendFreeCallView,
      @NonNull Button signInButton, @NonNull RecyclerView signInList,
      @NonNull android.widget.ImageView titleImage) {
    this.rootView = rootView;
    this.bounderView = bounderView;
    this.contentBg = contentBg;
    this.freeCallDuration = freeCallDuration;
    this.freeCallButton = freeCallButton;
    this.memberBg = memberBg;
    this.memberTitle = memberTitle;
    this.sendFreeCallView = sendFreeCallView;
    this.signInButton = signInButton;
    this.signInList = signInList;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as this layout's root for bind. The optional
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ten lookups run in field order, and id is reassigned before each. If bounder through
      // send_free_call resolve but sign_in does not, the exception names sign_in.
      id = R.id.bounder;
      View bounderView = ViewBindings.findChildViewById(rootView, id);
      if (bounderView == null) {
        break missingId;
      }

      id = R.id.content_bg;
      ImageView contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.free_call_duration;
      TextView freeCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (freeCallDuration == null) {
        break missingId;
      }

      id = R.id.get_free_call;
      Button freeCallButton = ViewBindings.findChildViewById(rootView, id);
      if (freeCallButton == null) {
        break missingId;
      }

      id = R.id.member_bg;
      ImageView memberBg = ViewBindings.findChildViewById(rootView, id);
      if (memberBg == null) {
        break missingId;
      }

      id = R.id.member_title;
      carbon.widget.TextView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.send_free_call;
      TextView sendFreeCallView = ViewBindings.findChildViewById(rootView, id);
      if (sendFreeCallView == null) {
        break missingId;
      }

      id = R.id.sign_in;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_in_list;
      // The list is only located here; nothing in this class sets an adapter or layout manager on
      // it.
      RecyclerView signInList = ViewBindings.findChildViewById(rootView, id);
      if (signInList == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // The cast requires an androidx ConstraintLayout root; another root type throws
      // ClassCastException.
      return new SignInDialogBinding((ConstraintLayout) rootView, bounderView, contentBg,
          freeCallDuration, freeCallButton, memberBg, memberTitle, sendFreeCallView, signInButton,
          signInList, titleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
