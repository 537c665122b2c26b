/*
 * Membership purchase screen: it shows the user's avatar, the member cards from MemberViewModel
 * with their privilege lists, and pay buttons whose visibility PayWayViewModel decides. onCreate
 * wires everything in a fixed order; LiveData observers feed showProducts and the buttons, and the
 * card chooser's selection callback sets selectedProduct. Each pay button runs a noFastClick
 * action that calls back into startPay, which sends the selected card to the recharge view model.
 * A RechargeEvent on the EventBus reloads member info, and each resume requests it again.
 */
package com.welvidor.natives.ivp.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelLazy;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvidor.ivp.core.data.MyInfo;
import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.natives.ivp.common.bean.event.RechargeEvent;
import com.welvidor.natives.ivp.common.pay.PayWayViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding3.MemberBinding;

import app.image.ImageLoader;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import member.MemberType;

import app.member.MemberActivityBase;
import app.member.MemberCardModel;
import app.member.MemberPageModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import privilege.PrivilegeAdapter;
import privilege.PrivilegeDialog;
import privilege.PrivilegeHelper;

import recharge.PayWay;
import recharge.RechargeViewModel2;

import app.util.MemberUtils;
import app.util.ViewClickKt;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/activity/member")
@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class MemberActivity extends MemberActivityBase {

    @NotNull
    public static final Companion Companion = new Companion(null);

    // Stability flag read by the Compose compiler.
    public static final int $stable = 8;

    /**
     * Same value as View.GONE; used beside View.VISIBLE for every hide in this class.
     */
    private static final int VISIBILITY_GONE = 8;

    /**
     * Assigned in setContentViewByBinding; all view access in this class goes through it.
     */
    public MemberBinding binding;

    public PrivilegeAdapter privilegeAdapter;

    /**
     * Card that startPay will buy; set only by the chooser callback in showProducts, and while it
     * is null a pay click does nothing.
     */
    @Nullable
    public MemberCardModel selectedProduct;
    /**
     * Read from the svip intent extra and used to pick the chooser's initial index: 1 when true, 0
     * otherwise.
     */
    public boolean isSvip;
    public boolean isMember;

    /**
     * Created on first getValue from this activity's store, default factory and default extras;
     * the providers defer their lookups, so building this during field initialization is allowed.
     */
    public final Lazy<MemberViewModel> memberViewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(MemberViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultFactoryProvider(this),
            new CreationExtrasProvider(null, this)
    );
    @Inject
    public UserInMemoryDatasource userInMemoryDatasource;
    public final Lazy<PayWayViewModel> payWayViewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(PayWayViewModel.class),
            new ViewModelStoreProviderForPayWay(this),
            new DefaultFactoryProviderForPayWay(this),
            new CreationExtrasProviderForPayWay(null, this)
    );

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before anything else so onRechargeSuccess can be delivered until onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        isSvip = getIntent().getBooleanExtra("svip", false);
        // Steps from here on use binding; LiveData only delivers to these observers once the
        // activity is started, so the privilegeAdapter created later by initPrivilegeList exists
        // before showProducts can run.
        initToolbar();
        observeViewModel();
        getMemberViewModel().reloadMemberInfo();
        loadPayWays();
        initPrivilegeList();
        initClickEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Member info is requested again each time the screen returns to the foreground, not only
        // during onCreate.
        getMemberViewModel().requestMemberInfo(0);
    }

    @Override
    public void setContentViewByBinding() {
        super.setContentViewByBinding();
        binding = MemberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public final void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    public final MemberViewModel getMemberViewModel() {
        return memberViewModel.getValue();
    }

    public final PayWayViewModel getPayWayViewModel() {
        return payWayViewModel.getValue();
    }

    @NotNull
    public final UserInMemoryDatasource getUserInMemoryDatasource() {
        return userInMemoryDatasource;
    }

    public final void setUserInMemoryDatasource(@NotNull UserInMemoryDatasource userInMemoryDatasource) {
        this.userInMemoryDatasource = userInMemoryDatasource;
    }

    public final void observeViewModel() {
        // 用户头像
        getUserInMemoryDatasource().getMyInfo().observe(this, new ObserverFunctionAdapter(new Function1<MyInfo, Unit>() {
            @Override
            public Unit invoke(MyInfo myInfo) {
                if (myInfo != null) {
                    ImageLoader.loadAvatar(MemberActivity.this, binding.avatar, myInfo.getAvatar());
                    isMember = MemberUtils.isMember(myInfo.getMemberType());
                }
                return Unit.INSTANCE;
            }
        }));
        // 充值入口
        getPayWayViewModel().getWxPay().observe(this, new ObserverFunctionAdapter(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean aBoolean) {
                binding.wxPayButton.setVisibility(aBoolean ? View.VISIBLE : VISIBILITY_GONE);
                return Unit.INSTANCE;
            }
        }));
        getPayWayViewModel().getZfbPay().observe(this, new ObserverFunctionAdapter(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean aBoolean) {
                binding.zfbPayButton.setVisibility(aBoolean ? View.VISIBLE : VISIBILITY_GONE);
                return Unit.INSTANCE;
            }
        }));
        // 会员信息
        getMemberViewModel().getPageData().observe(this, new ObserverFunctionAdapter(new Function1<MemberPageModel, Unit>() {
            @Override
            public Unit invoke(MemberPageModel memberPageModel) {
                showProducts(memberPageModel);
                return Unit.INSTANCE;
            }
        }));
    }

    public final void loadPayWays() {
        getPayWayViewModel().loadChargeTypes();
    }

    public final void initPrivilegeList() {
        privilegeAdapter = new PrivilegeAdapter();
        privilegeAdapter.setOnItemClickListener((view, position) -> showPrivilegeDialog(position));
        binding.privilegeList.setAdapter(privilegeAdapter);
    }

    private void initClickEvent() {
        binding.wxPayButton.setOnClickListener((view) -> onWxPayClick(this, view));
        binding.zfbPayButton.setOnClickListener((view) -> onAliPayClick(this, view));
    }

    /**
     * Does nothing until a card is selected; otherwise sends the pay way's code plus the card's
     * price, days and buy type to getRechargeViewModel().pay, with the remaining arguments fixed.
     */
    public final void startPay(PayWay payChannel) {
        MemberCardModel product = selectedProduct;
        if (product == null) return;
        getRechargeViewModel().pay(
                payChannel.getPayWayCode(),
                product.getPrice(),
                6,
                0,
                "",
                "",
                "",
                1000,
                product.getDays(),
                product.getBuyType()
        );
    }

    /**
     * Expects at least two cards, since get(1) throws with fewer; a third card is optional and,
     * when present, becomes the upgrade offer.
     */
    public final void showProducts(MemberPageModel info) {
        List<MemberCardModel> products = info.getMemberCardList();
        boolean hasThreeCards = products.size() >= 3;
        MemberCardModel mo = products.get(0);
        MemberCardModel so = products.get(1);
        MemberCardModel uo = hasThreeCards ? products.get(2) : null;
        // The first card always shows the default privileges; the second card's list is built from
        // its award title, detail and highlight.
        List moPrivileges = PrivilegeHelper.createDefaultPrivileges();
        List soPrivileges = PrivilegeHelper.createPrivileges(
                so.getAwardTitle(),
                so.getAwardDetail(),
                so.getAwardDetailHighlight()
        );
        // Worked cases: index 0 buys the first card, hides upgradeView and hides payLayout when
        // the page's member type equals SVIP's value; any other index shows the second card's
        // privileges and, with three cards, buys the third card and shows upgradeView, while with
        // two it buys the second card.
        binding.payChooseView.setOnItemSelectedListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer index) {
                if (index == 0) {
                    privilegeAdapter.setData(moPrivileges);
                    binding.upgradeView.setVisibility(VISIBILITY_GONE);
                    binding.payLayout.setVisibility(info.getMemberType() == MemberType.SVIP.getValue()
                            ? VISIBILITY_GONE : View.VISIBLE);
                    selectedProduct = mo;
                } else {
                    privilegeAdapter.setData(soPrivileges);
                    binding.upgradeView.setVisibility(hasThreeCards ? View.VISIBLE : VISIBILITY_GONE);
                    binding.payLayout.setVisibility(View.VISIBLE);
                    selectedProduct = hasThreeCards ? uo : so;
                }
                return Unit.INSTANCE;
            }
        });
        // Only the first two cards go to the chooser; the third is reachable only through a
        // non-zero selection.
        binding.payChooseView.setProducts(mo, so, true);
        binding.payChooseView.setSelected(isSvip ? 1 : 0);
        if (hasThreeCards) {
            binding.upgradeView.setUpgradeInfo(uo);
        }
    }

    public final void showPrivilegeDialog(int position) {
        PrivilegeDialog.Companion.newInstance(
                new ArrayList<>(privilegeAdapter.getData()), position
        ).show(getSupportFragmentManager(), null);
    }

    /**
     * EventBus delivers this on the main thread; a successful recharge reloads member info, and
     * the pageData observer then rebuilds the product views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRechargeSuccess(@NotNull RechargeEvent event) {
        getMemberViewModel().reloadMemberInfo();
    }

    public static final class Companion {

        public final void start(@NotNull Context context, boolean isSvip) {
            Intent intent = new Intent(context, MemberActivity.class);
            intent.putExtra("svip", isSvip);
            context.startActivity(intent);
        }

        // Falls back to isSvip = false when bit 2 of the mask is set.
        public static void startWithDefaults(Companion companion, Context context, boolean z, int i, Object obj) {
            if ((i & 2) != 0) {
                z = false;
            }
            companion.start(context, z);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Static bridges forward to instance members; startPayFromClick is what WxPayClickAction and
     * AliPayClickAction call, and onWxPayClick and onAliPayClick are the pay buttons' listeners
     * from initClickEvent.
     */
    public static final MemberBinding getBinding(MemberActivity activity) {
        return activity.binding;
    }

    public static final PrivilegeAdapter getPrivilegeAdapter(MemberActivity activity) {
        return activity.privilegeAdapter;
    }

    public static final void startPayFromClick(MemberActivity activity, PayWay payChannel) {
        activity.startPay(payChannel);
    }

    public static final void setMember(MemberActivity activity, boolean z) {
        activity.isMember = z;
    }

    public static final void bindProducts(MemberActivity activity, MemberPageModel memberPageModel) {
        activity.showProducts(memberPageModel);
    }

    public static final void setSelectedProduct(MemberActivity activity, MemberCardModel memberCardModel) {
        activity.selectedProduct = memberCardModel;
    }

    /**
     * Each click builds a fresh pay action and hands it to noFastClick rather than paying
     * directly.
     */
    public static final void onWxPayClick(MemberActivity activity, View view) {
        ViewClickKt.noFastClick(view, new WxPayClickAction(activity));
    }

    public static final void onAliPayClick(MemberActivity activity, View view) {
        ViewClickKt.noFastClick(view, new AliPayClickAction(activity));
    }

    public static final void onPrivilegeItemClick(MemberActivity activity, View view, int position) {
        activity.showPrivilegeDialog(position);
    }

    public static final void onBackClick(MemberActivity activity, View view) {
        activity.finish();
    }
}
