/*
 * A phone, code and new-password form whose actions all go through a VerificationCodeViewModel
 * scoped to the activity, so the same instance is shared with anything else asking for it there.
 * Tapping the code text asks for an SMS code unless a countdown is running, and the view model's
 * results drive the page: login success starts the countdown, a code-check result shows a code
 * error toast, and a reset result pops this page off the back stack. The confirm menu item sends
 * phone, new password and code to resetPassword.
 */
package com.welvidor.ivp.login.code;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ActivityRetrievePasswordBinding;
import app.util.ToastUtils;

import com.welvidor.ivp.login.R;

/**
 * Retrieve password: phone number, SMS code and a new password. A reset logs in again with the
 * new pair (VerificationCodeViewModel).
 */
public final class RetrievePwdFragment extends Fragment {
    public static final Companion Companion = new Companion();
    public static final String KEY_PHONE = "phone";

    public ActivityRetrievePasswordBinding binding;
    private CodeCountdown countdown;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivityRetrievePasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity is the scope, so the view model and its pending results outlive this
        // fragment's view.
        VerificationCodeViewModel viewModel = new ViewModelProvider(requireActivity()).get(VerificationCodeViewModel.class);
        countdown = new CodeCountdown(binding.codeStatus);
        // Arguments are null only when the fragment is created without newInstance; a missing
        // phone key fills in an empty string.
        if (getArguments() != null) {
            binding.phoneEditor.setText(getArguments().getString(KEY_PHONE, ""));
        }
        // loginByAccountId sends the SMS code (ACID 2307); its success starts the countdown.
        viewModel.getLoginSuccessData().observe(getViewLifecycleOwner(), event -> {
            if (event.consume() != null) {
                countdown.start();
            }
        });
        viewModel.getCodeCheckResult().observe(getViewLifecycleOwner(), event -> {
            if (event.consume() != null) {
                ToastUtils.showShortToastRes(R.string.login_l2_code_error);
            }
        });
        viewModel.getResetResult().observe(getViewLifecycleOwner(), event -> {
            if (event.consume() != null) {
                // Popping the back stack returns to the page that added this one, such as
                // AccountLoginFragment.
                getParentFragmentManager().popBackStack();
            }
        });
        binding.toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        binding.toolbar.getMenu().add(R.string.login_l2_confirm).setOnMenuItemClickListener(item -> {
            // Phone and code are trimmed, but the new password is sent exactly as typed, spaces
            // included.
            viewModel.resetPassword(binding.phoneEditor.getText().toString().trim(),
                    binding.newPasswordEditor.getText().toString(), binding.codeEditor.getText().toString().trim());
            return true;
        });
        binding.codeStatus.setOnClickListener(v -> {
            // A running countdown turns further taps into no-ops, so no second code is requested
            // during the wait.
            if (!countdown.isRunning()) {
                viewModel.loginByAccountId(0, binding.phoneEditor.getText().toString().trim());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer writes to codeStatus on every tick, so it is stopped along with the view;
        // onViewCreated builds a new CodeCountdown for the next view.
        countdown.cancel();
    }

    public static final class Companion {
        public final RetrievePwdFragment newInstance(String phone) {
            RetrievePwdFragment fragment = new RetrievePwdFragment();
            Bundle args = new Bundle();
            args.putString(KEY_PHONE, phone);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
