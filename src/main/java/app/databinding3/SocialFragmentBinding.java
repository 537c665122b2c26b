/*
 * Concrete data binding for the social tab screen: a RelativeLayout root holding a toolbar, a tab
 * layout, a ViewPager2, an unread conversation view and a banner container, built on
 * FragmentSocialContainerBinding. mapBindings fills a six-slot array from the root and the five
 * ids in sViewsWithIds, and the array constructor passes the slots to the superclass in its
 * parameter order. invalidateAll sets dirtyFlags to 1 and executeBindings sets it back to 0
 * without changing any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.chuliao.chuliao.R;
import com.google.android.material.tabs.TabLayout;
import com.welvidor.natives.ivp.audio.widget.UnreadConversationView;

public class SocialFragmentBinding extends FragmentSocialContainerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.social_toolbar, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.social_pager, 3);
    sViewsWithIds.put(R.id.unread_view, 4);
    sViewsWithIds.put(R.id.red_packet_banner_container, 5);
  }
  @NonNull
  public final RelativeLayout rootLayout;
  public long dirtyFlags = -1;
  public SocialFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count: the root in slot 0 plus the five mapped ids in slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public SocialFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go out of numeric order to match the superclass parameters: banner container (5),
    // pager (3), toolbar (1), tabs (2), unread view (4).
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[5]
        , (ViewPager2) bindings[3]
        , (Toolbar) bindings[1]
        , (TabLayout) bindings[2]
        , (UnreadConversationView) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
