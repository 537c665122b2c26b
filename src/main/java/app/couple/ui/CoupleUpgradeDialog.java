/*
 * Announces a newly reached couple level in a full-width, centred dialog that closes on a button
 * tap or by itself after two seconds. Companion.newInstance puts the level into the arguments, and
 * onAttach reads it back. onViewCreated writes the level text and, for level 1 with an alias user,
 * appends the call-unlock note, asking the injected AuthController whether a further note applies.
 * onDestroyView clears the handler's pending auto-dismiss, so it cannot fire against a destroyed
 * view.
 */
package app.couple.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import app.common2.AuthController;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding2.DialogCoupleUpgradeBinding;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.session.ImIdHelper;

import app.util.DensityUtils;

/**
 * Dialog shown when the couple level is upgraded.
 */
@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class CoupleUpgradeDialog extends Hilt_CoupleUpgradeDialog {

    /**
     * Argument key shared by newInstance, which writes the level, and onAttach, which reads it.
     */
    @NotNull
    public static final String ARG_LEVEL = "cp_lv";

    @NotNull
    public static final Companion Companion = new Companion();

    public DialogCoupleUpgradeBinding binding;

    /**
     * Stays 0 when the dialog was created without arguments, and the text then reads "Lv.0".
     */
    public int level;

    @Inject
    public AuthController authController;

    /**
     * Bound to the main looper, so the auto-dismiss runs on the UI thread.
     */
    @NotNull
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        // Read after super.onAttach, where the Hilt base injects fields, so both level and
        // authController are set before onViewCreated uses them.
        level = arguments != null ? arguments.getInt(ARG_LEVEL) : 0;
    }

    @Override
    @NotNull
    public View onCreateView(
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DialogCoupleUpgradeBinding.inflateView(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending auto-dismiss so it cannot call dismissAllowingStateLoss after the view
        // is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = DensityUtils.getScreenWidth(window.getContext());
                attributes.gravity = Gravity.CENTER;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String levelNumber = "Lv." + level;
        binding.upgradeLevel.setText(levelNumber);
        // The level's name (CoupleLevelUtils.getLevelName) is not in the build: its CoupleLevel
        // table is missing, so the name stays empty as for a level no entry has.
        binding.upgradeLevelDesc.setText("你们的CP等级已经达到" + levelNumber);
        if (level == 1 && ImIdHelper.INSTANCE.isAliasUser()) {
            TextView upgradeLevelDesc = binding.upgradeLevelDesc;
            upgradeLevelDesc.append(", 解锁音视频通话功能。");
            // The payment note is added only when AuthController reports that the current user is
            // not a couple.
            if (!getAuthController().isCouple()) {
                upgradeLevelDesc.append("（通话由对方付费）");
            }
        }
        binding.upgradeKnown.setOnClickListener(v -> dismissAllowingStateLoss());
        // Closes the dialog 2000 ms after the view is created, unless it is already being removed,
        // for example after the button was tapped.
        handler.postDelayed(() -> {
            if (!isRemoving()) {
                dismissAllowingStateLoss();
            }
        }, 2 * 1000L);
    }

    @NotNull
    public final AuthController getAuthController() {
        return authController;
    }

    public final void setAuthController(@NotNull AuthController authController) {
        this.authController = authController;
    }

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final CoupleUpgradeDialog newInstance(int level) {
            CoupleUpgradeDialog dialog = new CoupleUpgradeDialog();
            Bundle args = new Bundle();
            args.putInt(ARG_LEVEL, level);
            dialog.setArguments(args);
            return dialog;
        }
    }
}
