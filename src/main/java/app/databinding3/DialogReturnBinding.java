/*
 * Wraps the dialog_return layout in a view binding: a ConstraintLayout root holding a button, two
 * images, a prize RecyclerView and three text views. inflate creates the view tree and hands it to
 * bind, which looks up each child by id. bind fails fast with the resource name of the first view
 * it cannot find. The binding keeps the resolved references, so callers use its fields instead of
 * repeating findViewById calls.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chuliao.chuliao.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogReturnBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnReturn;

    @NonNull
    public final ImageView ivReturnBg;

    @NonNull
    public final ImageView ivReturnWelcome;

    @NonNull
    public final RecyclerView rlReturnPrize;

    @NonNull
    public final TextView tvReturnGiftHint;

    @NonNull
    public final TextView tvReturnLevelDesc;

    @NonNull
    public final TextView tvReturnLevelDetail;

    /**
     * Every view must already be resolved; bind is the only caller here, and it never passes null.
     */
    public DialogReturnBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReturn,
                               @NonNull ImageView ivReturnBg, @NonNull ImageView ivReturnWelcome,
                               @NonNull RecyclerView rlReturnPrize, @NonNull TextView tvReturnGiftHint,
                               @NonNull TextView tvReturnLevelDesc, @NonNull TextView tvReturnLevelDetail) {
        this.rootView = rootView;
        this.btnReturn = btnReturn;
        this.ivReturnBg = ivReturnBg;
        this.ivReturnWelcome = ivReturnWelcome;
        this.rlReturnPrize = rlReturnPrize;
        this.tvReturnGiftHint = tvReturnGiftHint;
        this.tvReturnLevelDesc = tvReturnLevelDesc;
        this.tvReturnLevelDetail = tvReturnLevelDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReturnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReturnBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params and never attached here, so the view is attached
        // at most once, below, under the caller's flag.
        View root = inflater.inflate(R.layout.dialog_return, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReturnBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a break it still names the view that was
        // missing.
        int id;
        // Each lookup searches below rootView. The first null jumps past the block, so later views
        // are not searched and only that first missing id is reported.
        missingId: {
            id = R.id.btn_return;
            Button btnReturn = ViewBindings.findChildViewById(rootView, id);
            if (btnReturn == null) {
                break missingId;
            }

            id = R.id.iv_return_bg;
            ImageView ivReturnBg = ViewBindings.findChildViewById(rootView, id);
            if (ivReturnBg == null) {
                break missingId;
            }

            id = R.id.iv_return_welcome;
            ImageView ivReturnWelcome = ViewBindings.findChildViewById(rootView, id);
            if (ivReturnWelcome == null) {
                break missingId;
            }

            id = R.id.rl_return_prize;
            RecyclerView rlReturnPrize = ViewBindings.findChildViewById(rootView, id);
            if (rlReturnPrize == null) {
                break missingId;
            }

            id = R.id.tv_return_gift_hint;
            TextView tvReturnGiftHint = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnGiftHint == null) {
                break missingId;
            }

            id = R.id.tv_return_level_desc;
            TextView tvReturnLevelDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnLevelDesc == null) {
                break missingId;
            }

            id = R.id.tv_return_level_detail;
            TextView tvReturnLevelDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnLevelDetail == null) {
                break missingId;
            }

            // The cast holds only when the layout's root is a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new DialogReturnBinding((ConstraintLayout) rootView, btnReturn, ivReturnBg,
                    ivReturnWelcome, rlReturnPrize, tvReturnGiftHint, tvReturnLevelDesc,
                    tvReturnLevelDetail);
        }
        // getResourceName turns the numeric id into its package:type/entry form; for example, a
        // missing tv_return_gift_hint is reported by that name rather than as an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
