/*
 * Builds the recharge panel: a three-column grid of preset amounts plus a trailing custom-amount
 * slot, a payment-method group, a banner, VIP and discount tips, and a pay button that reports the
 * chosen method and amount to an OnRechargeListener. The constructor inflates the layout, then
 * runs setupAmounts, applyAttributes, bindBanner and updateAwardVisibility in that order.
 * Selection state lives in selectedIndex, selectedAmount and customAmount, and only onItemClick
 * and setCustomAmount move the selected mark between adapter items. Tips arrive asynchronously
 * from two requests, which are made only for users who have recharged.
 */
package com.welvidor.natives.ivp.common.pay

import android.content.Context
import android.content.ContextWrapper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ServiceApi
import app.http.call.RtHttp
import app.request.RequestParams
import app.session.UserSession
import app.util.DensityUtils
import app.util.PrefsManager
import app.adapter.OnItemClickListener
import com.google.android.material.button.MaterialButton
import com.welvidor.natives.ivp.sdk.R
import dagger.hilt.android.AndroidEntryPoint
import observer.ErrorObserver
import org.json.JSONException
import org.json.JSONObject
import recharge.GiftRepository
import recharge.RechargeInfo
import recharge.RechargeAdapter

@AndroidEntryPoint
class RechargeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr), OnItemClickListener {

    private val userId: Int = UserSession.getUid2()
    /**
     * Defaults kept when the stored pay_amount matches no preset amount; setupAmounts overwrites
     * both on a match.
     */
    private var selectedIndex = 2
    private var selectedAmount = 100
    private var listener: OnRechargeListener? = null

    private lateinit var adapter: RechargeAdapter

    private var customAmount = false

    val root: View
    private val payList: RecyclerView
    private val payWayTitle: TextView
    private val payWayGroup: PayWayGroup
    private val awardLayout: ConstraintLayout
    private val vipTip: TextView
    private val discountTip: TextView
    private val chargeButton: MaterialButton
    private val rechargeBanner: ImageView

    private var darkTheme = false
    /**
     * Read once at construction. When true, the banner is hidden and the award row with its tips
     * is shown.
     */
    private val showAward = UserSession.hasRecharged()

    init {
        root = LayoutInflater.from(context).inflate(R.layout.view_recharge, this)
        payList = root.requireViewById(R.id.pay_list)
        payWayTitle = root.requireViewById(R.id.pay_way_title)
        payWayGroup = root.requireViewById(R.id.pay_layout)
        awardLayout = root.requireViewById(R.id.rl_award)
        vipTip = root.requireViewById(R.id.vip_tip)
        discountTip = root.requireViewById(R.id.discount_tip)
        rechargeBanner = root.requireViewById(R.id.recharge_banner)
        chargeButton = root.requireViewById<MaterialButton>(R.id.btn_charge_immediately)
            .also {
                // Reads payWayGroup.payWay at click time, so the method chosen last is sent along
                // with selectedAmount.
                it.setOnClickListener { _ -> listener?.onPay(payWayGroup.payWay, selectedAmount) }
            }

        // setupAmounts must run before applyAttributes, which casts payList.adapter to
        // RechargeAdapter. applyAttributes must run before bindBanner, which reads darkTheme.
        setupAmounts()
        applyAttributes(attributeSet)
        bindBanner()
        updateAwardVisibility()
    }

    private fun bindBanner() {
        if (darkTheme || showAward) {
            rechargeBanner.visibility = GONE
        } else {
            // todo 要判断banner点击后的情况
            rechargeBanner.setOnClickListener {
                listener?.onBannerClick()
            }
        }
    }

