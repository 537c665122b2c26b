package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract data-binding base for activity_user_state_list; UserStateBinding is its concrete class.
 */
public abstract class BaseUserStateBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final MaterialButton publishState;

    @NonNull
    public final Toolbar toolbar;

    public BaseUserStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView fragmentContainer, MaterialButton publishState, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.publishState = publishState;
        this.toolbar = toolbar;
    }
}
