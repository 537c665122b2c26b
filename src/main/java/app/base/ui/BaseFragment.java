/*
 * Base for fragments that supplies layout inflation, optional EventBus subscription, ordered setup
 * hooks and a lazily added loading overlay. When getLayoutId is non-zero, onCreateView inflates
 * it, registers with EventBus if isEventBusEnabled is true, then calls onLayoutInflated, and
 * onDestroyView unregisters. Once the view exists, onViewCreated runs initData, initArgs, initView
 * and initEvent in that order. The loading overlay is inflated into rootView, so rootView must be
 * a ViewGroup, set either by that inflation or by setBindingRoot.
 */
package app.base.ui;

import app.util.AppLog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.session.UserSession;
import app.keyboard.KeyboardUtils;

import com.welvidor.ivp.core.data.User;
import com.welvidor.natives.ivp.sdk.R;

import com.trello.rxlifecycle3.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends RxFragment {
	/**
	 * Static, so every subclass shares it, and it holds the simple class name of whichever
	 * fragment attached most recently.
	 */
	public static String TAG;
	public Context context;
	public View rootView;

	public View loadingView;
	public View loadingProgressView;

	public boolean viewCreated;

	public BaseFragment() {
	}

	public BaseFragment(@LayoutRes int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	public void onAttach(@NonNull Context context) {
		this.context = context;
		TAG = this.getClass().getSimpleName();
		super.onAttach(context);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		int layoutId = getLayoutId();
		// Zero means the subclass supplies no layout here. The superclass then handles any layout
		// passed to the constructor, and rootView stays unset unless setBindingRoot is called.
		if (layoutId != 0) {
			// attachToRoot is false because the fragment manager adds the returned view to the
			// container itself.
			rootView = inflater.inflate(layoutId, container, false);
			// The isRegistered check keeps the same instance from being registered twice when its
			// view is recreated.
			if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
				EventBus.getDefault().register(this);
			}
			onLayoutInflated();
			return rootView;
		}
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Runs whether or not isEventBusEnabled is true, and the check limits unregister to
		// instances that were actually registered.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		viewCreated = true;

		initData();
		initArgs();
		initView(view);
		initEvent();
	}

	@LayoutRes
	public int getLayoutId() {
		return 0;
	}

	public void onLayoutInflated() {
	}

	public boolean isEventBusEnabled() {
		return false;
	}

	public int getUserId() {
		return UserSession.getUid2();
	}

	/**
	 * 调用之前{@link #isLoggedIn()}，判断用户已登录
	 */
	public User getUser2() {
		return UserSession.getUser();
	}

	public boolean isLoggedIn() {
		return getUserId() > 0;
	}

	public void initArgs() {
	}

	public void initData() {
	}

	public void initView(View view) {
	}

	public void initEvent() {
	}

	public void showKeyboard(View v) {
		KeyboardUtils.showKeyboard(v);
	}

	public void hideKeyboard(View v) {
		KeyboardUtils.hideKeyboard(v);
	}

	public void setBindingRoot(View root) {
		this.rootView = root;
	}

	public void showLoading() {
		if (loadingView == null) {
			attachLoadingLayout();
		}
		// Stays null when rootView was not a ViewGroup, so in that case nothing is shown.
		if (loadingProgressView != null) {
			loadingView.setVisibility(View.VISIBLE);
			loadingProgressView.setVisibility(View.VISIBLE);
		}
	}

	public void finishActivity() {
		if (getActivity() != null) {
			getActivity().finish();
		}
	}

	public void hideLoading() {
		if (loadingView != null) {
			loadingView.setVisibility(View.GONE);
			loadingProgressView.setVisibility(View.GONE);
		}
	}

	public void setLoading(boolean loading) {
		if (loading) {
			showLoading();
		} else {
			hideLoading();
		}
	}

	private void attachLoadingLayout() {
		if (rootView instanceof ViewGroup) {
			inflateLoadingLayout(rootView);
		} else {
			AppLog.e("root null");
		}
	}

	private void inflateLoadingLayout(View root) {
		ViewGroup parentView;
		// A ScrollView may host only one direct child, so the overlay goes into that child
		// instead.
		if (root instanceof ScrollView) {
			parentView = (ViewGroup) ((ScrollView) root).getChildAt(0);
		} else {
			parentView = (ViewGroup) root;
		}
		// Passing the parent gives the overlay its layout params. attachToRoot is false because
		// the view is appended as the last child two lines below.
		loadingView = LayoutInflater.from(context).inflate(R.layout.layout_loading, parentView, false);
		loadingProgressView = loadingView.findViewById(R.id.loading_progress);
		parentView.addView(loadingView);
	}

	public boolean isNotEmpty(String str) {
		return !TextUtils.isEmpty(str);
	}
}
