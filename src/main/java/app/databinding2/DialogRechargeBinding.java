/*
 * Declares the typed view fields of the dialog_recharge layout: the goldNum TextView, the
 * rechargeBg Space, the rechargeHeader ConstraintLayout and the rechargeView RechargeView.
 * DialogRechargeBindingImpl is the subclass that fills them, passing the views from its bindings
 * array to this constructor. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * dialog_recharge, and the bind overloads reach ViewDataBinding.bind. Both use DataBindingUtil's
 * default component when the caller gives none.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvidor.natives.ivp.common.pay.RechargeView;
import com.welvidor.natives.ivp.sdk.R;

public abstract class DialogRechargeBinding extends ViewDataBinding {

    @NonNull
    public final TextView goldNum;

    @NonNull
    public final Space rechargeBg;

    @NonNull
    public final ConstraintLayout rechargeHeader;

    @NonNull
    public final RechargeView rechargeView;

    public DialogRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView goldNum, Space rechargeBg, ConstraintLayout rechargeHeader,
            RechargeView rechargeView) {
        // DialogRechargeBindingImpl passes 0 here, so the base class tracks no observable fields
        // for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.goldNum = goldNum;
        this.rechargeBg = rechargeBg;
        this.rechargeHeader = rechargeHeader;
        this.rechargeView = rechargeView;
    }

    @NonNull
    public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so all parent-aware
        // inflation shares one path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when non-null, provides layout parameters, and the view is added to it only if
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recharge, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false attach mean the returned root view belongs to no ViewGroup until
        // the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recharge, null, false, component);
    }

    public static DialogRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding created for dialog_recharge is a
        // DialogRechargeBinding, as DialogRechargeBindingImpl is.
        return (DialogRechargeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_recharge);
    }
}
