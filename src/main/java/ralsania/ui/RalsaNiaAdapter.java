/*
 * Feeds paged RalsaNia items to a RecyclerView, using one shared diff callback to decide which
 * rows changed when a new paged list arrives. Every row is created through RalsaNiaViewHolder's
 * factory. Each bind passes the position, the item and the adapter's settings to it. The listener
 * is read at bind time, so a listener set later reaches only rows bound after that call.
 */
package ralsania.ui;

import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentManager;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvidor.natives.ivp.ralsania.data.RalsaNia;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Paged-list adapter for social-state rows; every row gets the list type, fragment manager and current
 * listener given at construction.
 */
@StabilityInferred(parameters = 0)
public final class RalsaNiaAdapter extends PagedListAdapter<RalsaNia, RecyclerView.ViewHolder> {
    @NotNull
    public final String listType;
    @NotNull
    public final FragmentManager fragmentManager;
    /**
     * Stays null until setListener runs; rows bound before then receive null.
     */
    @Nullable
    public RalsaNiaListener listener;

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    @NotNull
    public static final DiffUtil.ItemCallback<RalsaNia> DIFF_CALLBACK = new DiffUtil.ItemCallback<RalsaNia>() {
        @Override
        public boolean areContentsTheSame(@NotNull RalsaNia oldItem, @NotNull RalsaNia newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(@NotNull RalsaNia oldItem, @NotNull RalsaNia newItem) {
            return oldItem.getStateId() == newItem.getStateId();
        }
    };

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final DiffUtil.ItemCallback<RalsaNia> getDiffCallback() {
            return RalsaNiaAdapter.DIFF_CALLBACK;
        }
    }

    public RalsaNiaAdapter(@NotNull String listType, @NotNull FragmentManager fragmentManager) {
        // PagedListAdapter uses this callback to diff each newly submitted list against the
        // current one.
        super(DIFF_CALLBACK);
        this.listType = listType;
        this.fragmentManager = fragmentManager;
    }

    public final void setListener(@NotNull RalsaNiaListener listener) {
        this.listener = listener;
    }

    /**
     * The cast holds because onCreateViewHolder only creates RalsaNiaViewHolder; getItem may
     * return null when paging placeholders are enabled.
     */
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ((RalsaNiaViewHolder) holder).bind(position, getItem(position), listType, listener, fragmentManager);
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same holder type, which the cast in
        // onBindViewHolder relies on.
        return RalsaNiaViewHolder.Companion.create(parent);
    }
}
