/*
 * Binds a list of task rows into a RecyclerView. The list holds two row kinds: section titles and
 * task entries. getItemViewType returns a layout resource id, getLayoutId passes that id through
 * unchanged, and bindItem fills the inflated views. For a task row it rounds a white background
 * according to the row's top/bottom flags and shows the prize, arrow, claim button or done label
 * according to status. It also wires clicks: the claim button reports the task id through
 * obtainPrize. When the task has a positive jump code, a tap on the whole row goes through
 * TaskJumpHelper.navigate, passing the stored targetId and onNavigation.
 */
package app.task;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.RecyclerViewHolder;
import app.util.DisplayUtils;
import app.util.ViewClickKt;

import com.bumptech.glide.Glide;
import com.welvidor.ivp.core.api.model.TaskBean;
import com.welvidor.natives.ivp.sdk.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DailyTaskAdapter extends BaseRecyclerAdapter<TaskListItem> {
    @NotNull
    private final String targetId;
    @NotNull
    private final Function1<Integer, Unit> obtainPrize;
    @NotNull
    private final Function0<Unit> onNavigation;

    /**
     * The casts let the base class and fields hold the wildcard-typed arguments. The list is only
     * read here, and obtainPrize is only called with an Integer task id.
     */
    @SuppressWarnings("unchecked")
    public DailyTaskAdapter(@NotNull String targetId, @NotNull List<? extends TaskListItem> list,
            @NotNull Function1<? super Integer, Unit> obtainPrize, @NotNull Function0<Unit> onNavigation) {
        super((List<TaskListItem>) list);
        this.targetId = targetId;
        this.obtainPrize = (Function1<Integer, Unit>) obtainPrize;
        this.onNavigation = onNavigation;
    }

    // The view type is the layout resource id itself.
    @Override
    public int getLayoutId(int viewType) {
        return viewType;
    }

    @Override
    public int getItemViewType(int position) {
        TaskListItem item = getData().get(position);
        if (item instanceof TaskListItem.TaskTitleItem) {
            return R.layout.header_daily_task_list;
        }
        // Any TaskListItem subtype other than these two throws. A new row kind therefore needs a
        // layout here and a branch in bindItem.
        if (!(item instanceof TaskListItem.TaskItem)) {
            throw new UnsupportedOperationException("Unknown view");
        }
        return R.layout.item_daily_task_list;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void bindItem(@NotNull RecyclerViewHolder holder, int position, @NotNull TaskListItem model) {
        if (model instanceof TaskListItem.TaskItem) {
            TaskListItem.TaskItem item = (TaskListItem.TaskItem) model;
            TaskBean taskBean = item.getTaskBean();
            ImageView taskBg = holder.getImageView(R.id.task_bg);
            TextView name = holder.getTextView(R.id.task_name);
            TextView desc = holder.getTextView(R.id.task_desc);
            TextView prize = holder.getTextView(R.id.task_prize);
            View navIcon = holder.getImageView(R.id.nav_icon);
            View obtainButton = holder.getButton(R.id.take_prize);
            View done = holder.getTextView(R.id.task_done);
            View bottomLine = holder.getView(R.id.task_divider);

            // Ten density-independent pixels converted to screen pixels. This is the radius for
            // whichever two corners get rounded.
            float radius = DisplayUtils.dpToPx(10);
            // GranularRoundedCorners takes top-left, top-right, bottom-right, bottom-left. A top
            // row rounds only its upper pair and a bottom row only its lower pair. A row flagged
            // both top and bottom takes this first branch, so only its upper corners are rounded.
            if (item.isTop()) {
                Glide.with(taskBg).load(new ColorDrawable(Color.WHITE))
                        .transform(new GranularRoundedCorners(radius, radius, 0.0F, 0.0F)).into(taskBg);
            } else if (item.isBottom()) {
                Glide.with(taskBg).load(new ColorDrawable(Color.WHITE))
                        .transform(new GranularRoundedCorners(0.0F, 0.0F, radius, radius)).into(taskBg);
            } else {
                // Middle rows still reload a plain drawable with no transform. Views are recycled,
                // and without this load a middle row could keep a rounded image bound for an
                // earlier row.
                Glide.with(taskBg).load(new ColorDrawable(Color.WHITE)).into(taskBg);
            }

            // Example: title "Share", hadNum 1 and needNum 3 give "Share（1/3）". The parentheses
            // are full-width characters.
            name.setText(taskBean.getTitle() + "（" + taskBean.getHadNum() + "/" + taskBean.getNeedNum() + "）");
            desc.setText(taskBean.getDesc());
            prize.setText("+" + taskBean.getAwardNum());
            // Status 0 shows the prize and arrow, status 1 swaps the arrow for the claim button,
            // and status 2 hides the prize and shows the done label. Any other value changes no
            // visibility, so a recycled view keeps the previous row's settings.
            switch (taskBean.getStatus()) {
                case 0:
                    prize.setVisibility(View.VISIBLE);
                    navIcon.setVisibility(View.VISIBLE);
                    obtainButton.setVisibility(View.GONE);
                    done.setVisibility(View.GONE);
                    break;
                case 1:
                    prize.setVisibility(View.VISIBLE);
                    navIcon.setVisibility(View.GONE);
                    obtainButton.setVisibility(View.VISIBLE);
                    done.setVisibility(View.GONE);
                    break;
                case 2:
                    prize.setVisibility(View.GONE);
                    navIcon.setVisibility(View.GONE);
                    obtainButton.setVisibility(View.GONE);
                    done.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            // The divider is drawn under every task row except the one flagged bottom.
            bottomLine.setVisibility(!item.isBottom() ? View.VISIBLE : View.GONE);
            // The listener is replaced on each bind so a recycled button reports the current
            // task's id. It is set even when the button is hidden.
            obtainButton.setOnClickListener(it -> ViewClickKt.noFastClick(it, () -> {
                obtainPrize.invoke(taskBean.getTaskId());
                return Unit.INSTANCE;
            }));
            // Only rows with a positive jump code are tappable. The code is read again inside the
            // click, from the same bean captured at bind time.
            if (taskBean.getJump() > 0) {
                holder.itemView.setOnClickListener(it -> ViewClickKt.noFastClick(it, () -> {
                    TaskJumpHelper.navigate(taskBean.getJump(), it.getContext(), targetId, onNavigation);
                    return Unit.INSTANCE;
                }));
            } else {
                // Clearing the listener stops a recycled view from keeping an earlier task's
                // navigation.
                holder.itemView.setOnClickListener(null);
            }
        } else if (model instanceof TaskListItem.TaskTitleItem) {
            // Title rows only need their text. They carry no click handling or background work.
            holder.getTextView(R.id.task_title).setText(((TaskListItem.TaskTitleItem) model).getTitle());
        }
    }
}
