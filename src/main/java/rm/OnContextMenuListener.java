package rm;

import android.view.ContextMenu;
import android.view.View;

/**
 * Context menu on a list row: the menu being built, the row's view and menu info, and the row's
 * adapter position.
 */
public interface OnContextMenuListener {
    void onContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo, int position);
}
