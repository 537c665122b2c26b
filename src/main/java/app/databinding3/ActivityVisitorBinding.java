/*
 * Declares the data-binding view holder for the visitor layout, with final fields for its empty
 * text, the membership prompt views, the refresh layout, the list and the toolbar. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_visitor. The class is abstract, so instances come from those library calls,
 * and the constructor only passes the component, root and local field count to ViewDataBinding
 * before storing each view.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chuliao.chuliao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityVisitorBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final carbon.widget.TextView openMember;

  @NonNull
  public final Group openMemberGroup;

  @NonNull
  public final TextView openMemberSlogan;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView visitorList;

  @NonNull
  public final Toolbar visitorToolbar;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and the view arguments are stored as
   * given, with no null check.
   */
  public ActivityVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, carbon.widget.TextView openMember, Group openMemberGroup, TextView openMemberSlogan,
      SmartRefreshLayout refreshLayout, RecyclerView visitorList, Toolbar visitorToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.openMember = openMember;
    this.openMemberGroup = openMemberGroup;
    this.openMemberSlogan = openMemberSlogan;
    this.refreshLayout = refreshLayout;
    this.visitorList = visitorList;
    this.visitorToolbar = visitorToolbar;
  }

  @NonNull
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() is passed as the component. The deprecated overloads let a caller pass its own.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view without a parent, so the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityVisitorBinding>inflateInternal(inflater, R.layout.activity_visitor, null, false, component);
  }

  @NonNull
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitorBinding>inflateInternal(inflater, R.layout.activity_visitor, root, attachToRoot, component);
  }

  public static ActivityVisitorBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for view under R.layout.activity_visitor; the cast
    // holds only if view was inflated from that layout.
    return (ActivityVisitorBinding)bind(component, view, R.layout.activity_visitor);
  }
}
