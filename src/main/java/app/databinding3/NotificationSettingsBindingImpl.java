/*
 * Concrete data binding that connects the notification-settings layout to a
 * NotificationSettingsViewModel. Setting the view model, or a change in one of its four observed
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then re-reads only
 * the LiveData whose bits are set, moves the observer registrations, and pushes checked states and
 * visibility into the three checkboxes and the night-option row. Clicks go through three
 * AnonymousClickListener instances, which call _internalCallbackOnClick with ids 1 to 3. That
 * method forwards the click to the matching view-model handler when a view model is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import callback.AnonymousClickListener;
import com.chuliao.chuliao.R;
import settings.NotificationSettingsViewModel;

public class NotificationSettingsBindingImpl extends NotificationSettingsBinding implements AnonymousClickListener.CallbackHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 hold views found only by id; slots 1 to 4 are found through binding tags,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.disturb_layout, 5);
        sViewsWithIds.put(R.id.rl_accept_invite, 6);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener thirdClickListener;
    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;
    /**
     * The starting value of all bits set is replaced with 0x20 by invalidateAll at the end of the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public NotificationSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: the root at 0, the four bound views at 1 to 4, and the two
        // id-only layouts at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public NotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of observed fields, matching localFieldIds 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
        );
        // Clearing the tags removes the binding markers once mapBindings has used them to find
        // these views.
        this.notAcceptAtNightCheckBox.setTag(null);
        this.notAcceptCheckBox.setTag(null);
        this.disturbCheckBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notAcceptAtNightLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.thirdClickListener = new AnonymousClickListener(this, 3);
        this.firstClickListener = new AnonymousClickListener(this, 1);
        this.secondClickListener = new AnonymousClickListener(this, 2);
        // A first pass with flags 0x20 passes every mask in executeBindings, so all four LiveData
        // are read and the listeners are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is part of each mask 0x31, 0x32, 0x34 and 0x38, and it is the only bit
            // checked before the click listeners are set, so this forces a complete refresh.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is the viewModel variable; for any other id the method returns false to report that
        // nothing was set.
        if (8 == variableId) {
            setViewModel((NotificationSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationSettingsViewModel ViewModel) {
        // The field is written before the flag, so the rebind requested below reads the new view
        // model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is part of all four LiveData masks, so a new view model re-fetches and
            // re-registers every LiveData; the listeners, which need 0x20, are left alone because
            // they read this.viewModel at click time.
            mDirtyFlags |= 0x10L;
        }
        // Id 8 is the viewModel property, so observers of this binding are told that it changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 not accept checked, 1
        // night row visibility, 2 night checked, 3 disturb checked.
        switch (localFieldId) {
            case 0:
                return onNotAcceptCheckedChange((LiveData<Boolean>) object, fieldId);
            case 1:
                return onNotAcceptAtNightVisibilityChange((LiveData<Integer>) object, fieldId);
            case 2:
                return onNotAcceptAtNightCheckedChange((LiveData<Boolean>) object, fieldId);
            case 3:
                return onDisturbCheckedChange((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onNotAcceptCheckedChange(LiveData<Boolean> VmNotAcceptChecked, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true makes the base class
        // schedule a rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onNotAcceptAtNightVisibilityChange(LiveData<Integer> VmNotAcceptAtNightVisibility, int fieldId) {
        // Bit 0x2 marks only the visibility value, so the next pass reads that LiveData and sets
        // the night row's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onNotAcceptAtNightCheckedChange(LiveData<Boolean> VmNotAcceptAtNightChecked, int fieldId) {
        // Bit 0x4 marks only the night checkbox's value for the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDisturbCheckedChange(LiveData<Boolean> VmDisturbChecked, int fieldId) {
        // Bit 0x8 marks only the disturb checkbox's value for the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by another thread during
        // this pass stay for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> VmNotAcceptChecked = null;
        LiveData<Boolean> VmNotAcceptAtNightChecked = null;
        boolean VmNotAcceptCheckedGetValue = false;
        int VmNotAcceptAtNightVisibilityGetValue = 0;
        boolean VmDisturbCheckedGetValue = false;
        boolean VmNotAcceptAtNightCheckedGetValue = false;
        LiveData<Boolean> VmDisturbChecked = null;
        java.lang.Boolean VmDisturbCheckedBoxed = null;
        // The view model is read once into a local, so all reads in this pass use the same
        // instance even if setViewModel runs concurrently.
        NotificationSettingsViewModel viewModel = this.viewModel;
        java.lang.Integer VmNotAcceptAtNightVisibilityBoxed = null;
        java.lang.Boolean VmNotAcceptAtNightCheckedBoxed = null;
        java.lang.Boolean VmNotAcceptCheckedBoxed = null;
        LiveData<Integer> VmNotAcceptAtNightVisibility = null;

        // Mask 0x3f covers all six bits, so the value reads below are skipped only when no flag is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 covers bit 0, the view model bit and the full-refresh bit; if only the
            // disturb LiveData changed, flags are 0x8, this test fails and only the 0x38 block
            // runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        VmNotAcceptChecked = viewModel.getNotAcceptChecked();
                    }
                    // updateLiveDataRegistration moves observer slot 0 to the new LiveData, or
                    // clears it when that LiveData is null, so an old view model stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, VmNotAcceptChecked);


                if (VmNotAcceptChecked != null) {
                    VmNotAcceptCheckedBoxed = VmNotAcceptChecked.getValue();
                }

                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData unchecks the box.
                VmNotAcceptCheckedGetValue = ViewDataBinding.safeUnbox(VmNotAcceptCheckedBoxed);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        VmNotAcceptAtNightVisibility = viewModel.getNotAcceptAtNightVisibility();
                    }
                    updateLiveDataRegistration(1, VmNotAcceptAtNightVisibility);


                if (VmNotAcceptAtNightVisibility != null) {
                    VmNotAcceptAtNightVisibilityBoxed = VmNotAcceptAtNightVisibility.getValue();
                }

                // A null Integer unboxes to 0, which equals View.VISIBLE, so the night row stays
                // visible until a value arrives.
                VmNotAcceptAtNightVisibilityGetValue = ViewDataBinding.safeUnbox(VmNotAcceptAtNightVisibilityBoxed);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        VmNotAcceptAtNightChecked = viewModel.getNotAcceptAtNightChecked();
                    }
                    updateLiveDataRegistration(2, VmNotAcceptAtNightChecked);


                if (VmNotAcceptAtNightChecked != null) {
                    VmNotAcceptAtNightCheckedBoxed = VmNotAcceptAtNightChecked.getValue();
                }

                VmNotAcceptAtNightCheckedGetValue = ViewDataBinding.safeUnbox(VmNotAcceptAtNightCheckedBoxed);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        VmDisturbChecked = viewModel.getDisturbChecked();
                    }
                    updateLiveDataRegistration(3, VmDisturbChecked);


                if (VmDisturbChecked != null) {
                    VmDisturbCheckedBoxed = VmDisturbChecked.getValue();
                }

                VmDisturbCheckedGetValue = ViewDataBinding.safeUnbox(VmDisturbCheckedBoxed);
            }
        }
        // Views are written only after all reads are finished, and only for the bits that were
        // set.
        if ((dirtyFlags & 0x34L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.notAcceptAtNightCheckBox, VmNotAcceptAtNightCheckedGetValue);
        }
        // Listeners are attached only on a full invalidation, which happens once after
        // construction unless invalidateAll is called again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.notAcceptAtNightCheckBox.setOnClickListener(thirdClickListener);
            this.notAcceptCheckBox.setOnClickListener(secondClickListener);
            this.disturbCheckBox.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.notAcceptCheckBox, VmNotAcceptCheckedGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.disturbCheckBox, VmDisturbCheckedGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The integer goes straight to setVisibility, so the view model must supply
            // View.VISIBLE, INVISIBLE or GONE.
            this.notAcceptAtNightLayout.setVisibility(VmNotAcceptAtNightVisibilityGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        NotificationSettingsViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        // Despite its name, this local holds true when a view model is set, and each case calls a
        // handler only then.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks made before setViewModel do nothing, and an unknown sourceId falls through the
        // switch.
        switch(sourceId) {
            case 3: {
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNotAcceptAtNightClick();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDisturbClick();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNotAcceptClick();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.notAcceptChecked
        flag 1 (0x2L): viewModel.notAcceptAtNightVisibility
        flag 2 (0x4L): viewModel.notAcceptAtNightChecked
        flag 3 (0x8L): viewModel.disturbChecked
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
