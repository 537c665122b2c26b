/*
 * Binds the call-invite screen, a constraint layout whose slot 1 holds an included full-screen
 * loading layout with its own binding. The static tables give mapBindings 13 slots, and the array
 * constructor passes them to the base binding, registers the loading binding as contained and
 * requests a rebind. Invalidation, pending checks, execution and the lifecycle owner are all
 * forwarded to that nested binding, which keeps the two in step. Local field 0 is the nested
 * binding, and only its flag-0 change sets a dirty bit here.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import carbon.widget.TextView;

import com.faceunity.nama.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.welvidor.natives.ivp.audio.widget.CallBasicInfoView;

import loading.FullScreenLoadingBinding;

public class CallInviteBinding extends BaseCallInviteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdsToTags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside slot 0 (the root) and its binding lands in slot 1, so tagged ids
        // start at 2.
        includedLayouts.setIncludes(0, new String[]{"full_screen_loading"}, new int[]{1}, new int[]{R.layout.full_screen_loading});
        viewIdsToTags = new SparseIntArray();
        viewIdsToTags.put(com.chuliao.chuliao.R.id.blur_avatar, 2);
        viewIdsToTags.put(com.chuliao.chuliao.R.id.videoView, 3);
        viewIdsToTags.put(com.chuliao.chuliao.R.id.actionbar_stub, 4);
        viewIdsToTags.put(com.chuliao.chuliao.R.id.basic_info_view, 5);
        viewIdsToTags.put(com.chuliao.chuliao.R.id.real_view, 6);
        viewIdsToTags.put(com.chuliao.chuliao.R.id.invite_hint, 7);
        viewIdsToTags.put(com.chuliao.chuliao.R.id.price_hint, 8);
        viewIdsToTags.put(com.chuliao.chuliao.R.id.host_cancel_invite, 9);
        viewIdsToTags.put(com.chuliao.chuliao.R.id.user_action_group, 10);
        viewIdsToTags.put(com.chuliao.chuliao.R.id.user_refuse_invite, 11);
        viewIdsToTags.put(com.chuliao.chuliao.R.id.user_accept_and_call, 12);
    }

    /**
     * Starts with every bit set so the binding reads as pending until the first execution; it is
     * accessed only under this object's lock.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public CallInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdsToTags));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Runs after the flags are cleared, so a nested change that arrives during this call sets
        // a fresh bit and is kept for the next pass.
        ViewDataBinding.executeBindingsOn(this.loadingView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if either binding has work; this binding's own flags are checked under the lock
        // first, and the nested check is made outside it.
        if (this.loadingView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean onLoadingViewChanged(FullScreenLoadingBinding loadingView, int fieldId) {
        // Only flag 0 marks this binding dirty, setting bit 1L and returning true; any other flag
        // returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2L marks a full invalidation and stays separate from bit 1L, which changes in
            // the nested binding set.
            dirtyFlags = 2L;
        }

        // The nested binding is invalidated too, so both rebind together.
        this.loadingView.invalidateAll();

        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Passed down so the included layout observes its data with the same owner.
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int flag) {
        // The constructor declares one local field, and that field (index 0) holds the loading
        // binding.
        switch (localFieldId) {
            case 0:
                return onLoadingViewChanged(((FullScreenLoadingBinding) (object)), flag);
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    public CallInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4 (actionbar_stub)
        // comes first and slot 1 (the loading binding) sixth.
        super(bindingComponent, root, 1, (View) bindings[4], (CallBasicInfoView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[9], (TextView) bindings[7], (FullScreenLoadingBinding) bindings[1], (TextView) bindings[8], (TextView) bindings[6], (ImageView) bindings[12], (Group) bindings[10], (ImageView) bindings[11], (PlayerView) bindings[3]);
        // Makes this binding the container of the nested one, so the nested binding's rebind
        // requests go through this binding.
        this.setContainedBinding(this.loadingView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root tag that mapBindings matched on; setRootTag then attaches this binding
        // to the view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);

        invalidateAll();

    }
}
