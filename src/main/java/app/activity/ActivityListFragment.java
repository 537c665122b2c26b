/*
 * Shows the parent fragment's activity list as a column of banner rows, and rebuilds every row
 * whenever the list changes. It shares ActivityViewModel with its parent fragment, so the list
 * loaded there is reused. Each row loads its image with Glide, shows its tag only when
 * showRedPoint is 1, and on tap opens the activity's url in X5WebViewActivity. The fragment has to
 * be a child of another fragment, since requireParentFragment throws otherwise.
 */
package app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding2.ActivityItemBinding;

import com.bumptech.glide.Glide;
import com.welvidor.ivp.core.api.model.ActivityBean;
import com.welvidor.natives.ivp.common.activity.X5WebViewActivity;
import com.welvidor.natives.ivp.sdk.R;

/**
 * The activity tab of the daily task dialog: the dialog's activity list, each banner (with its
 * red point when it asks for one) opening its page.
 */
public final class ActivityListFragment extends Fragment {
    @NonNull
    public static final Companion companion = new Companion();

    public static final class Companion {
        @NonNull
        public ActivityListFragment newInstance() {
            return new ActivityListFragment();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_activity_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout list = view.findViewById(R.id.activity_list);
        // The dialog's model, so the list is loaded once for the red point and this page.
        ActivityViewModel viewModel = new ViewModelProvider(requireParentFragment()).get(ActivityViewModel.class);
        // Observing with the view's lifecycle stops updates once the view is destroyed, and
        // LiveData replays the last list, so a recreated view fills at once.
        viewModel.getActivityList().observe(getViewLifecycleOwner(), activities -> {
            // Rows are rebuilt from scratch on every new list, so no row of an older list is left
            // behind.
            list.removeAllViews();
            for (ActivityBean activity : activities) {
                ActivityItemBinding row = ActivityItemBinding.inflate(getLayoutInflater(), list, false);
                // Any value other than 1, such as 0 or 2, hides the tag.
                row.activityTag.setVisibility(activity.getShowRedPoint() == 1 ? View.VISIBLE : View.GONE);
                Glide.with(row.activityImage).load(activity.getImage()).into(row.activityImage);
                // Each click uses the activity captured for its own row.
                row.getRoot().setOnClickListener(v -> {
                    Intent intent = new Intent(requireContext(), X5WebViewActivity.class);
                    intent.putExtra("web_url", activity.getUrl());
                    startActivity(intent);
                });
                list.addView(row.getRoot());
            }
        });
    }
}
