/*
 * Builds a dialog whose content is a vertical column of centered text rows, one per item, pinned
 * to the bottom of the screen at full width. Builder collects the items and the listener and
 * passes them to the package-private constructor, which creates every row at once. A tap hands the
 * popup, the row view, the index and the text to the listener, which decides whether to dismiss.
 */
package popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet of text items, one row each; a tap on a row goes to the item-click listener.
 */
public class ConfirmPopup extends Dialog {

    public interface OnItemClickListener {
        void onItemClick(ConfirmPopup popup, View view, int position, String item);
    }

    private final List<String> items;
    private final OnItemClickListener listener;

    /**
     * Reached only through Builder.build. The rows exist from here on, one per item present now,
     * and an empty list gives an empty column.
     */
    ConfirmPopup(Context context, List<String> items, OnItemClickListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
        // Must come before setContentView, since Android accepts window features only before
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        // Converts 16dp to pixels for each side of a row, e.g. density 2.0 gives 32 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView row = new TextView(context);
            row.setText(items.get(i));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(16);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                // With a listener the popup stays open until the listener dismisses it; without
                // one, a tap only closes it.
                if (this.listener != null) {
                    this.listener.onItemClick(this, v, position, this.items.get(position));
                } else {
                    dismiss();
                }
            });
            content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class Builder {
        private final Context context;
        private final List<String> items = new ArrayList<>();
        private OnItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addItem(String item) {
            items.add(item);
            return this;
        }

        public Builder setOnItemClick(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public ConfirmPopup build() {
            return new ConfirmPopup(context, items, listener);
        }
    }
}
