/*
 * Binds the dialog_call_gift layout, exposing its tabs, ViewPager2, balance row and send area as
 * final fields, and carries one bindable GiftData variable. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes one, which
 * inflates or binds with R.layout.dialog_call_gift. The layout mixes AndroidX widgets with carbon
 * widgets, so balanceLayout, panelRoot and tvImGiftSend are carbon types, not the android.widget
 * or AndroidX classes with the same simple names.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import carbon.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import app.gift.GiftData;
import com.chuliao.chuliao.R;
import com.google.android.material.tabs.TabLayout;

public abstract class DialogCallGiftBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addCoin;

    @NonNull
    public final TextView balance;

    @NonNull
    public final LinearLayout balanceLayout;

    @NonNull
    public final ConstraintLayout clImGiftSend;

    @NonNull
    public final TabLayout indicator;

    /**
     * This type is fully qualified because ConstraintLayout is already imported from AndroidX for
     * clImGiftSend.
     */
    @NonNull
    public final carbon.widget.ConstraintLayout panelRoot;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final carbon.widget.TextView tvImGiftSend;

    @NonNull
    public final ViewPager2 viewpager2ImGift;

    @Bindable
    public GiftData mGiftData;

    public DialogCallGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView addCoin, TextView balance, LinearLayout balanceLayout, ConstraintLayout clImGiftSend,
                                 TabLayout indicator, carbon.widget.ConstraintLayout panelRoot, TabLayout tabLayout,
                                 carbon.widget.TextView tvImGiftSend, ViewPager2 viewpager2ImGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCoin = addCoin;
        this.balance = balance;
        this.balanceLayout = balanceLayout;
        this.clImGiftSend = clImGiftSend;
        this.indicator = indicator;
        this.panelRoot = panelRoot;
        this.tabLayout = tabLayout;
        this.tvImGiftSend = tvImGiftSend;
        this.viewpager2ImGift = viewpager2ImGift;
    }

    /**
     * The concrete binding that the library generates implements this. Callers set gift data here
     * rather than writing mGiftData directly, so the binding can schedule its views to be rebound.
     */
    public abstract void setGiftData(@Nullable GiftData giftData);

    @Nullable
    public GiftData getGiftData() {
        // Returns the field as stored, which is null until a value is assigned.
        return mGiftData;
    }

    @NonNull
    public static DialogCallGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCallGiftBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCallGiftBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCallGiftBinding>inflateInternal(inflater, R.layout.dialog_call_gift, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogCallGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so layout_ attributes on the layout's root are not applied and
        // the caller must attach the view itself.
        return ViewDataBinding.<DialogCallGiftBinding>inflateInternal(inflater, R.layout.dialog_call_gift, null, false, component);
    }

    public static DialogCallGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCallGiftBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCallGiftBinding)bind(component, view, R.layout.dialog_call_gift);
    }
}