    /**
     * The span lookup receives the number of preset amounts, which is also the index of the custom
     * slot appended after them. With five amounts, indices 0 to 4 take one column each and the
     * custom slot at index 5 takes two of the three.
     */
    private fun setupAmounts() {
        val size = GiftRepository.getAmounts().size

        adapter = RechargeAdapter(ArrayList()).also {
            payList.adapter = it
        }

        val layoutManager = GridLayoutManager(context, 3).apply {
            setSpanSizeLookup(RechargeSpanSizeLookup(size))
        }

        payList.layoutManager = layoutManager
        payList.itemAnimator = null

        val items = arrayListOf<RechargeInfo>()
        // A stored amount of zero or below falls back to 100. The matching preset is marked
        // selected, and its index and amount become the current selection. Gold is amount times
        // 1000, so 100 gives 100000.
        var checkedAmount = PrefsManager.getDefault().getInt("pay_amount")
        if (checkedAmount <= 0) checkedAmount = 100

        GiftRepository.getAmounts().forEachIndexed { index, value ->
            val rechargeInfo = RechargeInfo().apply {
                type = 0
                amount = value
                gold = amount * 1000
            }
            if (value == checkedAmount) {
                rechargeInfo.selected = true
                selectedIndex = index
                selectedAmount = value
            }
            items.add(rechargeInfo)
        }
        // The slot after the amounts is the custom-amount entry.
        items.add(RechargeInfo(1, 0, 0, false))

        adapter.setData(items)
        adapter.setOnItemClickListener(this)
    }

    private fun updateAwardVisibility() {
        awardLayout.isVisible = showAward
        if (showAward) {
            loadVipTips()
            loadDiscountTip()
        }
    }

