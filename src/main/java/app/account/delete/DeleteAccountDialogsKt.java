/*
 * Chains the account-deletion dialogs into one flow started by showConfirmDialog. Each dialog's
 * listener calls a small on… handler that opens the next step: confirmation, then the protocol
 * dialog, then the verify dialog. From the verify dialog, onDelete leads to a final confirmation
 * that cannot be cancelled, whose button removes the stored account and returns to login. onCancel
 * instead shows a notice dialog. Every step runs on the given activity or context and reads user
 * data from UserSession.
 */
package app.account.delete;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.common.AccountRepository;
import app.common2.AppPrefs;
import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.welvidor.ivp.core.data.User;

import androidx.core.text.HtmlCompat;

import org.jetbrains.annotations.NotNull;

import com.alibaba.android.arouter.launcher.ARouter;

public final class DeleteAccountDialogsKt {

    /**
     * Starts the login route with nav_account set to true and the given intent flags, then clears
     * the saved session through AppPrefs.
     */
    public static final void navigateToLogin() {
        ARouter.getInstance()
                .build("/login/activity/login")
                .withBoolean("nav_account", true)
                .withFlags(268468224)
                .navigation();
        AppPrefs.clearSession();
    }

    public static final void showConfirmDialog(@NotNull AppCompatActivity activity) {
        User user = UserSession.getUser();
        String nickName = user.getNickName();
        int goodnum = user.getGoodnum();
        int uid = user.getUid();
        // A goodnum of 0 falls back to the uid. For example, goodnum 0 with uid 1234 passes 1234,
        // while goodnum 888 passes 888.
        if (goodnum == 0) {
            goodnum = uid;
        }
        DeleteAccountConfirmDialog.Companion companion = DeleteAccountConfirmDialog.Companion;
        DeleteAccountConfirmDialog newInstance = companion.newInstance(nickName, goodnum);
        newInstance.setListener(new DeleteAccountConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                onConfirmAgreed(activity);
            }
        });
        // Each call creates and shows a new instance, added without a tag.
        newInstance.show(activity.getSupportFragmentManager(), (String) null);
    }

    public static final void showProtocolDialog(AppCompatActivity activity) {
        DeleteAccountProtocolDialog newInstance = DeleteAccountProtocolDialog.Companion.newInstance();
        newInstance.setListener(new DeleteAccountProtocolDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                onProtocolAgreed(activity);
            }
        });
        newInstance.show(activity.getSupportFragmentManager(), (String) null);
    }

    public static final void showDeleteDialog(AppCompatActivity activity) {
        DeleteAccountVerifyDialog newInstance = DeleteAccountVerifyDialog.Companion.newInstance();
        // onCancel leads to the notice dialog rather than simply closing, and onDelete leads to
        // the final confirmation.
        newInstance.setListener(new DeleteAccountVerifyDialog.Listener() {
            @Override
            public void onCancel() {
                onDeleteFailed(activity);
            }

            @Override
            public void onDelete() {
                onFinalConfirmed(activity);
            }
        });
        newInstance.show(activity.getSupportFragmentManager(), (String) null);
    }

    public static final void showFinalConfirmDialog(final Context context) {
        String string = context.getString(R.string.delete_account_final_confirm_content, UserSession.getNickName2());
        Spanned spanned = HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_COMPACT);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_account_final_confirm, null);
        // Not cancelable, so back presses and outside touches keep it open and only its button
        // dismisses it.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(com.faceunity.nama.R.color.imi_transparent);
        }
        ((TextView) view.findViewById(R.id.final_confirm_content)).setText(spanned);
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                alertDialog.dismiss();
                // The uid is read from the session here, before navigateToLogin clears the saved
                // session.
                AccountRepository.INSTANCE.removeAccount(UserSession.getUid2());
                navigateToLogin();
            }
        });
        alertDialog.show();
    }

    public static final void showInvalidDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_account_invalid, null);
        // Unlike the final dialog, this one stays cancelable, so back or an outside touch also
        // closes it.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).setView(view).create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(17170445);
        }
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * These handlers only forward to the next dialog, keeping each step's successor in one place.
     */
    public static final void onConfirmAgreed(AppCompatActivity activity) {
        showProtocolDialog(activity);
    }

    public static final void onProtocolAgreed(AppCompatActivity activity) {
        showDeleteDialog(activity);
    }

    public static final void onFinalConfirmed(Context context) {
        showFinalConfirmDialog(context);
    }

    public static final void onDeleteFailed(Context context) {
        showInvalidDialog(context);
    }
}
