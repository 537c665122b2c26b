/*
 * Keeps an anonymous-mode checkbox in step with a view model. setSetting stores the
 * AnonymousViewModel and marks it dirty, the LiveData from its getAnonymous is observed as local
 * field 0, and executeBindings copies that Boolean into the checkbox's checked state. Changes only
 * set bits in mDirtyFlags and request a rebind; executeBindings later reads and clears those bits
 * in one locked step. Clicks on the checkbox lead to the view model's onAnonymousClick.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chuliao.chuliao.R;

import app.callback.AnonymousClickListener;
import app.viewmodel.AnonymousViewModel;

public class AnonymousModeBinding extends ActivityAudioUserSettingBinding implements AnonymousClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only rl_anonymous is mapped by id, to slot 2 of the three-slot bindings array; slots 0
        // and 1 are read below as the root and the checkbox.
        sViewsWithIds.put(R.id.rl_anonymous, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and attached to the checkbox only on a full invalidation pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public AnonymousModeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AnonymousModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.anonymousCheckBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new AnonymousClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing replaces the all-ones start value, so the first
                // pass both refreshes the checked state and attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding id of the setting variable
        if (8 == variableId) {
            // Any object that is not an AnonymousViewModel throws ClassCastException here.
            setSetting((AnonymousViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable AnonymousViewModel Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            // Flag 0x2 alone is enough for executeBindings to re-read getAnonymous and move the
            // observer to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmDataChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets flag 0x1 and returns true to ask for a rebind; any other field id
     * returns false and leaves the flags untouched.
     */
    public final boolean onVmDataChanged(androidx.lifecycle.LiveData<java.lang.Boolean> VMData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnonymousViewModel setting = mSetting;

        boolean vMDataAnonyBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vMData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (setting != null) {
                    // read setting.getAnonymous()
                    vMData = setting.getAnonymous();
                }
                // Registering on every pass moves the observer when setting changes and drops it
                // when setting or its LiveData is null.
                updateLiveDataRegistration(0, vMData);


                if (vMData != null) {
                    // read setting.getAnonymous().getValue()
                    vMDataAnonyBoolean = ViewDataBinding.safeUnbox(vMData.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.anonymousCheckBox, vMDataAnonyBoolean);
        }
        // Example: a LiveData update leaves dirtyFlags at 0x1, so 0x1 & 0x7 runs setChecked, but
        // 0x1 & 0x4 is 0 and the listener is not set again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.anonymousCheckBox.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // setting
        AnonymousViewModel setting = mSetting;
        // setting != null
        boolean settingJavaLangObjectNull = false;



        // mSetting was copied into a local first, so a null model at click time makes the click do
        // nothing.
        settingJavaLangObjectNull = (setting) != (null);
        if (settingJavaLangObjectNull) {




            setting.onAnonymousClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setting.getAnonymous()
        flag 1 (0x2L): setting
        flag 2 (0x4L): null
    flag mapping end*/
}