    /**
     * Only the dark_theme attribute is read, and when it is false nothing in the layout changes.
     * In dark theme the pay button's top margin is 16dp when the award row is shown and 65dp
     * otherwise.
     */
    private fun applyAttributes(attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RechargeView)
        darkTheme = typedArray.getBoolean(R.styleable.RechargeView_dark_theme, false)
        if (darkTheme) {
            (payList.adapter as RechargeAdapter).enableStyle()
            payWayTitle.setTextColor("#9898c4".toColorInt())
            payWayGroup.applyDarkTheme()
            payWayGroup.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = DensityUtils.dp(context, 10f)
            }
            awardLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = DensityUtils.dp(context, 12f)
                height = DensityUtils.dp(context, 36f)
            }
            awardLayout.setBackgroundColor("#2e2e43".toColorInt())

            val margin = if (showAward) 16f else 65f
            chargeButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
                leftMargin = DensityUtils.dp(context, 36f)
                topMargin = DensityUtils.dp(context, margin)
            }
        }
        typedArray.recycle()
    }

    /**
     * Gives the item at lastIndex two of the grid's three columns and every other item one.
     */
    internal class RechargeSpanSizeLookup(private val lastIndex: Int) :
        GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (position == lastIndex) {
                2
            } else {
                1
            }
        }
    }

    /**
     * Clicking the item that is already selected does nothing. Clicking the custom slot while it
     * still holds type 1 only opens the dialog; the selection changes later, through
     * setCustomAmount. Picking a preset while a custom amount is active first restores the slot to
     * its empty type 1 placeholder, then moves the selection.
     */
    override fun onItemClick(view: View?, index: Int) {
        val customItemIndex = adapter.data.size - 1
        if (selectedIndex == index) return
        if (adapter.data[index].type == 1) {
            showCustomAmountDialog()
            return
        }
        if (customAmount) {
            if (index != customItemIndex) {
                customAmount = false
                adapter.data[customItemIndex] = RechargeInfo(1, 0, 0, false)
                adapter.notifyItemChanged(customItemIndex)
            }
        }

        adapter.data[selectedIndex].selected = false //取消之前的选中
        adapter.notifyItemChanged(selectedIndex)

        adapter.data[index].selected = true
        adapter.notifyItemChanged(index)

        selectedAmount = adapter.data[index].amount
        selectedIndex = index

        // Amounts above 3000 turn the payment-method choice off; 3000 or below turns it on.
        payWayGroup.setPayWayEnabled(selectedAmount <= 3000)
    }

    /**
     * Replaces the custom slot with a type 0 item holding the amount, so while it stays selected
     * the early return in onItemClick applies to clicks on it. Example: 250 yields amount 250 and
     * gold 250000.
     */
    private fun setCustomAmount(amount: Int) {
        customAmount = true
        adapter.data[selectedIndex].selected = false //取消之前的选中
        adapter.notifyItemChanged(selectedIndex)

        val index = adapter.data.size - 1
        val customAmountInfo = RechargeInfo(0, amount, amount * 1000, true)

        adapter.data[index] = customAmountInfo
        adapter.notifyItemChanged(index)
        selectedIndex = index
        selectedAmount = amount
    }

    /**
     * Walks the ContextWrapper chain up to the FragmentActivity hosting this view; the cast fails
     * if the chain holds none. The dialog starts with the current payment method and theme. A
     * confirmed amount both updates the grid and is forwarded to the listener.
     */
    private fun showCustomAmountDialog() {
        var host = context
        while (host is ContextWrapper && host !is FragmentActivity) host = host.baseContext
        CustomRechargeDialog.newInstance(payWayGroup.payWay, darkTheme).apply {
            setOnCustomRechargeListener(object : CustomRechargeDialog.OnRechargeListener {
                override fun onAmountSelected(amount: Int) {
                    setCustomAmount(amount)
                    listener?.onAmountSelected(amount)
                }

                override fun onCancel() {}

                override fun onInputVisibilityChanged(visible: Boolean) {}
            })
        }.show((host as FragmentActivity).supportFragmentManager, null)
    }

    /**
     * tipsType 1 shows the current VIP amount. tipsType 2 shows the next amount together with the
     * level one above currVipLevel, so level 3 yields 4. Any other type hides the tip. A missing
     * tipsType throws JSONException, which is caught and leaves the tip unchanged.
     */
    private fun loadVipTips() {
        val params = RequestParams.uidStringParams(userId)
        RtHttp.getInstance()
            .setObservable(ServiceApi.requestCached(params, 2117))
            .subscribe(object : ErrorObserver<JSONObject>() {
                override fun onNext(data: JSONObject) {
                    try {
                        val type = data.getInt("tipsType")
                        val tips = when (type) {
                            1 -> {
                                val vipAmount = data.optInt("currVipChargeAmt")
                                SpannableString(
                                    context.getString(
                                        R.string.imi_pay_vip_echelon,
                                        vipAmount,
                                    )
                                )
                            }

                            2 -> {
                                val nextVipAmount = data.optInt("nextVipChargeAmt")
                                val nextVipLevel = data.optInt("currVipLevel") + 1
                                SpannableString(
                                    context.getString(
                                        R.string.imi_pay_vip_promotion,
                                        nextVipAmount,
                                        nextVipLevel,
                                    )
                                )
                            }

                            else -> {
                                null
                            }
                        }

                        vipTip.isVisible = tips != null
                        tips?.let {
                            // The bullet is attached to the first character, over the
                            // inclusive-exclusive range 0 to 1.
                            it.setSpan(BulletSpan(), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            vipTip.text = tips
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * The tip is shown only when amountAdditional is positive. It uses the limit wording when
     * amountAdditionalLimit is also positive. Otherwise the tip's visibility stays as the layout
     * set it. If either field is missing, JSONException is thrown and nothing is updated.
     */
    private fun loadDiscountTip() {
        val params = RequestParams.uidTypeParams(userId)
        RtHttp.getInstance()
            .setObservable(ServiceApi.requestList(params, 1033))
            .subscribe(object : ErrorObserver<JSONObject>() {
                override fun onNext(data: JSONObject) {
                    try {
                        val discount = data.getInt("amountAdditional")
                        val discountLimit = data.getInt("amountAdditionalLimit")

                        if (discount > 0) {
                            discountTip.visibility = View.VISIBLE
                            val tips = if (discountLimit > 0)
                                SpannableString(
                                    context.getString(
                                        R.string.pay_discount_limit, discount, discountLimit
                                    )
                                )
                            else
                                SpannableString(context.getString(R.string.pay_discount, discount))

                            tips.setSpan(
                                BulletSpan(), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            discountTip.text = tips
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
    }

    fun setOnRechargeListener(listener: OnRechargeListener) {
        this.listener = listener
    }

    /**
     * onPay receives the payWay value from the payment group and the selected amount.
     * onAmountSelected fires only for confirmed custom amounts. onBannerClick fires only when the
     * banner is shown.
     */
    interface OnRechargeListener {
        fun onPay(payType: Int, amount: Int)
        fun onAmountSelected(amount: Int)
        fun onBannerClick()
    }
}
