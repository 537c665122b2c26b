/*
 * Binds the gift panel layout to a GiftData model, keeping a bitmask of pending changes that
 * executeBindings turns into view updates. Setting the model, a change of the currency LiveData
 * read from it, or invalidateAll each set a bit and request a rebind. executeBindings then takes
 * and clears the mask and re-reads the currency into the balance text; only on a full invalidation
 * does it also attach the two click listeners. Clicks come back through _internalCallbackOnClick,
 * which forwards them to whatever model is held at that moment.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.chuliao.chuliao.R;

import callback.OnClickCallback;
import app.gift.GiftData;
import gift.social.SocialGiftViewModel;

public class ImGiftPanelBinding extends DialogCallGiftBinding implements OnClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * Slots 0 to 3 are taken by tagged views, so these start at 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.panel_root, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.viewpager2_im_gift, 6);
        sViewsWithIds.put(R.id.cl_im_gift_send, 7);
        sViewsWithIds.put(R.id.balance_layout, 8);
        sViewsWithIds.put(R.id.indicator, 9);
    }

    @NonNull
    public final FrameLayout rootFrame;

    @Nullable
    public final View.OnClickListener clickListener1;
    @Nullable
    public final View.OnClickListener clickListener2;

    /**
     * Pending-change bits: 0x1 means the currency LiveData changed, 0x2 means a new model was set,
     * and 0x4 means everything must be rebound. Every read and write happens under
     * synchronized(this), so setters, change callbacks and executeBindings see a consistent mask.
     */
    public long dirtyFlags = -1L;

    @Override
    public void setGiftData(@Nullable GiftData model) {
        this.mGiftData = model;
        synchronized (this) {
            // Marks only the model bit. executeBindings still re-reads the currency, because its
            // mask 0x7 includes this bit.
            dirtyFlags |= 0x2L;
        }
        // Uses the same variable id 7 that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public ImGiftPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array with the views found under root, placing both tagged
        // views and those listed in sViewsWithIds by their slot numbers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ImGiftPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields and matches the single LiveData slot used by
        // updateLiveDataRegistration. The remaining arguments are cast from their slots in the
        // order the parent constructor declares them.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (carbon.widget.LinearLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[9]
                , (carbon.widget.ConstraintLayout) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                , (carbon.widget.TextView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
        // Clears the layout tags that mapBindings used to locate these views.
        this.addCoin.setTag(null);
        this.balance.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tvImGiftSend.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new OnClickCallback(this, 1);
        clickListener2 = new OnClickCallback(this, 2);
        // Sets the mask to 0x4, so the first executeBindings pass attaches the listeners and fills
        // the balance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x4 already triggers every update the other bits
            // would trigger, plus the listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including a bit set after a pass has already
            // taken the mask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted. Any other id returns false so the caller can tell
        // nothing was set.
        if (7 == variableId) {
            setGiftData((GiftData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the currency LiveData registered in slot 0 by executeBindings.
            case 0:
                return onChangeViewModelCurrency((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelCurrency(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrency, int fieldId) {
        // LiveData changes arrive with field id 0. Any other id is ignored and reported as not
        // handled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelCurrency = null;
        LiveData<String> viewModelCurrency1 = null;
        SocialGiftViewModel viewModel = mGiftData;

        // 0x7 covers all three triggers, so the currency is re-read after a model change, a
        // LiveData change or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.currency
                viewModelCurrency1 = viewModel.getCurrencyLive();
            }
            // Re-registers slot 0 on every pass so the current model's LiveData is the one
            // observed. With a null model, null is passed and the slot is left without a source.
            updateLiveDataRegistration(0, viewModelCurrency1);

            if (viewModelCurrency1 != null) {
                // read viewModel.currency.getValue()
                viewModelCurrency = viewModelCurrency1.getValue();
            }
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addCoin.setOnClickListener(clickListener1);
            this.tvImGiftSend.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or a null LiveData value puts null text into balance.
            TextViewBindingAdapter.setText(this.balance, viewModelCurrency);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Reads the model at click time, so a click before any model is set does nothing.
        GiftData viewModel = this.mGiftData;

        // Source 1 comes from addCoin and source 2 from tvImGiftSend, as attached in
        // executeBindings.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddCoinClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSendClick();
                }
                break;
            }
        }
    }
}
