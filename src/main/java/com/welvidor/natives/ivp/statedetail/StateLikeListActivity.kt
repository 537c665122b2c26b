/*
 * Hosts the like list. The intent carries the state id and a nickname for the title, and the
 * activity adds a StateLikeListFragment for that id to its container.
 */
package com.welvidor.natives.ivp.statedetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.databinding3.ActivityStateLikeListBinding
import com.chuliao.chuliao.R

/**
 * Everyone who liked one state, opened from the more-likes link under the state.
 */
class StateLikeListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityStateLikeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing nickname becomes an empty string in the title.
        binding.toolbar.title = getString(R.string.state_like_list_title, intent.getStringExtra(KEY_NICKNAME).orEmpty())
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.like_fragment_container, StateLikeListFragment.newInstance(intent.getIntExtra(KEY_STATE_ID, 0)))
                .commit()
        }
    }

    companion object {
        private const val KEY_STATE_ID = "state_id"
        private const val KEY_NICKNAME = "nickname"

        fun start(context: Context, stateId: Int, nickname: String) {
            context.startActivity(
                Intent(context, StateLikeListActivity::class.java)
                    .putExtra(KEY_STATE_ID, stateId)
                    .putExtra(KEY_NICKNAME, nickname)
            )
        }
    }
}
