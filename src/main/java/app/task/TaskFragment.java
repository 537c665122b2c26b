package app.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.FragmentTaskListBinding;

import java.util.List;

import kotlin.Unit;

/**
 * The task tab of the daily task dialog: the daily and the novice tasks (DailyTaskAdapter rows),
 * each with its progress and award, a claim button while the reward waits, and a tap that goes
 * where TaskJumpHelper says, closing the dialog.
 */
public final class TaskFragment extends Fragment {
    @NonNull
    public static final Companion companion = new Companion();

    @NonNull
    public String targetId = "";
    public DailyTaskViewModel viewModel;
    @Nullable
    public FragmentTaskListBinding binding;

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
        binding = FragmentTaskListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            targetId = getArguments().getString(TaskArgs.KEY_TARGET_ID, "");
        }
        FragmentTaskListBinding binding = this.binding;
        binding.dailyList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.noviceList.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewModel = new ViewModelProvider(this).get(DailyTaskViewModel.class);
        viewModel.getDailyTasks().observe(getViewLifecycleOwner(), items -> showTasks(binding.dailyLayout, binding.dailyList, items, true));
        viewModel.getTasks().observe(getViewLifecycleOwner(), items -> showTasks(binding.noviceLayout, binding.noviceList, items, false));
        // A claimed reward reloads both lists, so the row shows its new status.
        viewModel.getDailyClaimResult().observe(getViewLifecycleOwner(), event -> viewModel.loadDailyTasks());
        viewModel.getClaimResult().observe(getViewLifecycleOwner(), event -> viewModel.loadDailyTasks());
    }

    /** Loaded each time the page is shown (the pager resumes only the page in view), so it follows the welfare page's sign-in. */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadDailyTasks();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void showTasks(View layout, RecyclerView list, List<TaskListItem> items, boolean isDaily) {
        layout.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        list.setAdapter(new DailyTaskAdapter(targetId, items, taskId -> {
            viewModel.claimReward(taskId, isDaily);
            return Unit.INSTANCE;
        }, this::closeDialog));
    }

    /** After a task's jump the dialog holding this page closes. */
    private Unit closeDialog() {
        Fragment parent = getParentFragment();
        if (parent instanceof DialogFragment) {
            ((DialogFragment) parent).dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
