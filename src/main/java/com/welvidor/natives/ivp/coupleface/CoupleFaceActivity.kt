/*
 * Shows a single match fetched by CoupleFaceViewModel. Each new match makes the hidden result area
 * visible and fills it with avatar, nickname and similarity, and a tap on it opens that user's
 * profile. A match is requested on every onCreate, including recreation, and again on each tap of
 * the match button.
 */
package com.welvidor.natives.ivp.coupleface

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import app.base.ui.BaseRechargeActivity
import app.image.ImageLoader
import com.chuliao.chuliao.R
import com.welvidor.natives.ivp.profile.SocialProfileActivity

/**
 * 夫妻相：从社交页的横幅打开，匹配和自己有夫妻相的人，点开看资料，可再测一次
 */
class CoupleFaceActivity : BaseRechargeActivity() {

    private val viewModel: CoupleFaceViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.activity_couple_face

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val result = findViewById<View>(R.id.couple_face_result)!!
        val avatar = findViewById<ImageView>(R.id.couple_face_avatar)!!
        val nickname = findViewById<TextView>(R.id.couple_face_nickname)!!
        val similarity = findViewById<TextView>(R.id.couple_face_similarity)!!
        // The click listener is replaced on every emission, so a tap always opens the user of the
        // latest match.
        viewModel.match.observe(this) { match ->
            result.visibility = View.VISIBLE
            ImageLoader.loadAvatar(this, avatar, match.avatar)
            nickname.text = match.nickname
            similarity.text = getString(R.string.couple_face_similarity, match.similarity)
            result.setOnClickListener { SocialProfileActivity.start(this, match.userId) }
        }
        findViewById<View>(R.id.couple_face_match)!!.setOnClickListener { viewModel.launchMatch() }
        // Runs on every creation of the page. A recreated page therefore both redisplays the
        // retained match and asks for a new one.
        viewModel.launchMatch()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CoupleFaceActivity::class.java))
        }
    }
}
