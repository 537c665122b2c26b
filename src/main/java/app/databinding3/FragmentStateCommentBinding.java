/*
 * View binding for the fragment_state_comment layout: a ConstraintLayout root with a loading view
 * and a comment RecyclerView. inflate builds the tree and delegates to bind, which resolves both
 * children by id and throws, naming the id, if either is absent.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chuliao.chuliao.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentStateCommentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any widget with the loading_layout id satisfies bind.
     */
    @NonNull
    public final View loadingLayout;

    @NonNull
    public final RecyclerView stateCommentList;

    public FragmentStateCommentBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull View loadingLayout, @NonNull RecyclerView stateCommentList) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this.stateCommentList = stateCommentList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStateCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and does not attach, so the caller decides where the returned root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStateCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_state_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStateCommentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order matters: loading_layout is checked first, so if both ids are missing it is the
            // one reported.
            id = R.id.loading_layout;
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.state_comment_list;
            RecyclerView stateCommentList = ViewBindings.findChildViewById(rootView, id);
            if (stateCommentList == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentStateCommentBinding((ConstraintLayout) rootView, loadingLayout,
                    stateCommentList);
        }
        // id still holds the failed lookup, so the message reads "Missing required view with ID: "
        // followed by that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
