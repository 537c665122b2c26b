/*
 * Shows a dialog fragment with two balance text views and two purchase buttons. Each button sends
 * a cached request through RtHttp, and the reply updates the balance views. initView binds the
 * views. Each onResume stretches the window to full screen and reloads the balances. Both requests
 * are bound to the fragment's DESTROY_VIEW event, so a reply that arrives after the view is gone
 * is dropped instead of touching stale views. Callers may register one listener for the result-2
 * reply and one for a completed purchase.
 */
package ui.dialog;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.api.ServiceApi;
import app.base.ui.BaseDialogFragment;
import app.http.call.RtHttp;
import app.request.RequestParams;
import app.util.ToastUtils;

import com.welvidor.natives.ivp.sdk.R;

import com.trello.rxlifecycle3.android.FragmentEvent;

import observer.ErrorObserver;

import org.json.JSONObject;

/**
 * 海螺兑换弹框
 */
public class ConchExchangeDialog extends BaseDialogFragment implements View.OnClickListener {

    public TextView conchText;
    public TextView coinsText;
    /**
     * Optional; when set it handles the result-2 reply in place of a toast.
     */
    public OnInsufficientListener insufficientListener;
    public OnExchangeSuccessListener successListener;

    public void purchaseItem(int packageId) {
        RtHttp.getInstance().setObservable(ServiceApi.requestCached(RequestParams.packageIdParams(packageId), 2376)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))).subscribe(new ErrorObserver<JSONObject>() {
            @Override
            public void onNext(JSONObject result) {
                // A result of 2 with a listener registered goes only to the listener: no toast and
                // no balance change.
                if (result.optInt("result") == 2 && insufficientListener != null) {
                    insufficientListener.onInsufficient();
                    return;
                }

                // A result of 2 with no listener only shows its message and leaves the balances
                // untouched.
                if (result.optInt("result") == 2) {
                    ToastUtils.showShortToast(result.optString("message"));
                    return;
                }
                // optLong yields 0 for missing keys, so a reply without balances shows 0 in both
                // views.
                long conchAmount = result.optLong("conchAmount");
                long amount = result.optLong("amount");
                ToastUtils.showShortToast(result.optString("message"));
                conchText.setText(String.valueOf(conchAmount));
                coinsText.setText(String.valueOf(amount));
                // Fires after both views already show the new balances, and receives the same two
                // values.
                if (successListener != null) {
                    successListener.onSuccess(conchAmount, amount);
                }
            }
        });
    }

    /**
     * Called from onResume, so the balances refresh each time the dialog comes back to the
     * foreground, not only on first show.
     */
    public void loadBalance() {
        RtHttp.getInstance().setObservable(ServiceApi.requestCached(RequestParams.baseUserIdParams(), 2375)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))).subscribe(new ErrorObserver<JSONObject>() {
            @Override
            public void onNext(JSONObject balance) {
                long conchAmount = balance.optLong("conchAmount");
                long amount = balance.optLong("amount");
                conchText.setText(String.valueOf(conchAmount));
                coinsText.setText(String.valueOf(amount));
            }
        });
    }

    public void setInsufficientListener(OnInsufficientListener insufficientListener) {
        this.insufficientListener = insufficientListener;
    }

    public void setSuccessListener(OnExchangeSuccessListener successListener) {
        this.successListener = successListener;
    }

    public static ConchExchangeDialog newInstance() {
        return new ConchExchangeDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ivp_common_conch_exchange_dlg;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        conchText = view.findViewById(R.id.tv_conch);
        coinsText = view.findViewById(R.id.tv_coins);
        view.findViewById(R.id.btn_buy_lucky_stone).setOnClickListener(this);
        view.findViewById(R.id.btn_buy_lucky_star).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each buy button passes its own fixed package id to purchaseItem; any other id, such as
        // the close icon's, leads to no request.
        if (id == R.id.btn_buy_lucky_stone) {
            purchaseItem(8003);
        } else if (id == R.id.btn_buy_lucky_star) {
            purchaseItem(8004);
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, together with a fresh balance load.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        loadBalance();
    }

    public interface OnInsufficientListener {
        void onInsufficient();
    }

    public interface OnExchangeSuccessListener {
        void onSuccess(long conchAmount, long amount);
    }
}
