/*
 * Concrete binding for a layout holding two included layouts, a full-screen loading view and a
 * call-insufficient panel, each exposed as a nested binding. The constructor fills a 26-slot array
 * from the view tree, hands the slots to CallVideoBinding, registers both nested bindings as
 * contained and invalidates everything. A change in a nested binding arrives through onFieldChange
 * and sets that binding's bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on this binding and then on both nested ones, because this layout
 * has no expressions of its own.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.faceunity.nama.R;

import loading.FullScreenLoadingBinding;

public class CallVideoBindingImpl extends CallVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 26 slots. setIncludes records that the root, slot 0, holds the includes
        // full_screen_loading and layout_call_insufficient, whose bindings go to slots 1 and 2;
        // the constructor casts those slots to FullScreenLoadingBinding and
        // LayoutCallInsufficientBinding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(26);
        INCLUDES.setIncludes(0, new String[]{"full_screen_loading", "layout_call_insufficient"},
                new int[]{1, 2},
                new int[]{R.layout.full_screen_loading, com.chuliao.chuliao.R.layout.layout_call_insufficient});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 3 to 25, so together with the root and the two includes the array
        // has 26 entries.
        sViewsWithIds.put(com.chuliao.chuliao.R.id.full_screen_video, 3);
        sViewsWithIds.put(com.chuliao.chuliao.R.id.video_mask, 4);
        sViewsWithIds.put(com.chuliao.chuliao.R.id.window_video, 5);
        sViewsWithIds.put(com.chuliao.chuliao.R.id.actionbar_stub, 6);
        sViewsWithIds.put(com.chuliao.chuliao.R.id.basic_info_view, 7);
        sViewsWithIds.put(com.chuliao.chuliao.R.id.duration, 8);
        sViewsWithIds.put(com.chuliao.chuliao.R.id.to_window, 9);
        sViewsWithIds.put(com.chuliao.chuliao.R.id.report_entry, 10);
        sViewsWithIds.put(com.chuliao.chuliao.R.id.report, 11);
        sViewsWithIds.put(com.chuliao.chuliao.R.id.gift_message_list, 12);
        sViewsWithIds.put(com.chuliao.chuliao.R.id.close, 13);
        sViewsWithIds.put(com.chuliao.chuliao.R.id.calling_hangup, 14);
        sViewsWithIds.put(com.chuliao.chuliao.R.id.answering_action_group, 15);
        sViewsWithIds.put(com.chuliao.chuliao.R.id.answering_hangup, 16);
        sViewsWithIds.put(com.chuliao.chuliao.R.id.answering_answer, 17);
        sViewsWithIds.put(com.chuliao.chuliao.R.id.chatting_action_group, 18);
        sViewsWithIds.put(com.chuliao.chuliao.R.id.video_member, 19);
        sViewsWithIds.put(com.chuliao.chuliao.R.id.video_mic, 20);
        sViewsWithIds.put(com.chuliao.chuliao.R.id.video_camera, 21);
        sViewsWithIds.put(com.chuliao.chuliao.R.id.video_gift, 22);
        sViewsWithIds.put(com.chuliao.chuliao.R.id.open_member_pop, 23);
        sViewsWithIds.put(com.chuliao.chuliao.R.id.gift_container, 24);
        sViewsWithIds.put(com.chuliao.chuliao.R.id.svgaGiftView, 25);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public CallVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, INCLUDES, sViewsWithIds));
    }
    public CallVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: field 0 is insufficientLayout and field
        // 1 is loadingView, matching the casts in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (com.welvidor.natives.ivp.audio.widget.CallBasicInfoView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.view.TextureView) bindings[3]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (app.databinding3.LayoutCallInsufficientBinding) bindings[2]
            , (loading.FullScreenLoadingBinding) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (carbon.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.TextureView) bindings[5]
            );
        // Marks each nested binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.insufficientLayout);
        setContainedBinding(this.loadingView);
        // The root is kept in a field of this class rather than passed to the superclass
        // constructor.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag, and both included bindings are invalidated too so
                // the whole tree rebinds.
                mDirtyFlags = 0x4L;
        }
        loadingView.invalidateAll();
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
        // Pending work in either included binding counts as pending for this one.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (insufficientLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so both included layouts observe with this binding's
        // lifecycle.
        loadingView.setLifecycleOwner(lifecycleOwner);
        insufficientLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Each handler returns true only when the nested binding reports field id 0, meaning
            // it changed as a whole, and then sets that binding's bit in mDirtyFlags.
            case 0 :
                return onChangeInsufficientLayout((app.databinding3.LayoutCallInsufficientBinding) object, fieldId);
            case 1 :
                return onChangeLoadingView((loading.FullScreenLoadingBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 (BR._all): the whole included binding changed
    public final boolean onChangeInsufficientLayout(LayoutCallInsufficientBinding InsufficientLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after invalidateAll leaves 0x4, a whole change here makes the flags
                    // 0x4 | 0x1 = 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingView(FullScreenLoadingBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is the loadingView bit, so after invalidateAll and this change the flags
                    // are 0x6.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // The flags are cleared under the lock first, then each included binding runs its
                // own pending bindings, since nothing else here has expressions to apply.
                mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(loadingView);
        ViewDataBinding.executeBindingsOn(insufficientLayout);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): InsufficientLayout
        flag 1 (0x2L): LoadingView
        flag 2 (0x4L): null
    flag mapping end*/
}
