/*
 * Callbacks that the adapter passes to every bound row. Changes are reported by adapter position,
 * except the whole-state update, which carries the item itself.
 */
package ralsania.ui;

import com.welvidor.natives.ivp.ralsania.data.RalsaNia;

import org.jetbrains.annotations.NotNull;

public interface RalsaNiaListener {
    void onItemAdded(int position);
    void onItemDeleted(int position);
    void onStateUpdated(@NotNull RalsaNia ralsaNia);
    void onFieldUpdated(int position, @NotNull String field);
    void onRangeChanged(int position, int count);
    void onRangeRemoved(int position, int count);
    void onItemClicked(int position);
}
