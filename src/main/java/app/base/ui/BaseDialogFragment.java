/*
 * Base dialog fragment that fixes the setup order for every dialog built on it. onCreate sets a
 * no-title style with the theme from getDialogStyle; onCreateView applies the
 * cancel-on-outside-touch flag, runs beforeInflate, inflates getLayoutId and optionally registers
 * with EventBus. onViewCreated then runs setupViews, initView and initEvent. onStart strips window
 * padding, makes the background transparent and sizes the window by getDialogGravity. Helpers add
 * a loading overlay on demand and forward dismissals to an optional listener.
 */
package app.base.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ScrollView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment;
import app.session.UserSession;
import app.util.DebugLog;
import app.util.DensityUtils;

import com.welvidor.natives.ivp.sdk.R;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 所有DialogFragment的基类。
 */
public abstract class BaseDialogFragment extends RxAppCompatDialogFragment {
    /**
     * 是否响应除了返回键外的取消dialog的动作（如点击外部区域及其他可能的dismiss的动作）
     */
    public boolean cancelable = true;
    /**
     * Optional; onDismiss returns early when this is null.
     */
    public OnDismissListener dismissListener;

    /**
     * Stored in onAttach and later used for the overlay inflater and screen width, so those
     * helpers need the fragment attached first.
     */
    public Context context;
    /**
     * Stays null when getLayoutId returns 0, in which case onCreateView returns null and
     * addLoadingLayout adds nothing.
     */
    public View contentView;

    @Override
    public void onAttach(@NotNull Context context) {
        this.context = context;
        super.onAttach(context);
    }

    public int getUid() {
        return UserSession.getUid2();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is built, which is why it happens in onCreate; a
        // theme of 0 keeps the default dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, getDialogStyle());
    }

    public int getDialogStyle() {
        return 0;
    }

    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // 必须位于inflate之前
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        DebugLog.log("onCreateView: " + cancelable);
        // cancelable is read here only, so setCancelOnTouchOutside must be called before the view
        // is created to have an effect.
        getDialog().setCanceledOnTouchOutside(cancelable);
        beforeInflate();
        if (getLayoutId() != 0) {
            contentView = inflater.inflate(getLayoutId(), container, false);
        }
        // EventBus rejects a second registration of the same subscriber, so the isRegistered check
        // keeps a re-created view from failing.
        if (useEventBus()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        return contentView;
    }

    @LayoutRes
    public int getLayoutId() {
        return 0;
    }

    public void beforeInflate() {
    }

    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hooks run after the view exists, in the order setupViews, initView, initEvent.
        setupViews();
        initView(view);
        initEvent();
    }

    public void setupViews() {
    }

    public void initView(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters whenever registered, without checking useEventBus, so the registration made
        // in onCreateView always ends with the view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only updates the field; see onCreateView for when it is read.
     */
    public void setCancelOnTouchOutside(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void initEvent() {
    }

    @Override
    public void onDismiss(@androidx.annotation.NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissal is reported to the listener only after the framework's own handling.
        if (null == dismissListener) {
            return;
        }
        dismissListener.onDismiss();
    }

    @Override
    public void show(@androidx.annotation.NonNull FragmentManager manager, @Nullable String tag) {
        // A removal of this fragment is committed ahead of the show transaction, and both run in
        // that order.
        manager.beginTransaction().remove(this).commit();
        super.show(manager, tag);
    }

    public View loadingLayout;
    public View loadingProgress;

    public void showLoading() {
        // The overlay is built once and reused on later calls.
        if (loadingLayout == null) {
            //infalte loading layout
            if (loadingLayout == null) {
                addLoadingLayout();
            }
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
        if (loadingProgress != null) {
            loadingProgress.setVisibility(View.VISIBLE);
        }

    }

    public void hideLoading() {
        // Only the overlay is checked before both views are hidden, since addLoadingLayout sets
        // the progress view at the same time as the overlay.
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
            loadingProgress.setVisibility(View.GONE);
        }
    }

    public final void addLoadingLayout() {

        // Only a ViewGroup root can take the overlay; a single-view layout gets none and
        // showLoading has no visible effect.
        if (contentView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) contentView;
            // A scroll view may hold only one child, so the overlay goes into that child.
            if (contentView instanceof ScrollView) {
                viewGroup = (ViewGroup) ((ScrollView) contentView).getChildAt(0);
            }
            LayoutInflater inflater = LayoutInflater.from(context);
            loadingLayout = inflater.inflate(R.layout.layout_loading, viewGroup, false);
            if (viewGroup != null) {
                viewGroup.addView(loadingLayout);
            }
            // The progress view is looked up inside the overlay just inflated.
            loadingProgress = loadingLayout.findViewById(R.id.loading_progress);
        }
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    /**
     * Default of NO_GRAVITY matches neither case in onStart, so the window keeps its default size
     * and position.
     */
    public int getDialogGravity() {
        return Gravity.NO_GRAVITY;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window changes are made in onStart, once the dialog window exists.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);//消除边距
            //设置背景为透明色
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            switch (getDialogGravity()) {
                case Gravity.CENTER:
                    // Center dialogs span the full screen width and full height and lay out under
                    // the status bar.
                    window.setLayout(DensityUtils.getScreenWidth(context), ViewGroup.LayoutParams.MATCH_PARENT);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    break;
                case Gravity.BOTTOM:
                    // Bottom dialogs span the full screen width, sit on the bottom edge and use
                    // the style's animation.
                    WindowManager.LayoutParams params =  window.getAttributes();
                    params.width = DensityUtils.getScreenWidth(context);
                    params.gravity = Gravity.BOTTOM;
                    window.setAttributes(params);
                    window.setWindowAnimations(R.style.imi_MobUserDialog_anim);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
