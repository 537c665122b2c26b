package listener;

import android.view.ContextMenu;
import android.view.View;

/**
 * Hears the context menu being built for one row of a list, with the row's position.
 */
public interface OnItemContextMenuListener {
    void onContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo, int position);
}
