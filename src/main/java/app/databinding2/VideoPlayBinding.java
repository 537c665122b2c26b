/*
 * Extends VideoPlayFragmentBinding with a binding that maps four views of its layout and tracks
 * whether a rebind is pending. The two-argument constructor collects views through mapBindings
 * using the viewsWithIds table. The array constructor then casts the four slots to the types the
 * superclass expects. dirtyFlags is set to 1 by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welvidor.natives.ivp.sdk.R;

public class VideoPlayBinding extends VideoPlayFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // These indices must match the casts in the array constructor: 1 is the PlayerView, 2 the
        // Toolbar, 3 the loading ImageView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.videoView, 1);
        viewsWithIds.put(R.id.video_play_toolbar, 2);
        viewsWithIds.put(R.id.video_loading_view, 3);
    }

    public long dirtyFlags = -1;

    public VideoPlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public VideoPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (Toolbar) bindings[2],
            (ConstraintLayout) bindings[0], (PlayerView) bindings[1]);
        this.videoRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag under the lock keeps it consistent with hasPendingBindings and
        // executeBindings, which read and clear it under the same monitor.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
