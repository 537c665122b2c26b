/*
 * Builds a fixed-width popup with three tappable rows and fades its content in when it is
 * constructed. A tap on any row goes to the caller's listener with the tapped row's view, and then
 * the popup dismisses itself, so the caller tells the rows apart by view id. Optional labels
 * replace the text of each row.
 */
package ui.dialog2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chuliao.chuliao.R;

public class PeriodPopupWindow extends PopupWindow implements View.OnClickListener {
    public final View contentView;
    public final View.OnClickListener itemClickListener;

    public PeriodPopupWindow(final Activity context, View.OnClickListener itemsOnClick) {
        // Passing null labels keeps whatever text the layout already defines for the rows.
        this(context, itemsOnClick, null);
    }

    /**
     * Create a new instance.
     *
     * @param itemsOnClick   click listener of each popup item
     * @param itemTextValues top/middle/bottom item text
     */
    public PeriodPopupWindow(final Activity context, View.OnClickListener itemsOnClick,
                             String[] itemTextValues) {
        super(context);
        itemClickListener = itemsOnClick;
        LayoutInflater inflator =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflator.inflate(R.layout.ivp_common_popup_wealth, null);
        // Fades from fully transparent to opaque over 300 ms and plays once; fillAfter holds the
        // opaque end state.
        AlphaAnimation alphanim = new AlphaAnimation(0, 1);
        alphanim.setDuration(300);
        alphanim.setRepeatCount(0);
        alphanim.setFillAfter(true);
        contentView.startAnimation(alphanim);
        setContentView(contentView);
        // Converts 70 dp to pixels, for example 140 px at density 2.0.
        int popWidth = (int) (70 * context.getResources().getDisplayMetrics().density);
        setWidth(popWidth);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // A transparent color drawable, so only the inflated layout shows.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);

        LinearLayout itemDay = (LinearLayout) contentView.findViewById(R.id.ll_day);
        itemDay.setOnClickListener(this);

        LinearLayout itemWeek = (LinearLayout) contentView.findViewById(R.id.ll_week);
        itemWeek.setOnClickListener(this);

        LinearLayout itemMonth = (LinearLayout) contentView.findViewById(R.id.ll_month);
        itemMonth.setOnClickListener(this);

        // When labels are given, the array needs at least three entries, applied in order to the
        // day, week and month rows.
        if (itemTextValues != null) {
            setItemText(itemDay, itemTextValues[0]);
            setItemText(itemWeek, itemTextValues[1]);
            setItemText(itemMonth, itemTextValues[2]);
        }
    }

    /**
     * Expects the row's first child to be a TextView.
     */
    public final void setItemText(LinearLayout linearLayout, String text) {
        ((TextView) linearLayout.getChildAt(0)).setText(text);
    }

    @Override
    public void onClick(View v) {
        itemClickListener.onClick(v);
        dismiss();
    }
}
