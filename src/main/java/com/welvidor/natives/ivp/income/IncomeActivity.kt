/*
 * Shows the diamonds and rate from IncomeViewModel.income in a Compose screen. It links to the
 * detail page and to the exchange page, which receives the income value current at the time of the
 * tap. The view model is built by the injected assisted factory from a SavedStateHandle seeded
 * with the launch extras. Diamonds are refreshed on every resume.
 */
package com.welvidor.natives.ivp.income

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.chuliao.chuliao.R
import com.welvidor.natives.ivp.income.detail.RewardActivity
import com.welvidor.natives.ivp.income.exchange.DiamondExchangeActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The income page: the diamonds held and their rate, with the way to the income detail and to
 * exchanging and withdrawing. Opened with the IncomeModel of the mine tab.
 */
@AndroidEntryPoint
class IncomeActivity : HiltIncomeActivity() {

    /**
     * Filled by Hilt when HiltIncomeActivity's context listener fires, which precedes the first
     * read of viewModel inside onCreate.
     */
    @Inject
    lateinit var incomeVMFactory: IncomeViewModel.Factory

    /**
     * The lazy delegate builds the view model on first access and reuses it across recreations, so
     * the factory runs once per retained instance.
     */
    private val viewModel: IncomeViewModel by viewModels {
        // The extras become the SavedStateHandle's defaults, where the view model reads
        // income_info.
        object : AbstractSavedStateViewModelFactory(this, intent.extras) {
            /**
             * create ignores modelClass and always returns an IncomeViewModel. The cast holds
             * because this delegate only ever asks for that class.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                incomeVMFactory.create(handle) as T
        }
    }

    /**
     * IncomeScreen gets the State itself rather than its value, so the screen recomposes whenever
     * income changes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            IncomeScreen(
                viewModel.income,
                onBack = ::finish,
                onDetail = { RewardActivity.Companion().startRewardActivity(this) },
                onExchange = { DiamondExchangeActivity.start(this, viewModel.income.value) },
            )
        }
    }

    /**
     * This also runs on the first resume after onCreate, so a refresh follows opening right away.
     */
    override fun onResume() {
        super.onResume()
        // An exchange or withdrawal made meanwhile changed the diamonds held.
        viewModel.refreshDiamonds()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, model: IncomeModel) {
            // The extra key must stay income_info, the key the view model reads through its
            // SavedStateHandle.
            context.startActivity(Intent(context, IncomeActivity::class.java).putExtra("income_info", model))
        }
    }
}

/**
 * Reading income.value inside the composable subscribes it to that State, so the amount and the
 * rate redraw on every change.
 */
@Composable
fun IncomeScreen(income: State<IncomeModel>, onBack: () -> Unit, onDetail: () -> Unit, onExchange: () -> Unit) {
    Column(Modifier.fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("\u2039", Modifier.clickable(onClick = onBack), fontSize = 20.sp)
            Text(stringResource(R.string.income_title), fontSize = 18.sp)
            // The blue link opens the income detail through onDetail.
            Text(stringResource(R.string.income_detail), Modifier.clickable(onClick = onDetail), color = Color(0xFF0091FF))
        }
        Column(Modifier.fillMaxWidth().padding(24.dp)) {
            Text(stringResource(R.string.income_diamonds), color = Color(0xFF666666))
            Text(income.value.diamondAmount.toString(), fontSize = 32.sp, color = Color(0xFF0091FF))
            // The rate is formatted into the string resource's placeholder.
            Text(stringResource(R.string.income_rate, income.value.rate), color = Color(0xFF999999))
        }
        // Modifier order shapes this button. The outer padding(24.dp) acts as a margin, the
        // background and click area cover what lies inside it, and the final padding(12.dp) sits
        // inside the blue area around the text.
        Text(
            stringResource(R.string.income_exchange),
            Modifier.padding(24.dp).fillMaxWidth().background(Color(0xFF0091FF)).clickable(onClick = onExchange).padding(12.dp),
            color = Color.White,
        )
    }
}
