/*
 * Extends ActivityAudioAliasGreetingBinding for an AliasGreeting variable, turning two Integer
 * LiveData values into view visibilities. setGreeting and the LiveData callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then reads and clears those bits, re-registers
 * observers on the LiveData the current greeting returns, and applies only the visibilities whose
 * inputs changed. The list value drives greetingAll and greetingList, and the empty value drives
 * greetingListEmpty.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import greeting.AliasGreeting;

public class ListVisibilityBinding extends ActivityAudioAliasGreetingBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListVisibilityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots. Slot 0 is the root ConstraintLayout, and slots 1 to 3 hold
        // the RecyclerView, the carbon TextView and the android TextView, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two LiveData slots
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (carbon.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.greetingAll.setTag(null);
        this.greetingList.setTag(null);
        this.greetingListEmpty.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has run by this point and left mDirtyFlags all ones. invalidateAll
        // narrows it to 0x8, so the first executeBindings computes both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only variable id 8 is accepted and routed to setGreeting; any other id returns false to
        // show it was not handled.
        if (8 == variableId) {
            setGreeting((AliasGreeting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGreeting(@Nullable AliasGreeting greeting) {
        this.mGreeting = greeting;
        synchronized(this) {
            // Bit 0x4 is inside both 0xd and 0xe, so a new greeting recomputes both visibilities
            // and re-subscribes to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the ids passed to updateLiveDataRegistration: 0 is the empty-view
        // LiveData and 1 is the list LiveData.
        switch (localFieldId) {
            case 0 :
                return onEmptyViewVisibilityChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onListVisibilityChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onEmptyViewVisibilityChanged(androidx.lifecycle.LiveData<java.lang.Integer> GreetingEmptyViewVisibility, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onListVisibilityChanged(androidx.lifecycle.LiveData<java.lang.Integer> GreetingListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> greetingEmptyViewVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> greetingListVisibility = null;
        AliasGreeting greeting = mGreeting;
        int emptyViewVisibility = 0;
        int listVisibility = 0;

        // The masks combine the flag mapping below: 0xd is 0x8|0x4|0x1 and 0xe is 0x8|0x4|0x2. For
        // example, a change in listVisibility alone sets 0x2, which misses 0xd. So only the list
        // branch and the two list setVisibility calls run.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (greeting != null) {
                    greetingEmptyViewVisibility = greeting.getEmptyViewVisibility();
                }
                // When greeting is null, a null LiveData is registered, which drops any observer
                // left from a previous greeting in this slot.
                updateLiveDataRegistration(0, greetingEmptyViewVisibility);
                // safeUnbox turns a missing LiveData or a null value into 0, which is
                // View.VISIBLE.
                emptyViewVisibility = ViewDataBinding.safeUnbox(
                        greetingEmptyViewVisibility != null ? greetingEmptyViewVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (greeting != null) {
                    greetingListVisibility = greeting.getListVisibility();
                }
                updateLiveDataRegistration(1, greetingListVisibility);
                listVisibility = ViewDataBinding.safeUnbox(
                        greetingListVisibility != null ? greetingListVisibility.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.greetingAll.setVisibility(listVisibility);
            this.greetingList.setVisibility(listVisibility);
        }
        // Uses the same mask as the branch that computes the value, so the default 0 is never
        // applied unless it was just recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.greetingListEmpty.setVisibility(emptyViewVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): greeting.emptyViewVisibility
        flag 1 (0x2L): greeting.listVisibility
        flag 2 (0x4L): greeting
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
