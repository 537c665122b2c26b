package app.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welvidor.ivp.core.api.model.TaskBean;
import com.welvidor.natives.ivp.sdk.R;

import java.util.List;

/**
 * The task tab of the daily task dialog: the daily and the novice tasks, each row with its
 * progress and award, and a claim button while the reward waits.
 */
public final class TaskFragment extends Fragment {
    @NonNull
    public static final Companion companion = new Companion();

    @NonNull
    public String targetId = "";
    public DailyTaskViewModel viewModel;
    public LinearLayout dailyLayout;
    public LinearLayout noviceLayout;

    public static final class Companion {
        @NonNull
        public TaskFragment newInstance(@NonNull String targetId) {
            TaskFragment fragment = new TaskFragment();
            Bundle args = new Bundle();
            args.putString(TaskArgs.KEY_TARGET_ID, targetId);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_task_page, container, false);
        dailyLayout = root.findViewById(R.id.daily_layout);
        noviceLayout = root.findViewById(R.id.novice_layout);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            targetId = getArguments().getString(TaskArgs.KEY_TARGET_ID, "");
        }
        viewModel = new ViewModelProvider(this).get(DailyTaskViewModel.class);
        viewModel.getDailyTasks().observe(getViewLifecycleOwner(), items -> showTasks(dailyLayout, items, true));
        viewModel.getTasks().observe(getViewLifecycleOwner(), items -> showTasks(noviceLayout, items, false));
        // A claimed reward reloads both lists, so the row shows its new status.
        viewModel.getDailyClaimResult().observe(getViewLifecycleOwner(), event -> viewModel.loadDailyTasks());
        viewModel.getClaimResult().observe(getViewLifecycleOwner(), event -> viewModel.loadDailyTasks());
        viewModel.loadDailyTasks();
    }

    private void showTasks(LinearLayout layout, List<TaskListItem> items, boolean isDaily) {
        layout.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        for (TaskListItem item : items) {
            if (!(item instanceof TaskListItem.TaskItem)) {
                continue;
            }
            TaskBean task = ((TaskListItem.TaskItem) item).getTaskBean();
            View row = inflater.inflate(R.layout.item_task_row, layout, false);
            TextView name = row.findViewById(R.id.task_name);
            TextView prize = row.findViewById(R.id.task_prize);
            Button take = row.findViewById(R.id.take_prize);
            TextView done = row.findViewById(R.id.task_done);
            name.setText(task.getTitle() + "（" + task.getHadNum() + "/" + task.getNeedNum() + "）");
            prize.setText("+" + task.getAwardNum());
            take.setVisibility(task.getStatus() == 1 ? View.VISIBLE : View.GONE);
            done.setVisibility(task.getStatus() == 2 ? View.VISIBLE : View.GONE);
            take.setOnClickListener(v -> viewModel.claimReward(task.getTaskId(), isDaily));
            layout.addView(row);
        }
    }
}
