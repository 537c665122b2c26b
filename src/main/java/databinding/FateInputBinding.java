/*
 * Binds the views of the fate_input layout under its LinearLayout root. inflate builds the layout
 * and hands the root to bind, which looks up eight child ids in a fixed order through findAll and
 * passes the resulting array to the constructor. The constructor casts each slot by its position,
 * so the id array and the constructor's indexes must stay in step. Slot 0 is bound again as a
 * FateInputMainBinding.
 */
package databinding;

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
 * View binding for fate_input: the main input row (included as main_input) and the emoji, media,
 * call and gift buttons with their lock marks.
 */
public final class FateInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FateInputMainBinding mainInput;

  @NonNull
  public final ImageView imInputEmoji;

  @NonNull
  public final ImageView imInputMedia;

  @NonNull
  public final ImageView imInputMediaLock;

  @NonNull
  public final ImageView imInputCall;

  @NonNull
  public final ImageView imInputCallLock;

  @NonNull
  public final ImageView imInputGift;

  @NonNull
  public final ImageView imInputGiftLock;

  private FateInputBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    // The view found under main_input is passed whole to FateInputMainBinding.bind, so it must be
    // that layout's FrameLayout root holding all ten of its required children, or binding fails
    // there.
    this.mainInput = FateInputMainBinding.bind(views[0]);
    this.imInputEmoji = (ImageView) views[1];
    this.imInputMedia = (ImageView) views[2];
    this.imInputMediaLock = (ImageView) views[3];
    this.imInputCall = (ImageView) views[4];
    this.imInputCallLock = (ImageView) views[5];
    this.imInputGift = (ImageView) views[6];
    this.imInputGiftLock = (ImageView) views[7];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand afterwards, so bind always gets
    // the layout's own LinearLayout rather than the parent. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fate_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateInputBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.main_input, R.id.im_input_emoji, R.id.im_input_media,
        R.id.im_input_media_lock, R.id.im_input_call, R.id.im_input_call_lock, R.id.im_input_gift,
        R.id.im_input_gift_lock};
    return new FateInputBinding((LinearLayout) rootView, findAll(rootView, ids));
  }

  /**
   * Shared with FateInputMainBinding. It returns the views in the same order as ids and stops at
   * the first id with no descendant under rootView, throwing a NullPointerException that carries
   * that id's resource name.
   */
  static View[] findAll(View rootView, int[] ids) {
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return views;
  }
}
