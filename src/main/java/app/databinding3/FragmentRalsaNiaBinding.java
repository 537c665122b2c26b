/*
 * Wraps the fragment_social_state layout as a ViewBinding. It looks up the empty-hint text, the
 * RecyclerView and the SmartRefreshLayout by id and fails at once if any of them is absent.
 * inflate builds the hierarchy and hands it to bind, so every path returns a binding whose root is
 * the layout's top ConstraintLayout.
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

public final class FragmentRalsaNiaBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView emptyHint;

    @NonNull
    public final RecyclerView recyclerState;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentRalsaNiaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyHint,
                                      @NonNull RecyclerView recyclerState, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.emptyHint = emptyHint;
        this.recyclerState = recyclerState;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRalsaNiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRalsaNiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is passed only to derive layout parameters. Attaching is done by hand below
        // so that root stays the inflated layout itself, which bind casts. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_social_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRalsaNiaBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a lookup fails and control
        // breaks out of the labeled block, the exception names that view. For example, if
        // empty_hint is found but recycler_state is not, the message carries the resource name of
        // R.id.recycler_state. If the root is not a ConstraintLayout, the cast at the end throws
        // ClassCastException instead.
        int id;
        missingId: {
            id = R.id.empty_hint;
            TextView emptyHint = ViewBindings.findChildViewById(rootView, id);
            if (emptyHint == null) {
                break missingId;
            }

            id = R.id.recycler_state;
            RecyclerView recyclerState = ViewBindings.findChildViewById(rootView, id);
            if (recyclerState == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new FragmentRalsaNiaBinding((ConstraintLayout) rootView, emptyHint, recyclerState,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
