/*
 * Generated data binding for the call layout. The static tables map 22 view slots, and slot 2
 * holds the binding of an included layout_call_insufficient layout. The constructor casts each
 * slot into the parent class's fields. The included binding is observed as local field 0, so its
 * changes set dirty bit 0x1, and invalidation, pending checks, the lifecycle owner and
 * executeBindings are all passed on to it. mDirtyFlags is the shared state, and every read and
 * write of it holds this object's lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.chuliao.chuliao.R;

import solmevex.SolmeVexViewModel;

public class CallActivityBindingImpl extends FragmentAudioUserCallingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 22 matches the slot count given to mapBindings. The include sits under slot 1, the
        // calling container, and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[] {"layout_call_insufficient"}, new int[] {2}, new int[] {R.layout.layout_call_insufficient});
        // Each id gets a fixed slot from 3 to 21, and the constructor reads bindings[n] by these
        // same numbers. Changing one side without the other puts a view in the wrong field or
        // fails a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_stub, 3);
        sViewsWithIds.put(R.id.content_bg, 4);
        sViewsWithIds.put(R.id.calling_status, 5);
        sViewsWithIds.put(R.id.report, 6);
        sViewsWithIds.put(R.id.host_avatar_layout, 7);
        sViewsWithIds.put(R.id.host_avatar, 8);
        sViewsWithIds.put(R.id.host_avatar_svga, 9);
        sViewsWithIds.put(R.id.wx_gift_icon, 10);
        sViewsWithIds.put(R.id.gift_message_view, 11);
        sViewsWithIds.put(R.id.host_nickname, 12);
        sViewsWithIds.put(R.id.calling_loading, 13);
        sViewsWithIds.put(R.id.call_duration, 14);
        sViewsWithIds.put(R.id.interactive_buttons, 15);
        sViewsWithIds.put(R.id.hangup_call, 16);
        sViewsWithIds.put(R.id.speaker, 17);
        sViewsWithIds.put(R.id.hangup_calling, 18);
        sViewsWithIds.put(R.id.gift, 19);
        sViewsWithIds.put(R.id.gift_container, 20);
        sViewsWithIds.put(R.id.svgaGiftView, 21);
    }

    public CallActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 22 entries indexed by the
        // slot numbers above, with slot 0 as the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public CallActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, matching the one observed field, the included binding. The
        // casts follow the parent constructor's parameter order, not slot order, so slot 14 comes
        // first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.welvidor.natives.ivp.audio.widget.AudioLoading) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (com.welvidor.natives.ivp.gift.AudioCallGiftMessageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (app.databinding3.LayoutCallInsufficientBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.Space) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the tags the library used to find these views, so they no longer carry binding
        // markers.
        this.callingContainer.setTag(null);
        setContainedBinding(this.insufficientLayout);
        this.rootLayout.setTag(null);
        // Stores this binding in the root's tag so the library can find it from the view later.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. This call replaces
        // that with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a separate bit from the 0x1 bit used for the included layout; any nonzero
                // value makes hasPendingBindings report true.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        insufficientLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, because executeBindings
        // runs it.
        if (insufficientLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled. For example, setVariable(8, vm) calls setViewModel(vm)
        // and returns true, while setVariable(3, vm) returns false and stores nothing.
        if (8 == variableId) {
            setViewModel((SolmeVexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SolmeVexViewModel Vm) {
        // Only stores the reference; it sets no dirty bit and asks for no rebind.
        this.mViewModel = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes lifecycle-aware data with the
        // same lifetime.
        insufficientLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the binding registered by setContainedBinding; any other id returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInsufficientLayout((app.databinding3.LayoutCallInsufficientBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInsufficientLayout(LayoutCallInsufficientBinding InsufficientLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which tells the library a rebind is
        // needed; other field ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the pass, so a change that arrives while it runs sets a
            // fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings; this class sets nothing on its own views.
        executeBindingsOn(insufficientLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): insufficientLayout
    flag mapping end*/
}
