/*
 * Binds the audio-call screen's layout to a base binding type by handing the base class twenty-one
 * views found by id, plus the root. The binding defines no variables or expressions. The static
 * table maps each id to a slot, mapBindings fills a 22-slot array from that table with slot 0
 * holding the root, and the constructor casts each slot to its view type in the order the base
 * constructor expects. Construction marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag, so hasPendingBindings reads true from construction until
 * the first executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.audio.widget.AudioLoading;
import com.welvidor.natives.ivp.gift.AudioCallGiftMessageView;
import com.opensource.svgaplayer.SVGAImageView;

@SuppressWarnings("unchecked")
public class ActivityAudioCallBinding extends AudioCallBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings gets null for includes.
        sIncludes = null;
        // Slot numbers are array indexes for mapBindings. For example, call_duration gets 11, so
        // bindings[11] is cast to TextView and passed as the first view argument below. Slot 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calling_container, 1);
        sViewsWithIds.put(R.id.content_bg, 2);
        sViewsWithIds.put(R.id.calling_status, 3);
        sViewsWithIds.put(R.id.report, 4);
        sViewsWithIds.put(R.id.gift_message_view, 5);
        sViewsWithIds.put(R.id.user_avatar_layout, 6);
        sViewsWithIds.put(R.id.user_avatar, 7);
        sViewsWithIds.put(R.id.user_avatar_svga, 8);
        sViewsWithIds.put(R.id.calling_loading, 9);
        sViewsWithIds.put(R.id.user_nickname, 10);
        sViewsWithIds.put(R.id.call_duration, 11);
        sViewsWithIds.put(R.id.interactive_buttons, 12);
        sViewsWithIds.put(R.id.receiving_layout, 13);
        sViewsWithIds.put(R.id.receiving_hangup, 14);
        sViewsWithIds.put(R.id.receiving_answer, 15);
        sViewsWithIds.put(R.id.calling_layout, 16);
        sViewsWithIds.put(R.id.speaker, 17);
        sViewsWithIds.put(R.id.gift, 18);
        sViewsWithIds.put(R.id.hangup, 19);
        sViewsWithIds.put(R.id.gift_container, 20);
        sViewsWithIds.put(R.id.svgaGiftView, 21);
    }

    public ActivityAudioCallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 must be one more than the highest slot in sViewsWithIds, which is 21,
        // because slot 0 is reserved for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityAudioCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[16]
            , (AudioLoading) bindings[9]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[18]
            , (FrameLayout) bindings[20]
            , (AudioCallGiftMessageView) bindings[5]
            , (ImageView) bindings[19]
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[17]
            , (SVGAImageView) bindings[21]
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[6]
            , (SVGAImageView) bindings[8]
            , (TextView) bindings[10]
            );
        // rootContainer is the view from bindings[0]; its tag is cleared before setRootTag records
        // this binding on root.
        rootContainer.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones starting value with a single dirty bit and schedules a
        // rebind, so a new binding reports pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
