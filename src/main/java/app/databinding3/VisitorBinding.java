/*
 * Concrete data binding for the visitor screen, extending ActivityVisitorBinding. It maps seven
 * child views by id into slots 1 to 7, with the root in slot 0, passes them to the superclass, and
 * tracks a single pending flag under this object's lock. Nothing is written to the views:
 * executeBindings only clears the flag that invalidateAll sets, and setVariable stores nothing and
 * returns true for any id.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chuliao.chuliao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitorBinding extends ActivityVisitorBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The values are indices into the array that mapBindings returns. The constructor below reads
    // the same indices, so any change here must match the casts there.
    sViewsWithIds.put(R.id.visitor_toolbar, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.visitor_list, 3);
    sViewsWithIds.put(R.id.empty_view, 4);
    sViewsWithIds.put(R.id.open_member_group, 5);
    sViewsWithIds.put(R.id.open_member_slogan, 6);
    sViewsWithIds.put(R.id.open_member, 7);
  }

  /**
   * Starts at -1, so hasPendingBindings reports true even before the constructor's invalidateAll
   * sets the flag to 1.
   */
  public long pendingFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public VisitorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size: slot 0 for the root plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public VisitorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[4]
      , (carbon.widget.TextView) bindings[7]
      , (Group) bindings[5]
      , (TextView) bindings[6]
      , (SmartRefreshLayout) bindings[2]
      , (RecyclerView) bindings[3]
      , (Toolbar) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the layout tag, then calling setRootTag, stores this binding on the root view so
    // data binding can find it from that view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (pendingFlags != 0) {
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
        pendingFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 1;
    }
    requestRebind();
  }

}
