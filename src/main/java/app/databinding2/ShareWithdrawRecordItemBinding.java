/*
 * View binding for the share-withdraw record item layout, whose ConstraintLayout root holds three
 * text views for amount, phone and time. inflate creates a new view tree on every call and passes
 * its root to bind. bind looks up the three views by ID in a fixed order and returns the binding,
 * or throws NullPointerException naming the first ID that is missing.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvidor.natives.ivp.sdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unchecked")
public final class ShareWithdrawRecordItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The three text views are bound as found; the binding writes no text into them, so callers
     * set amount, phone and time themselves.
     */
    @NonNull
    public final TextView tvItemShareWithdrawRecordAmount;

    @NonNull
    public final TextView tvItemShareWithdrawRecordPhone;

    @NonNull
    public final TextView tvItemShareWithdrawRecordTime;

    public ShareWithdrawRecordItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvItemShareWithdrawRecordAmount,
            @NonNull TextView tvItemShareWithdrawRecordPhone,
            @NonNull TextView tvItemShareWithdrawRecordTime) {
        this.rootView = rootView;
        this.tvItemShareWithdrawRecordAmount = tvItemShareWithdrawRecordAmount;
        this.tvItemShareWithdrawRecordPhone = tvItemShareWithdrawRecordPhone;
        this.tvItemShareWithdrawRecordTime = tvItemShareWithdrawRecordTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareWithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareWithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the item's own root comes back rather than parent; parent
        // must be non-null if attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.item_share_withdraw_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareWithdrawRecordItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run amount, phone, time; for example, if phone and time are both missing, id
        // stops at R.id.tv_item_share_withdraw_record_phone, and only phone is reported.
        missingId: {
            id = R.id.tv_item_share_withdraw_record_amount;
            // Because findChildViewById is generic, a view with this ID that is not a TextView
            // makes the assignment throw ClassCastException rather than break to the error path.
            TextView tvItemShareWithdrawRecordAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemShareWithdrawRecordAmount == null) {
                break missingId;
            }

            id = R.id.tv_item_share_withdraw_record_phone;
            TextView tvItemShareWithdrawRecordPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvItemShareWithdrawRecordPhone == null) {
                break missingId;
            }

            id = R.id.tv_item_share_withdraw_record_time;
            TextView tvItemShareWithdrawRecordTime = ViewBindings.findChildViewById(rootView, id);
            if (tvItemShareWithdrawRecordTime == null) {
                break missingId;
            }

            // All three arguments are TextViews, so their order must match the constructor's or
            // the fields would point at the wrong views without any compile error.
            return new ShareWithdrawRecordItemBinding((ConstraintLayout) rootView,
                    tvItemShareWithdrawRecordAmount, tvItemShareWithdrawRecordPhone,
                    tvItemShareWithdrawRecordTime);
        }
        // getResourceName turns the numeric ID left in id into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
