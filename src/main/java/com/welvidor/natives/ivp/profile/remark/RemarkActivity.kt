/*
 * Edits one remark in the default shared preferences. The field starts with the stored remark,
 * else the passed nickname. Save writes or removes it, posts a RemarkUpdateEvent and closes.
 */
package com.welvidor.natives.ivp.profile.remark

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.util.PrefsManager
import com.welvidor.natives.ivp.R
import org.greenrobot.eventbus.EventBus
import remarkevent.RemarkUpdateEvent

/**
 * Sets the remark name shown for another user, kept where RemarkRepository reads it
 * ("remark_<targetId>"); an empty remark removes it.
 */
class RemarkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remark)
        // A missing target_id becomes an empty id.
        val targetId = intent.getStringExtra("target_id").orEmpty()
        val prefs = getSharedPreferences(PrefsManager.DEFAULT_NAME, MODE_PRIVATE)
        val input = findViewById<EditText>(R.id.remark_input)!!
        input.setText(prefs.getString("remark_$targetId", null) ?: intent.getStringExtra("nickname").orEmpty())
        findViewById<Button>(R.id.remark_save)!!.setOnClickListener {
            // Trimming makes a whitespace-only entry count as empty, so it removes the remark.
            val remark = input.text.toString().trim()
            // The inner apply is Kotlin's scope function over the editor; the outer apply() saves
            // asynchronously.
            prefs.edit().apply {
                if (remark.isEmpty()) remove("remark_$targetId") else putString("remark_$targetId", remark)
            }.apply()
            // The event is posted even after a removal, then with an empty remark.
            EventBus.getDefault().post(RemarkUpdateEvent(targetId, remark))
            finish()
        }
    }

    companion object {
        fun start(context: Context, targetId: String, nickname: String) {
            context.startActivity(
                Intent(context, RemarkActivity::class.java)
                    .putExtra("target_id", targetId)
                    .putExtra("nickname", nickname)
            )
        }
    }
}
