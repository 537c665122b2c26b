/*
 * Shows two exchange buttons with fixed detail lines, sends an exchange request for the tapped
 * package, and reports the outcome by posting an ExchangeConchEvent on the default EventBus. The
 * view binding is created in onCreateView and cleared in onDestroyView, so every method that
 * touches it must run while the view exists. The request is tied to the view lifecycle, so a reply
 * that arrives after the view is destroyed is dropped.
 */
package recharge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.ServiceApi;
import app.base.ui.BaseFragment;
import app.databinding2.FragmentConchExchangeBinding;
import app.http.call.RtHttp;
import app.request.RequestParams;
import app.util.ToastUtils;

import com.welvidor.natives.ivp.common.bean.event.ExchangeConchEvent;
import com.blankj.utilcode.util.SpanUtils;
import com.welvidor.natives.ivp.sdk.R;

import com.trello.rxlifecycle3.android.FragmentEvent;

import observer.ErrorObserver;

import org.json.JSONObject;

public class ConchExchangeFragment extends BaseFragment {

    /**
     * Null before onCreateView and after onDestroyView; initArgs and initEvent dereference it
     * without a check.
     */
    public FragmentConchExchangeBinding binding;

    @Override
    public void initArgs() {
        super.initArgs();
        // The span shows a fixed lead text, the conch image, and then the amount with a suffix,
        // such as 5 here and 100 below; these figures are display text only and are never sent
        // with the request.
        binding.tvConchExchangeDiamondDetail.setText(buildAmountSpan(5).create());
        binding.tvConchExchangeStarDetail.setText(buildAmountSpan(100).create());
    }

    @Override
    public void initEvent() {
        binding.btnConchExchangeDiamond.setOnClickListener(v -> requestExchange(8003));
        binding.btnConchExchangeStar.setOnClickListener(v -> requestExchange(8004));
    }

    public void requestExchange(int packageId) {
        // The package id is wrapped into request params for a cached service call;
        // bindUntilEvent(DESTROY_VIEW) ends the stream when the view is torn down, so onNext does
        // not run after the screen is gone.
        RtHttp.getInstance()
                .setObservable(ServiceApi.requestCached(RequestParams.packageIdParams(packageId), 2376)
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)))
                .subscribe(new ErrorObserver<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // optInt yields 0 when the field is absent, so any reply other than 2,
                        // including one with no result, takes the success path below.
                        int result = jsonObject.optInt("result");
                        ExchangeConchEvent exchangeConchEvent = new ExchangeConchEvent();
                        // result 2 means the exchange was refused
                        if (result == 2) {
                            exchangeConchEvent.setExchangeSuccess(false);
                            org.greenrobot.eventbus.EventBus.getDefault().post(exchangeConchEvent);
                            return;
                        }
                        // Missing amounts read as 0 and are still posted as a successful exchange.
                        long conchAmount = jsonObject.optLong("conchAmount");
                        long amount = jsonObject.optLong("amount");
                        ToastUtils.showShortToast(jsonObject.optString("message"));
                        exchangeConchEvent.setExchangeSuccess(true);
                        exchangeConchEvent.setConchAmount(conchAmount);
                        exchangeConchEvent.setGoldAmount(amount);
                        org.greenrobot.eventbus.EventBus.getDefault().post(exchangeConchEvent);
                    }
                });
    }

    public final SpanUtils buildAmountSpan(int amount) {
        return new SpanUtils()
                .append("购买赠送")
                .appendImage(R.drawable.ivp_common_conch)
                .append(amount + "万");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentConchExchangeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
