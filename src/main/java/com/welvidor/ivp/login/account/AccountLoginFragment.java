/*
 * Passes the account and password fields to the hosting BaseLoginActivity's view model, so it
 * works in any activity of that type. The account is trimmed but the password is sent exactly as
 * typed. Forgot password swaps in RetrievePwdFragment, prefilled with the trimmed account text,
 * inside whatever container holds this fragment's view, and puts that swap on the back stack so
 * back returns here.
 */
package com.welvidor.ivp.login.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.databinding.AccountLoginBinding;

import base.BaseLoginActivity;

import com.welvidor.ivp.login.code.RetrievePwdFragment;

/**
 * Account (phone or id) + password login, shown in the login hub and in AccountLoginActivity.
 * "Forgot password" puts the retrieve-password page in its place.
 */
public final class AccountLoginFragment extends Fragment {
    public static final Companion Companion = new Companion();

    public AccountLoginBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AccountLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a BaseLoginActivity; any other activity fails this cast when the view
        // is created.
        BaseLoginActivity activity = (BaseLoginActivity) requireActivity();
        binding.toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        binding.loginButton.setOnClickListener(v -> activity.getViewModel().loginByAccount(
                binding.accountEditor.getText().toString().trim(), binding.passwordEditor.getText().toString()));
        // The replacement goes into this view's parent by id, so the parent must have one; in
        // AccountLoginActivity that is fl_container.
        binding.forgetPassword.setOnClickListener(v -> getParentFragmentManager().beginTransaction()
                .replace(((View) view.getParent()).getId(), RetrievePwdFragment.Companion.newInstance(binding.accountEditor.getText().toString().trim()))
                .addToBackStack(null)
                .commit());
    }

    public static final class Companion {
        public final AccountLoginFragment newInstance() {
            return new AccountLoginFragment();
        }
    }
}
