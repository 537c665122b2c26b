/*
 * bind finds eight child views by id and hands them to the constructor by position. The first is
 * the included main_input layout, which is bound again as an ImInputMainBinding. findAll is the
 * lookup that the other bindings in this package also use: it resolves the ids in order, fills an
 * array of the same length, and throws on the first id with no matching view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chuliao.chuliao.R;

/**
 * View binding for im_input: the main input row (included as main_input), the emoji toggle and
 * the album, call and gift buttons with their lock marks.
 */
public final class ImInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImInputMainBinding mainInput;

  @NonNull
  public final ImageView imInputEmoji;

  @NonNull
  public final ImageView callLockButton;

  @NonNull
  public final ImageView imInputMediaLock;

  @NonNull
  public final ImageView giftLockButton;

  @NonNull
  public final ImageView imInputCallLock;

  @NonNull
  public final ImageView giftButton;

  @NonNull
  public final ImageView imInputGiftLock;

  private ImInputBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    // views[0] is the root of the included layout. ImInputMainBinding.bind casts it to FrameLayout
    // and looks up its own ten children inside it.
    this.mainInput = ImInputMainBinding.bind(views[0]);
    this.imInputEmoji = (ImageView) views[1];
    this.callLockButton = (ImageView) views[2];
    this.imInputMediaLock = (ImageView) views[3];
    this.giftLockButton = (ImageView) views[4];
    this.imInputCallLock = (ImageView) views[5];
    this.giftButton = (ImageView) views[6];
    this.imInputGiftLock = (ImageView) views[7];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached first, then added by hand, so bind always sees the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.im_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImInputBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.main_input, R.id.im_input_emoji, R.id.call_lock_button, R.id.im_input_media_lock,
        R.id.gift_lock_button, R.id.im_input_call_lock, R.id.gift_button, R.id.im_input_gift_lock};
    return new ImInputBinding((LinearLayout) rootView, findAll(rootView, ids));
  }

  /**
   * Package-private and static so the sibling bindings can share it. The returned array lines up
   * index for index with ids.
   */
  static View[] findAll(View rootView, int[] ids) {
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // The search runs inside rootView's children, and the lookups happen one at a time in array
      // order.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // The id is turned into its resource name only on failure, so the message names the layout
        // entry that is absent.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return views;
  }
}
