/*
 * An activity with a tab pager and a Compose panel, driven by an IncomeExchangeViewModel whose
 * SavedStateHandle is seeded from the launch intent's extras, including the "income_info" that
 * Launcher.start puts there. onCreate registers LiveData observers, wires the views and then calls
 * refresh. When the tab list arrives, it builds the pager and tab strip. Selecting a tab updates
 * the view model's withdraw-enabled state, which the Compose content reads. One-shot events from
 * the view model open a tax agreement dialog, a withdraw tax dialog or a plain message dialog.
 */
package com.welvidor.natives.ivp.income.exchange

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvidor.natives.ivp.income.IncomeModel
import app.account.ExchangeActivityBase
import com.welvidor.natives.ivp.income.exchange.ExchangeContent
import app.common.RouteNavigator
import databinding.ActivityDiamondExchangeBinding
import dagger.hilt.android.AndroidEntryPoint
import app.keyboard.KeyboardUtils
import javax.inject.Inject
import ui.dialog.Dialogs

@AndroidEntryPoint
class DiamondExchangeActivity : ExchangeActivityBase() {

    private lateinit var binding: ActivityDiamondExchangeBinding

    @Inject
    lateinit var viewModelFactory: IncomeExchangeViewModel.Factory

    val viewModel: IncomeExchangeViewModel by viewModels {
        // Passing intent.extras as default args lets the created SavedStateHandle see the extras
        // put on the launch Intent, so the injected factory can read the income info from the
        // handle.
        object : AbstractSavedStateViewModelFactory(this, intent.extras) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                return viewModelFactory.create(handle) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached before refresh so that the results refresh posts reach them;
        // initView reads binding, which setContentViewByDataBinding must already have set.
        observeViewModel()
        initView()
        viewModel.refresh()
    }

    override fun setContentViewByDataBinding() {
        binding = ActivityDiamondExchangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun observeViewModel() {
        viewModel.tabs.observe(this) { setupTabs(it) }
        viewModel.navESignEvent.observe(this) {
            // consume() yields a value only once, so the dialog is not shown again when the
            // observer receives the same event a second time.
            it.consume()?.let { url -> showTaxAgreementDialog(url) }
        }
        viewModel.showWithdrawTaxDialogEvent.observe(this) {
            it.consume()?.let { amount ->
                WithdrawTaxDialogFragment.newInstance(amount).show(supportFragmentManager, null)
            }
        }
        viewModel.toast.observe(this) { showMessageDialog(it) }
    }

    private fun setupTabs(titles: List<String>) {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                KeyboardUtils.hideKeyboard(tab.view)
                // The withdraw state is switched on only for the tab titled "提现". The adapter uses
                // that same title to choose WithdrawFragment, so the tab title drives both the
                // page and the Compose state.
                viewModel.setWithdrawEnabled(tab.text == "提现")
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.viewPager.adapter = ExchangePagerAdapter(this, titles)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(titles, tab, position)
        }.attach()
    }

    private fun configureTab(titles: List<String>, tab: TabLayout.Tab, position: Int) {
        // position stays within titles, because the adapter's item count is titles.size.
        tab.text = titles[position]
    }

    private fun showTaxAgreementDialog(url: String) {
        Dialogs.AlertDialogBuilder(this)
            .setTitle("灵活用工个税代缴说明")
            .setMessage("平台根据国家个人所得税的征收法规要求。你需与平台签订灵活用工协议。\n签订协议后，你的分成比例、税费比例都不受影响。\n如有疑问可以在线客服联系。")
            .setPositiveButton("下一步") { di: DialogInterface, i: Int ->
                with(RouteNavigator) { openUrlInBrowser(url) }
                // The dialog closes only after the URL has been handed to the browser; "暂不使用" just
                // closes it.
                di.dismiss()
            }
            .setNegativeButton("暂不使用", null)
            .create()
            .show()
    }

    private fun showMessageDialog(message: String) {
        Dialogs.AlertDialogBuilder(this)
            .setMessage(message)
            .setPositiveButton("知道啦", null)
            .create()
            .show()
    }

    fun initView() {
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClicked)
        binding.root.setOnClickListener { v -> KeyboardUtils.hideKeyboard(v) }
        // The Compose content receives the view model's state holders and routes any chosen
        // account back through saveZfbAccount.
        binding.composeView.setContent {
            ExchangeContent(
                viewModel.incomeInfoState,
                viewModel.withdrawEnabledState,
                viewModel.savingState,
                viewModel.zfbAccountState,
                onAccountSelected = { account -> viewModel.saveZfbAccount(account) }
            )
        }
    }

    private fun onNavigationClicked(view: View) {
        finish()
    }

    class ExchangePagerAdapter(activity: FragmentActivity, private val titles: List<String>) :
        FragmentStateAdapter(activity) {

        override fun getItemCount(): Int = titles.size

        /**
         * Pages are chosen by title, not by index. For titles of size two whose second entry is
         * "提现", position 1 gets WithdrawFragment and position 0 gets ExchangeFragment.
         */
        override fun createFragment(position: Int): Fragment =
            if (titles[position] == "提现") WithdrawFragment.newInstance()
            else ExchangeFragment.newInstance()
    }

    companion object Launcher {
        /**
         * Launches this screen with the income model stored under "income_info", which the view
         * model factory receives through the saved state defaults.
         */
        fun start(context: Context, info: IncomeModel) {
            val intent = Intent(context, DiamondExchangeActivity::class.java)
            intent.putExtra("income_info", info)
            context.startActivity(intent)
        }
    }
}
