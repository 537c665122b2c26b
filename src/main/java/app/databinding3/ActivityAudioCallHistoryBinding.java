/*
 * Binds the activity_audio_call_history layout to typed view fields: a call list, an empty-state
 * TextView and the SmartRefreshLayout around them. Each static factory either inflates the layout
 * or binds an already inflated view. Every overload without a component argument fills in
 * BindingComponents.getDefaultComponent() and delegates to the deprecated overload that takes one,
 * so each path ends in the data binding library's inflateInternal or bind for this one layout id.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingComponents;
import com.chuliao.chuliao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAudioCallHistoryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView callList;

    @NonNull
    public final TextView callListEmpty;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The data binding library calls this when it builds the concrete binding, passing the three
     * views already found; the local field count goes straight to ViewDataBinding, which uses it
     * to size its tracking of observed fields.
     */
    public ActivityAudioCallHistoryBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, RecyclerView callList, TextView callListEmpty,
                                           SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callList = callList;
        this.callListEmpty = callListEmpty;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityAudioCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, BindingComponents.getDefaultComponent());
    }

    @NonNull
    public static ActivityAudioCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, BindingComponents.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAudioCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Without attaching, root only supplies layout params; with attachToRoot true the inflated
        // view is also added to root.
        return ViewDataBinding.<ActivityAudioCallHistoryBinding>inflateInternal(inflater, R.layout.activity_audio_call_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAudioCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<ActivityAudioCallHistoryBinding>inflateInternal(inflater, R.layout.activity_audio_call_history, null, false, component);
    }

    public static ActivityAudioCallHistoryBinding bind(@NonNull View view) {
        return bind(view, BindingComponents.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAudioCallHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_audio_call_history; the library's result is cast to
        // this type.
        return (ActivityAudioCallHistoryBinding)bind(component, view, R.layout.activity_audio_call_history);
    }
}
