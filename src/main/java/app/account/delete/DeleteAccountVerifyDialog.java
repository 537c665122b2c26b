/*
 * Confirms account deletion by making the user retype their display id. The delete button compares
 * the trimmed input with getDisplayId, and only a match sends cancelAccount for the session user.
 * A mismatch reports onCancel and closes the dialog; a reply reports onDelete and closes it.
 * Companion.newInstance creates the dialog, and the listener is set afterwards through setListener
 * or the public field.
 */
package app.account.delete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.base.ui.BaseDialogFragment;
import app.http.call.ApiServiceProvider;
import app.rx.RxTransformer;
import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.welvidor.ivp.core.data.User;

import java.util.HashMap;

import observer.ErrorObserver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Third step of deletion: the user types the id shown in the first step (goodnum, or the uid when
 * there is none). A match deletes the account on the server and then calls onDelete; anything else
 * calls onCancel.
 */
public final class DeleteAccountVerifyDialog extends BaseDialogFragment {

    @NotNull
    public static final Companion Companion = new Companion();

    public interface Listener {
        void onCancel();

        void onDelete();
    }

    @Nullable
    public Listener listener;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_delete_account_verify, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        EditText input = view.findViewById(R.id.verify_input);
        // Cancel dismisses without calling the listener, so onCancel is heard only after a wrong
        // id.
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btn_delete).setOnClickListener(v -> {
            // The typed text is compared as text with the number, after trimming surrounding
            // spaces: for a goodnum of 8888, " 8888 " matches but "08888" does not.
            boolean verified = input.getText().toString().trim().equals(String.valueOf(getDisplayId()));
            if (!verified) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                return;
            }
            HashMap<String, Object> params = new HashMap<>();
            // The request always names the session user's uid, even when the id typed was the
            // goodnum.
            params.put("userId", UserSession.getUser().getUid());
            ApiServiceProvider.getAudioService().cancelAccount(ApiServiceProvider.buildRequestBody(params))
                    .compose(new RxTransformer<>())
                    .subscribe(new ErrorObserver<Object>() {
                        @Override
                        public void onNext(Object data) {
                            if (listener != null) {
                                listener.onDelete();
                            }
                            // Allows state loss because the reply can arrive after the host has
                            // saved its state, when a plain dismiss would throw.
                            dismissAllowingStateLoss();
                        }
                    });
        });
    }

    public static int getDisplayId() {
        User user = UserSession.getUser();
        // A goodnum of 0 means the user has none, so the uid is expected instead: goodnum 0 and
        // uid 1234 give 1234.
        return user.getGoodnum() == 0 ? user.getUid() : user.getGoodnum();
    }

    public void setListener(@NotNull Listener listener) {
        this.listener = listener;
    }

    public static final class Companion {
        @NotNull
        public final DeleteAccountVerifyDialog newInstance() {
            return new DeleteAccountVerifyDialog();
        }
    }
}
