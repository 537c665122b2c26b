/*
 * Lets the user build a red packet by picking a gold amount and a packet count in two radio groups
 * and typing an optional message, then sends it to the server. The count group limits which
 * amounts are allowed by toggling each gold button's activated flag. The gold group rejects a
 * deactivated choice by re-checking the last accepted one. The coin balance is fetched on creation
 * and again on every RechargeEvent delivered over EventBus. A successful send posts the new chat
 * count and closes the screen, and two specific server error codes show dialogs whose callbacks
 * close it instead.
 */
package com.welvidor.rongim.redpacket.send;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.compose.runtime.internal.StabilityInferred;

import app.api.ProtocolApi;
import binding.ActivityRedPacketBinding;
import app.common.RechargeNavigator;
import app.http.call.ApiServiceProvider;
import app.http.call.RtHttp;
import app.request.RequestParams;
import app.session.UserSession;
import app.util.DoubleClickGuard;
import app.util.Logger2;
import app.util.ToastUtils;

import app.base.ui.BaseActivity;

import com.welvidor.ivp.core.api.model.SendRedPacketResponse;
import com.welvidor.natives.ivp.common.bean.ImiRequestMap;
import com.welvidor.natives.ivp.common.bean.event.RechargeEvent;
import com.welvidor.natives.ivp.common.bean.response.QueryCurrencyResponse;
import com.welvidor.natives.ivp.common.http.ApiException;
import com.welvidor.rongim.R;

import conversation.ChatNumEvent;
import ui.dialog.DialogUtils;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import androidx.core.text.HtmlCompat;

import observer.ErrorObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import app.keyboard.KeyboardUtils;

import kotlin.Unit;

