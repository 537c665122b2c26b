/*
 * Screen showing the users the server matched to the current user's birthday. onCreate sets up the
 * list adapter and the empty view, observes the view model's match result, and then asks the view
 * model to run the match.
 */
package com.welvidor.natives.ivp.samebirth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chuliao.chuliao.R
import com.welvidor.natives.ivp.profile.SocialProfileActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 同生缘：从社交页的横幅打开，列出和自己同一天生日的人，点开看资料
 */
@AndroidEntryPoint
class SameBirthActivity : Hilt_SameBirthActivity() {

    private val viewModel: SameBirthViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.activity_same_birth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val birthday = findViewById<TextView>(R.id.same_birth_day)!!
        val empty = findViewById<View>(R.id.same_birth_empty)!!
        // Tapping a row opens that user's social profile by userId.
        val adapter = MatchedUserAdapter { SocialProfileActivity.start(this, it.userId) }
        findViewById<RecyclerView>(R.id.same_birth_list)!!.adapter = adapter
        // Each result sets the birthday line, replaces the rows, and shows the empty view only
        // when the user list is empty.
        viewModel.match.observe(this) {
            birthday.text = getString(R.string.same_birth_day, it.birthday)
            adapter.submit(it.users)
            empty.visibility = if (it.users.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.launchMatch()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SameBirthActivity::class.java))
        }
    }
}
