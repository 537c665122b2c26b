/*
 * Binds the fragment_call_history layout to typed fields. inflate builds the view tree, and bind
 * looks up five children by id in a fixed order, wrapping the two included layouts in their own
 * binding classes. The result exposes the list, the empty hint, the loading and error layouts and
 * the refresh container, with the ConstraintLayout root returned by getRoot. Any missing child
 * makes bind throw, so callers never get a holder with null fields.
 */
package app.databinding3;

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

import com.chuliao.chuliao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.binding.LoadErrorLayoutBinding;
import app.binding.LoadingLayoutBinding;

public final class FragmentCallHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView callHistoryList;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final LoadErrorLayoutBinding loadErrorLayout;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public FragmentCallHistoryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView callHistoryList, @NonNull TextView emptyHint,
      @NonNull LoadErrorLayoutBinding loadErrorLayout, @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootLayout = rootLayout;
    this.callHistoryList = callHistoryList;
    this.emptyHint = emptyHint;
    this.loadErrorLayout = loadErrorLayout;
    this.loadingLayout = loadingLayout;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // attaching; the view is added only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_call_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip the constructor call while id still holds the
    // id that was not found.
    missingId: {
      id = R.id.call_history_list;
      RecyclerView callHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryList == null) {
        break missingId;
      }

      id = R.id.empty_hint;
      TextView emptyHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyHint == null) {
        break missingId;
      }

      id = R.id.load_error_layout;
      View loadErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadErrorLayout == null) {
        break missingId;
      }
      // The include is stored as its own binding, built from the included root view, instead of as
      // a plain View.
      LoadErrorLayoutBinding binding_loadErrorLayout = LoadErrorLayoutBinding.bind(loadErrorLayout);

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      // The field smartRefreshLayout is found under the id srl_call_history, so the id name and
      // the field name do not match.
      id = R.id.srl_call_history;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentCallHistoryBinding((ConstraintLayout) rootView, callHistoryList, emptyHint,
          binding_loadErrorLayout, binding_loadingLayout, smartRefreshLayout);
    }
    // Example: if empty_hint is absent, id still equals R.id.empty_hint when the block breaks, and
    // the message ends with that id's resource name, ending in id/empty_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
