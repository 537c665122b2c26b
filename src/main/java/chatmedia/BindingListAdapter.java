/*
 * A RecyclerView ListAdapter whose rows are data-binding layouts. Subclasses choose a layout for
 * each position, and that layout id also serves as the view type, so onCreateViewHolder inflates
 * exactly the chosen layout. Each holder binds its item to the layout's item variable. Each row's
 * root view forwards clicks to the optional OnItemClickListener along with the row's current
 * position. Item diffing comes from the DiffUtil.ItemCallback passed to the constructor.
 */
package chatmedia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import binding.BR;

import app.adapter.OnItemClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

/**
 * 除了绑定数据外，可支持控制单击 item 事件的
 * {@link ListAdapter}
 */
@StabilityInferred(parameters = 0)
public abstract class BindingListAdapter<T> extends ListAdapter<T, BindingListAdapter.BindingViewHolder<T>> {

    public static final int $stable = 8;

    /**
     * The listener is read when a click happens, not when the holder is created, so a listener set
     * after rows already exist still receives clicks. While it is null, clicks are ignored.
     */
    @Nullable
    public OnItemClickListener onItemClickListener;

    public BindingListAdapter(@NotNull DiffUtil.ItemCallback<T> callback) {
        super(callback);
    }

    /**
     * Must return a layout resource that DataBindingUtil can inflate. Positions that return the
     * same layout share a view type, so their holders are recycled for each other.
     */
    public abstract int getLayoutResId(int position);

    @Override
    public int getItemViewType(int position) {
        return getLayoutResId(position);
    }

    @NotNull
    public BindingViewHolder<T> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
        // viewType is the layout id returned by getLayoutResId. attachToParent is false because
        // RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, viewType, parent, false)");
        BindingViewHolder holder = new BindingViewHolder(binding);
        // The listener is installed once per holder, and the holder's position is looked up only
        // when the click happens.
        binding.getRoot().setOnClickListener(v -> handleItemClick(this, binding, holder, v));
        return holder;
    }

    public void onBindViewHolder(@NotNull BindingViewHolder<T> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(getItem(position), position);
    }

    public final void setOnItemClickListener(@NotNull OnItemClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onItemClickListener = listener;
    }

    public static final void handleItemClick(BindingListAdapter<?> bindingListAdapter, ViewDataBinding binding, BindingViewHolder<?> holder, View v) {
        Intrinsics.checkNotNullParameter(bindingListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        OnItemClickListener onItemClickListener = bindingListAdapter.onItemClickListener;
        if (onItemClickListener != null) {
            // getLayoutPosition is read at click time, so it reflects any moves or removals made
            // since the holder was bound.
            onItemClickListener.onItemClick(binding.getRoot(), holder.getLayoutPosition());
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class BindingViewHolder<T> extends RecyclerView.ViewHolder {

        public static final int $stable = 8;

        @NotNull
        public final ViewDataBinding binding;

        public BindingViewHolder(@NotNull ViewDataBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(T item, int position) {
            // The layout must declare a variable named item; otherwise setVariable returns false
            // and nothing is bound.
            this.binding.setVariable(BR.item, item);
            // Applies the new value immediately, so a recycled row does not keep showing the
            // previous item until the next frame.
            this.binding.executePendingBindings();
        }

        @NotNull
        public final ViewDataBinding getBinding() {
            return this.binding;
        }
    }


}
