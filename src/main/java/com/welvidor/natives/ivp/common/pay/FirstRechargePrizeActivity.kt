/*
 * Shows the first-recharge prize screen. It inflates its binding, lays the prize items out in a
 * horizontal list, and fills the banner, title and list whenever the view model's prize LiveData
 * changes. The recharge button opens the recharge flow and then closes this screen.
 */
package com.welvidor.natives.ivp.common.pay

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.RechargeNavigator
import app.databinding2.FirstRechargePrizeBinding
import app.image.ImageLoader
import dagger.hilt.android.AndroidEntryPoint
import recharge.FirstRechargePrizeAdapter
import recharge.HiltFirstRechargePrizeActivity

/**
 * The first-recharge prize: its banner, what it gives on each day, and the way to recharge.
 */
@AndroidEntryPoint
class FirstRechargePrizeActivity : HiltFirstRechargePrizeActivity() {

    private lateinit var binding: FirstRechargePrizeBinding
    private val viewModel: FirstRechargePrizeViewModel by viewModels()
    private val adapter = FirstRechargePrizeAdapter()

    override fun setContentViewByDataBinding() {
        binding = FirstRechargePrizeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.prizeList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.prizeList.adapter = adapter
        binding.navRecharge.setOnClickListener {
            // Opens recharge with an empty first argument and type 7, the same type that
            // RechargeActivity falls back to.
            RechargeNavigator.open("", 7)
            finish()
        }
        // With this activity as the owner, updates stop once it is destroyed, so the binding is
        // not touched after that.
        viewModel.prize.observe(this) {
            ImageLoader.loadImage(this, binding.banner, it.banner)
            binding.prizeTitle.text = it.desc
            adapter.setData(it.list)
        }
        // The request starts only after the observer is attached, and each call sends a new
        // request.
        viewModel.loadPrize()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, FirstRechargePrizeActivity::class.java))
        }
    }
}
