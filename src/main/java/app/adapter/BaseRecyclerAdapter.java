package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of items: a subclass gives the row layout and binds one item
 * into a RecyclerViewHolder. The list passed in is kept and changed in place, not copied.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context mContext;
    private final List<T> data;
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(List<T> list) {
        this.data = list;
    }

    // Subclasses override one of the layout methods below; each one falls through to the next.
    public int getLayoutId(int viewType) {
        return getItemLayoutId(viewType);
    }

    public int getItemLayoutId(int viewType) {
        return getItemLayout(viewType);
    }

    public int getItemLayout(int viewType) {
        return getItemLayoutID(viewType);
    }

    public int getItemLayoutID(int viewType) {
        throw new IllegalStateException(getClass().getName() + " gives no item layout");
    }

    // Likewise one of the bind methods: convert falls through to bindData, then to bindItem.
    public void convert(RecyclerViewHolder holder, int position, T item) {
        bindData(holder, position, item);
    }

    public void bindData(RecyclerViewHolder holder, int position, T item) {
        bindItem(holder, position, item);
    }

    public void bindItem(RecyclerViewHolder holder, int position, T item) {
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Set before binding, so a subclass that sets its own row click keeps it.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> {
                int clicked = holder.getBindingAdapterPosition();
                if (onItemClickListener != null && clicked != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(view, clicked);
                }
            });
        }
        convert(holder, position, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Replaces the contents of the held list with the given items.
     */
    public void setData(Collection<? extends T> items) {
        if (items != data) {
            data.clear();
            if (items != null) {
                data.addAll(items);
            }
        }
        notifyDataSetChanged();
    }

    public void addData(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void addItem(T item) {
        addData(item);
    }

    public void add(int position, T item) {
        data.add(position, item);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, data.size() - position);
    }

    public void addAll(Collection<? extends T> items) {
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void remove(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, data.size() - position);
    }

    public void removeItem(T item) {
        int position = data.indexOf(item);
        if (position >= 0) {
            remove(position);
        }
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemClick(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }
}
