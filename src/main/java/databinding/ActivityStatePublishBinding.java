/*
 * Data binding for activity_state_publish, whose layout declares no variables. The public
 * constructor lets mapBindings collect the tagged views into a 14-slot array, and the private one
 * casts each slot into a field. The dirty-flag methods only track whether the first bind pass is
 * still pending, since there is no expression to evaluate.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvidor.natives.ivp.R;

import app.profile.ProfileAudioPlayView;

/**
 * Data binding of activity_state_publish, the publish-moment page; the layout has no variables.
 */
public class ActivityStatePublishBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is that view's slot in the bindings array. Slot 0 is the root, so 14 slots
        // cover the root plus these 13 views.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.publish_button, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.publish_text, 4);
        sViewsWithIds.put(R.id.text_counter, 5);
        sViewsWithIds.put(R.id.voice_layout, 6);
        sViewsWithIds.put(R.id.voice_play_layout, 7);
        sViewsWithIds.put(R.id.remove_voice, 8);
        sViewsWithIds.put(R.id.add_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.record_button, 11);
        sViewsWithIds.put(R.id.record_seconds, 12);
        sViewsWithIds.put(R.id.record_status, 13);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView publishButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final EditText publishText;
    @NonNull
    public final TextView textCounter;
    @NonNull
    public final LinearLayout voiceLayout;
    @NonNull
    public final ProfileAudioPlayView voicePlayLayout;
    @NonNull
    public final View removeVoice;
    @NonNull
    public final LinearLayout addLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View recordButton;
    @NonNull
    public final TextView recordSeconds;
    @NonNull
    public final TextView recordStatus;

    public ActivityStatePublishBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the largest slot in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityStatePublishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast follows its slot number in sViewsWithIds, so a number changed there must
        // change here too.
        this.toolbar = (Toolbar) bindings[1];
        this.publishButton = (TextView) bindings[2];
        this.contentLayout = (LinearLayout) bindings[3];
        this.publishText = (EditText) bindings[4];
        this.textCounter = (TextView) bindings[5];
        this.voiceLayout = (LinearLayout) bindings[6];
        this.voicePlayLayout = (ProfileAudioPlayView) bindings[7];
        this.removeVoice = (View) bindings[8];
        this.addLayout = (LinearLayout) bindings[9];
        this.recyclerView = (RecyclerView) bindings[10];
        this.recordButton = (View) bindings[11];
        this.recordSeconds = (TextView) bindings[12];
        this.recordStatus = (TextView) bindings[13];
        ((View) bindings[0]).setTag(null);
        // Tags the root so this binding can be found again from its root view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first bind pass.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because with no expressions a pass just marks the binding up
            // to date.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 1, and
     * hasPendingBindings stays true until executeBindings sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
