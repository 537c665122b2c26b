package cn;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the bottom-sheet list dialog that the app names cn.j_2 (a shrunk UI library that
 * no registry here serves): a column of item rows and a cancel row at the bottom of the screen.
 */
public class j_2 extends Dialog {

    public j_2(Context context) {
        super(context);
    }

    /** Called with the dialog, the tapped row, its index and its text. */
    public interface c_2 {
        void a(j_2 dialog, View itemView, int position, String tag);
    }

    /** Builder: j adds a text row, h an icon row, i sets the cancel row, s the click listener, k builds. */
    public static class b_2 {
        private final Context context;
        private final List<CharSequence> texts = new ArrayList<>();
        private final List<Integer> icons = new ArrayList<>();
        private CharSequence cancelText;
        private c_2 listener;

        public b_2(Context context) {
            this.context = context;
        }

        public b_2 j(CharSequence text, boolean centered) {
            texts.add(text);
            icons.add(0);
            return this;
        }

        public b_2 h(int iconRes, CharSequence text) {
            texts.add(text);
            icons.add(iconRes);
            return this;
        }

        public b_2 i(CharSequence text) {
            cancelText = text;
            return this;
        }

        public b_2 s(c_2 listener) {
            this.listener = listener;
            return this;
        }

        public j_2 k() {
            j_2 dialog = new j_2(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            for (int index = 0; index < texts.size(); index++) {
                TextView row = row(texts.get(index));
                row.setCompoundDrawablesWithIntrinsicBounds(icons.get(index), 0, 0, 0);
                int position = index;
                row.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.a(dialog, view, position, String.valueOf(texts.get(position)));
                    }
                });
                column.addView(row);
            }
            if (cancelText != null) {
                TextView cancel = row(cancelText);
                cancel.setOnClickListener(view -> dialog.dismiss());
                column.addView(cancel);
            }
            dialog.setContentView(column);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setGravity(Gravity.BOTTOM);
            }
            return dialog;
        }

        private TextView row(CharSequence text) {
            TextView row = new TextView(context);
            row.setText(text);
            row.setGravity(Gravity.CENTER);
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            return row;
        }
    }
}
