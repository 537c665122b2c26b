/*
 * Bottom dialog that takes the user through real-person verification. When its view is created it
 * loads the avatar and wires the buttons. Tapping verify asks the ViewModel for session
 * parameters, and their arrival starts the face SDK login. A successful login launches the SDK's
 * verification. The result is reported to the server, and on success the status manager is set to
 * passed and the dialog closes; failures only show a toast or log.
 */
package app.encoded;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelProvider;

import androidx.databinding.DataBindingUtil;

import com.welvidor.ivp.core.api.model.RealCertificateDataResponse;
import com.welvidor.natives.ivp.sdk.R;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding2.DialogRealCertificateBinding;

import faceverify.FaceVerifySdk;

import faceverifycallback.FaceVerifyCallback;

import faceverifyconfig.VerifyMode;

import faceverifymodel.FaceVerifyError;
import faceverifymodel.FaceVerifyResult;

import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.DensityUtils;
import app.util.DoubleClickGuard;
import app.util.Logger2;
import app.util.ToastUtils;

/**
 * 真人认证 Dialog
 *
 * 从底部弹出，提供真人认证功能
 *
 */
@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class RealCertificateDialog extends HiltFragment {

    /**
     * Filled during onAttach by HiltFragment.injectOnce; null before that.
     */
    @Inject public RealCertStatusManager realCertStatusManager;

    public DialogRealCertificateBinding binding;
    /**
     * Created on the first getViewModel call rather than in the constructor, since a fragment's
     * ViewModel store is only reachable once it is attached.
     */
    @NotNull
    public final Lazy<RealCertificateViewModel> viewModelLazy;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Clears the window background to transparent, then sets full screen width, bottom
                // gravity and the slide animation style on the window.
                window.setBackgroundDrawable(new ColorDrawable(0));
                android.view.WindowManager.LayoutParams params = window.getAttributes();
                params.width = DensityUtils.getScreenWidth(window.getContext());
                params.gravity = Gravity.BOTTOM;
                window.setWindowAnimations(R.style.imi_MobUserDialog_anim);
            }
        }
    }

    @NotNull
    @Override
    public View onCreateView(
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = (DialogRealCertificateBinding) DataBindingUtil.inflate(
            inflater,
                R.layout.dialog_real_certificate,
            container,
                false
        );
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // The binding from onCreateView must exist before the background is set, and observers are
        // registered before initEvent starts the avatar request.
        setupGradientBackground();
        observeViewModel();
        initEvent();
    }

    public void initEvent() {
        // Requested on each new view, so the avatar is loaded again after view recreation.
        getViewModel().fetchMyBasicInfo();

        binding.certificate.setOnClickListener(v -> {
            // DoubleClickGuard, keyed by the view id, drops rapid repeat taps so they do not start
            // several requests.
            if (!DoubleClickGuard.isFastDoubleClick(v.getId())) {
                getViewModel().fetchCertData();
            }
        });
        binding.certificateClose.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    public final void observeViewModel() {
        // Observers are bound to the view lifecycle, so they stop with the view while the
        // ViewModel and its values live on.
        getViewModel().getAvatarUrl().observe(getViewLifecycleOwner(), new FunctionObserver(url -> {
            ImageLoader.load(requireContext(), binding.certificateAvatar, (String) url);
            return Unit.INSTANCE;
        }));

        // LiveData replays its current value to a new observer. Remembering it here means a
        // response already held from an earlier view, as after rotation, does not start a second
        // verification. The check compares references.
        final Object staleCertData = getViewModel().getCertData().getValue();
        getViewModel().getCertData().observe(getViewLifecycleOwner(), new FunctionObserver(data -> {
            if (data != staleCertData) {
                startFaceVerification((RealCertificateDataResponse) data);
            }
            return Unit.INSTANCE;
        }));
    }

    public final void startFaceVerification(RealCertificateDataResponse data) {
        Bundle bundle = new Bundle();
        // Every session field comes from the server response, plus the fixed verify mode and the
        // value from EncodedStrings.select().
        bundle.putSerializable("inputData", new FaceVerifySdk.InputData(
            data.getFaceId(),
            data.getOrderNo(),
            data.getWbappid(),
            data.getVersion(),
            data.getNonce(),
            data.getUserId(),
            data.getSign(),
            VerifyMode.Level.GRADE,
            EncodedStrings.select()
        ));
        FaceVerifySdk.getInstance().start(requireContext(), bundle, new FaceVerifyCallback() {
            @Override public void onSuccess() {
                // Login succeeded, so the actual verification starts.
                launchCertSdk();
            }

            @Override public void onError(@Nullable FaceVerifyError error) {
                // Errors are only logged; the dialog stays open and the user can tap verify again.
                Logger2.e("face certificate sdk login error: " + error);
            }
        });
    }

    public final void launchCertSdk() {
        FragmentActivity activity = getActivity();
        // If the fragment is no longer attached to an activity, verification is skipped.
        if (activity != null) {
            FaceVerifySdk.getInstance().verify(activity, (FaceVerifyResult result) -> {
                // A null result does nothing: no report is sent and the dialog stays open.
                if (result != null) {
                    // The outcome is reported whether it passed or failed, before local state
                    // changes.
                    getViewModel().reportResult(result.isSuccess()); 
                    if (result.isSuccess()) {
                        ToastUtils.showShortToast("你提交的真人认证审核成功，快去找到你的有缘人吧~");
                        // Code 1 maps to PASSED in RealCertStatusManager, which also persists it.
                        realCertStatusManager.setStatus(1);
                        dismissAllowingStateLoss();
                    } else {
                        // On failure the dialog stays open for another attempt.
                        ToastUtils.showShortToast("你提交的真人认证审核失败，请重新认证");
                    }
                }
            });
        }
    }

    public final void setupGradientBackground() {
        // Two-colour gradient from top to bottom, built in code and shown in the top image view.
        int[] gradientColors = {Color.parseColor("#FFE0E0"), Color.parseColor("#FFFDFD")};
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);
        binding.certificateTopBg.setImageDrawable(gradient);
    }

    @NotNull public final RealCertStatusManager getRealCertStatusManager() { return realCertStatusManager; }
    public final void setRealCertStatusManager(@NotNull RealCertStatusManager manager) { this.realCertStatusManager = manager; }

    public final RealCertificateViewModel getViewModel() { return (RealCertificateViewModel) viewModelLazy.getValue(); }

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;

    public RealCertificateDialog() {
        // ViewModelProvider with this fragment as owner goes through the Hilt factory from
        // getDefaultViewModelProviderFactory.
        this.viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(RealCertificateViewModel.class));
    }

    public static final class Companion {
        public Companion() {}
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) { this(); }

        @NotNull
        public final RealCertificateDialog newInstance() {
            // Used by showNotPassedDialog; takes no arguments.
            return new RealCertificateDialog();
        }
    }
}
