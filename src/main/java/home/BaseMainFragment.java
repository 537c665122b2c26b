package home;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.base.ui.BaseFragment;

/**
 * Base of the main page's tab fragments. mContext is the attached context; isFragmentVisible
 * follows the fragment's resumed and hidden state, so a tab behind another one reports false.
 */
public abstract class BaseMainFragment extends BaseFragment {
    public Context mContext;
    public boolean isFragmentVisible;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        isFragmentVisible = !isHidden();
    }

    @Override
    public void onPause() {
        super.onPause();
        isFragmentVisible = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isFragmentVisible = !hidden && isResumed();
    }

    @Override
    public void initView(View view) {
        initView();
    }

    public void initView() {
    }

    public int getUid() {
        return getUserId();
    }

    public void showLoading(boolean show) {
        setLoading(show);
    }
}