import app.http.mapper.ResponseMapper;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class RedPacketActivity extends BaseActivity {
    /**
     * The selectable gold amounts, the packet counts, and the number of coins that buy one chat
     * message. The tip text divides the selected amount by COINS_PER_MESSAGE.
     */
    public static final int GOLD_AMOUNT_LARGE = 100000;
    public static final int GOLD_AMOUNT_MEDIUM = 50000;
    public static final int GOLD_AMOUNT_SMALL = 10000;
    public static final int PACKET_COUNT_12 = 12;
    public static final int PACKET_COUNT_20 = 20;
    public static final int PACKET_COUNT_8 = 8;
    public static final int COINS_PER_MESSAGE = 2000;
    public static final int STABILITY_FLAG = 8;

    @NotNull
    public static final Companion Companion = new Companion();

    public ActivityRedPacketBinding binding;
    /**
     * selectedCoin and packetCount are what sendRedPacket submits. checkedGoldId is the last gold
     * button accepted, and the gold listener restores it to undo a rejected choice.
     */
    public int selectedCoin;
    public int packetCount;
    public int checkedGoldId;

    public RedPacketActivity() {
        // Starts at 10000 coins, 8 packets and the 10000 gold button, a combination that the
        // 8-packet rule allows.
        selectedCoin = GOLD_AMOUNT_SMALL;
        packetCount = PACKET_COUNT_8;
        checkedGoldId = R.id.gold_10000;
    }

    public static final class Companion {
        public Companion() {}

        /**
         * Launches the screen with a plain intent and no extras, so the activity always starts
         * from its constructor defaults.
         */
        public final void start(@NotNull Context context) {
            context.startActivity(new Intent(context, RedPacketActivity.class));
        }
    }

    @Override
    public void setContentViewByBinding() {
        ActivityRedPacketBinding inflate = ActivityRedPacketBinding.inflate(LayoutInflater.from(this));
        binding = inflate;
        setContentView(binding.getRoot());
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initEvent() {
        addKeyboardListener();
        binding.root.setOnClickListener(view -> onRootClick());
        binding.rechargeButton.setOnClickListener(view -> {
            if (!DoubleClickGuard.isFastDoubleClick(view.getId())) {
                RechargeNavigator.navigate();
            }
        });
        binding.input.setOnClickListener(view -> binding.input.setCursorVisible(true));

        // All amounts start allowed because the default count is 8. Allowed amounts are marked
        // with activated rather than enabled, so a blocked button can still be tapped and the gold
        // listener can answer it with a toast.
        binding.goldSmall.setActivated(true);
        binding.goldMedium.setActivated(true);
        binding.goldLarge.setActivated(true);

        binding.goldGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.gold_10000) {
                // Returns early if the button is not actually checked, which also skips the tip
                // update at the end.
                if (!binding.goldSmall.isChecked()) return;
                Logger2.info(String.valueOf(binding.goldSmall.isActivated()));
                if (binding.goldSmall.isActivated()) {
                    selectedCoin = GOLD_AMOUNT_SMALL;
                    checkedGoldId = checkedId;
                } else {
                    // Re-checking the previous id fires this listener again for that button, which
                    // is activated, so it is accepted and the tip is refreshed.
                    binding.goldGroup.check(checkedGoldId);
                    ToastUtils.showShortToast("\u4f60\u6240\u9009\u62e9\u7ea2\u5305\u4e2a\u6570\u8f83\u591a\uff0c\u65e0\u6cd5\u9009\u62e9\u5f53\u524d\u91d1\u989d");
                }
            } else if (checkedId == R.id.gold_50000) {
                if (!binding.goldMedium.isChecked()) return;
                Logger2.info(String.valueOf(binding.goldMedium.isActivated()));
                if (binding.goldMedium.isActivated()) {
                    selectedCoin = GOLD_AMOUNT_MEDIUM;
                    checkedGoldId = checkedId;
                } else {
                    binding.goldGroup.check(checkedGoldId);
                    ToastUtils.showShortToast("\u4f60\u6240\u9009\u62e9\u7ea2\u5305\u4e2a\u6570\u8f83\u591a\uff0c\u65e0\u6cd5\u9009\u62e9\u5f53\u524d\u91d1\u989d");
                }
            } else if (checkedId == R.id.gold_100000) {
                // The largest amount is activated for every packet count, so it needs no activated
                // check.
                selectedCoin = GOLD_AMOUNT_LARGE;
                checkedGoldId = checkedId;
            }
            // Shows how many messages the amount buys, using integer division by 2000: 10000 gives
            // 5, 50000 gives 25 and 100000 gives 50.
            binding.sendTip.setText("\u9001\u51fa\u53ef\u83b7\u5f97" + (selectedCoin / COINS_PER_MESSAGE) + "\u6761\u53d1\u8a00");
        });

        // More packets need a larger amount: 12 packets drop the 10000 option, and 20 packets
        // leave only 100000.
        binding.countGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.packet_amount_8) {
                binding.goldSmall.setActivated(true);
                binding.goldMedium.setActivated(true);
                binding.goldLarge.setActivated(true);
                packetCount = PACKET_COUNT_8;
            } else if (checkedId == R.id.packet_amount_12) {
                packetCount = PACKET_COUNT_12;
                binding.goldSmall.setActivated(false);
                binding.goldMedium.setActivated(true);
                binding.goldLarge.setActivated(true);
                // If the current amount is no longer allowed, checking a larger button runs the
                // gold listener, which updates selectedCoin and the tip. For example, 10000 coins
                // with a switch to 12 packets moves to 50000 coins and a tip of 25 messages. Going
                // back to 8 packets keeps whichever amount is selected.
                if (selectedCoin < GOLD_AMOUNT_MEDIUM) {
                    binding.goldGroup.check(R.id.gold_50000);
                }
            } else if (checkedId == R.id.packet_amount_20) {
                packetCount = PACKET_COUNT_20;
                binding.goldSmall.setActivated(false);
                binding.goldMedium.setActivated(false);
                binding.goldLarge.setActivated(true);
                if (selectedCoin < GOLD_AMOUNT_LARGE) {
                    binding.goldGroup.check(R.id.gold_100000);
                }
            }
        });

        binding.sendButton.setOnClickListener(view -> {
            // Filters fast repeat taps before each send request. Unlike the recharge button's
            // guard, this one is not keyed by view id.
            if (!DoubleClickGuard.isFastDoubleClick()) {
                sendRedPacket();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Matched by the unregister in onDestroy; while registered, onRechargeSuccess receives
        // RechargeEvent posts. binding must already be set by setContentViewByBinding here, since
        // the toolbar is reached through it.
        EventBus.getDefault().register(this);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        loadBalance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideKeyboard();
        EventBus.getDefault().unregister(this);
    }

    private void onRootClick() {
        hideKeyboard();
    }

    public final void hideKeyboard() {
        KeyboardUtils.hideKeyboard(binding.input);
    }

    @Override
    public void onKeyboardShowing(boolean isShowing) {
        // The cursor is hidden when the keyboard closes and is shown again only when the input is
        // tapped, as set up in initEvent.
        if (!isShowing) {
            binding.input.setCursorVisible(false);
        }
    }

    /**
     * Delivered on the main thread, so the refreshed balance can be written to the view directly
     * after a recharge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRechargeSuccess(@Nullable RechargeEvent event) {
        loadBalance();
    }

    public final void loadBalance() {
        // Queries currency info for the current uid. On success the amount is formatted into the
        // red_packet_balance string and rendered as HTML; failures are left to ErrorObserver's
        // default handling.
        ImiRequestMap requestMap = RequestParams.userMapParams(UserSession.getUid2());
        RtHttp.getInstance()
                .setObservable(ProtocolApi.requestCurrencyInfo(requestMap, 2377))
                .subscribe(new ErrorObserver<QueryCurrencyResponse>() {
                    @Override
                    public void onNext(@NotNull QueryCurrencyResponse response) {
                        // 63 is the compact HTML rendering mode
                        binding.balanceText.setText(HtmlCompat.fromHtml(getString(R.string.red_packet_balance, response.getAmount()), 63));
                    }
                });
    }

    public final void sendRedPacket() {
        // Whitespace-only input counts as empty and falls back to the input's hint text, which is
        // then sent as the message.
        String text = StringsKt.trim((CharSequence) binding.input.getText().toString()).toString();
        if (text.length() == 0) {
            text = binding.input.getHint().toString();
        }

        // coin is the selected gold amount, num the packet count and msg the message text.
        // ApiServiceProvider turns this map into the request body.
        HashMap<String, Object> params = new HashMap<>();
        params.put("coin", selectedCoin);
        params.put("num", packetCount);
        params.put("msg", text);

        ApiServiceProvider.Companion.getAudioService().sendRedPacket(ApiServiceProvider.Companion.buildRequestBody(params))
                .compose(new ResponseMapper<>())
                .subscribe(new ErrorObserver<SendRedPacketResponse>() {
                    @Override
                    public void onNext(@NotNull SendRedPacketResponse sendRedPacketResponse) {
                        // Posts the chat count returned by the server to EventBus subscribers,
                        // then closes the screen.
                        EventBus.getDefault().post(new ChatNumEvent(sendRedPacketResponse.getChatNum()));
                        finish();
                    }

                    @Override
                    public void onResultError(@Nullable ApiException error) {
                        // A null error or an unmatched code falls through to ErrorObserver's
                        // default handling in the last branch.
                        Integer code = error != null ? error.getCode() : null;
                        // Code 100804 shows a message dialog built from
                        // chat_room_member_limited_message, and 100805 shows a confirm dialog. In
                        // both cases the callback handed to the dialog finishes the activity.
                        if (code != null && code == 100804) {
                            DialogUtils.showMessageDialog(RedPacketActivity.this,
                                    getSupportFragmentManager(),
                                    getString(R.string.chat_room_member_limited_message, "\u53d1\u7ea2\u5305"),
                                    new Function0() {
                                        @Override
                                        public Object invoke() {
                                            finish();
                                            return Unit.INSTANCE;
                                        }
                                    });
                        } else if (code != null && code == 100805) {
                            DialogUtils.showConfirmDialog(RedPacketActivity.this, new Function0() {
                                @Override
                                public Object invoke() {
                                    finish();
                                    return Unit.INSTANCE;
                                }
                            });
                        } else {
                            super.onResultError(error);
                        }
                    }
                });
    }
}
