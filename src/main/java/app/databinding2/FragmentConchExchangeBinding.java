/*
 * View binding for the conch-exchange fragment layout, which offers two parallel options, diamond
 * and star. Each option has a ConstraintLayout container, an image, a button and two text views.
 * inflate builds the tree and passes its root to bind, which looks up all ten views by ID in a
 * fixed order. bind then either constructs the binding or throws NullPointerException naming the
 * first ID it could not find.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvidor.natives.ivp.sdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unchecked")
public final class FragmentConchExchangeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The diamond and star field sets mirror each other one for one, so a change to one option's
     * views usually needs the matching change on the other.
     */
    @NonNull
    public final Button btnConchExchangeDiamond;

    @NonNull
    public final Button btnConchExchangeStar;

    /**
     * Both containers are looked up as ConstraintLayout, so the layout must declare them with that
     * class or the lookup's implicit cast fails.
     */
    @NonNull
    public final ConstraintLayout clConchExchangeDiamond;

    @NonNull
    public final ConstraintLayout clConchExchangeStar;

    /**
     * The image views are bound as plain ImageView; the binding itself sets no image.
     */
    @NonNull
    public final ImageView ivConchExchangeDiamond;

    @NonNull
    public final ImageView ivConchExchangeStar;

    /**
     * Desc and detail are separate TextViews per option, and callers fill them independently.
     */
    @NonNull
    public final TextView tvConchExchangeDiamondDesc;

    @NonNull
    public final TextView tvConchExchangeDiamondDetail;

    @NonNull
    public final TextView tvConchExchangeStarDesc;

    @NonNull
    public final TextView tvConchExchangeStarDetail;

    /**
     * The parameter order here must match the argument order in bind, because several parameters
     * share a type and a swap would still compile.
     */
    public FragmentConchExchangeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnConchExchangeDiamond, @NonNull Button btnConchExchangeStar,
            @NonNull ConstraintLayout clConchExchangeDiamond,
            @NonNull ConstraintLayout clConchExchangeStar, @NonNull ImageView ivConchExchangeDiamond,
            @NonNull ImageView ivConchExchangeStar, @NonNull TextView tvConchExchangeDiamondDesc,
            @NonNull TextView tvConchExchangeDiamondDetail,
            @NonNull TextView tvConchExchangeStarDesc, @NonNull TextView tvConchExchangeStarDetail) {
        this.rootView = rootView;
        this.btnConchExchangeDiamond = btnConchExchangeDiamond;
        this.btnConchExchangeStar = btnConchExchangeStar;
        this.clConchExchangeDiamond = clConchExchangeDiamond;
        this.clConchExchangeStar = clConchExchangeStar;
        this.ivConchExchangeDiamond = ivConchExchangeDiamond;
        this.ivConchExchangeStar = ivConchExchangeStar;
        this.tvConchExchangeDiamondDesc = tvConchExchangeDiamondDesc;
        this.tvConchExchangeDiamondDetail = tvConchExchangeDiamondDetail;
        this.tvConchExchangeStarDesc = tvConchExchangeStarDesc;
        this.tvConchExchangeStarDetail = tvConchExchangeStarDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConchExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConchExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the fragment layout's own root; parent must be
        // non-null when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_conch_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConchExchangeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Views are looked up in a fixed order, and the first one missing stops the search.
            // Only that view is named even if later ones are missing too. A null result from findChildViewById
            // counts as missing.
            id = R.id.btn_conch_exchange_diamond;
            // findChildViewById is generic, so if a view with this ID exists but is not a Button,
            // the assignment throws ClassCastException instead of taking the missing-view path.
            Button btnConchExchangeDiamond = ViewBindings.findChildViewById(rootView, id);
            if (btnConchExchangeDiamond == null) {
                break missingId;
            }

            id = R.id.btn_conch_exchange_star;
            Button btnConchExchangeStar = ViewBindings.findChildViewById(rootView, id);
            if (btnConchExchangeStar == null) {
                break missingId;
            }

            id = R.id.cl_conch_exchange_diamond;
            ConstraintLayout clConchExchangeDiamond = ViewBindings.findChildViewById(rootView, id);
            if (clConchExchangeDiamond == null) {
                break missingId;
            }

            id = R.id.cl_conch_exchange_star;
            ConstraintLayout clConchExchangeStar = ViewBindings.findChildViewById(rootView, id);
            if (clConchExchangeStar == null) {
                break missingId;
            }

            id = R.id.iv_conch_exchange_diamond;
            ImageView ivConchExchangeDiamond = ViewBindings.findChildViewById(rootView, id);
            if (ivConchExchangeDiamond == null) {
                break missingId;
            }

            id = R.id.iv_conch_exchange_star;
            ImageView ivConchExchangeStar = ViewBindings.findChildViewById(rootView, id);
            if (ivConchExchangeStar == null) {
                break missingId;
            }

            id = R.id.tv_conch_exchange_diamond_desc;
            TextView tvConchExchangeDiamondDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvConchExchangeDiamondDesc == null) {
                break missingId;
            }

            id = R.id.tv_conch_exchange_diamond_detail;
            TextView tvConchExchangeDiamondDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvConchExchangeDiamondDetail == null) {
                break missingId;
            }

            id = R.id.tv_conch_exchange_star_desc;
            TextView tvConchExchangeStarDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvConchExchangeStarDesc == null) {
                break missingId;
            }

            id = R.id.tv_conch_exchange_star_detail;
            TextView tvConchExchangeStarDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvConchExchangeStarDetail == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly; putting the diamond
            // and star views in each other's places would compile and bind the wrong views.
            return new FragmentConchExchangeBinding((ConstraintLayout) rootView,
                    btnConchExchangeDiamond, btnConchExchangeStar, clConchExchangeDiamond,
                    clConchExchangeStar, ivConchExchangeDiamond, ivConchExchangeStar,
                    tvConchExchangeDiamondDesc, tvConchExchangeDiamondDetail, tvConchExchangeStarDesc,
                    tvConchExchangeStarDetail);
        }
        // For example, if only the star button is absent, id is still R.id.btn_conch_exchange_star
        // here, and the message ends with "<package>:id/btn_conch_exchange_star".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
