/*
 * Binds the ivp_title_main layout: a RelativeLayout root with a ClearEditText, two LinearLayouts
 * and a cancel TextView. inflateWithParent inflates the layout detached, optionally adds it to
 * parent, and passes it to bind. bind looks up four children by id and stops at the first one not
 * found with a NullPointerException that names it. titleParent is not looked up but taken from the
 * root, so the root and titleParent fields refer to the same RelativeLayout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.natives.ivp.common.widget.ClearEditText;
import com.welvidor.natives.ivp.sdk.R;

public final class IvpTitleMainBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ClearEditText etSearchContent;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout searchView;

    /**
     * This is the same object as root, so changes made through either field affect one view.
     */
    @NonNull
    public final RelativeLayout titleParent;

    @NonNull
    public final TextView tvCancelSearch;

    public IvpTitleMainBinding(@NonNull RelativeLayout root, @NonNull ClearEditText etSearchContent,
            @NonNull LinearLayout llSearch, @NonNull LinearLayout searchView,
            @NonNull RelativeLayout titleParent, @NonNull TextView tvCancelSearch) {
        this.root = root;
        this.etSearchContent = etSearchContent;
        this.llSearch = llSearch;
        this.searchView = searchView;
        this.titleParent = titleParent;
        this.tvCancelSearch = tvCancelSearch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static IvpTitleMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static IvpTitleMainBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflater returns the layout's own root, which is what
        // bind expects.
        View root = inflater.inflate(R.layout.ivp_title_main, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IvpTitleMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in a fixed order, so when several ids are absent the message names the
            // earliest of et_search_content, ll_search, search_view and tv_cancel_search.
            id = R.id.et_search_content;
            ClearEditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
            if (etSearchContent == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.search_view;
            LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // The root view itself is the title parent
            RelativeLayout titleParent = (RelativeLayout) rootView;

            // The titleParent assignment above leaves id untouched, so id moves straight from
            // search_view to tv_cancel_search.
            id = R.id.tv_cancel_search;
            TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelSearch == null) {
                break missingId;
            }

            // Both the first and fifth arguments come from rootView, and a root that is not a
            // RelativeLayout has already failed at the earlier cast, before tv_cancel_search was
            // checked.
            return new IvpTitleMainBinding((RelativeLayout) rootView, etSearchContent, llSearch, searchView, titleParent, tvCancelSearch);
        }
        // getResourceName turns the id that failed into its package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
    }
}
