/*
 * The page is filled from viewModel.pageInfo. The picture URL, voice URL and duration are kept in
 * fields and sent with the typed text through submitGreeting. A new upload replaces the voice
 * fields, so submit sends the latest clip, while imgUrl is only ever set from pageInfo. A save
 * reported through submitSuccessEvent shows a toast and closes the page.
 */
package com.welvidor.natives.ivp.customgreeting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.greeting.CosInfo
import app.greeting.CustomGreetingBaseActivity
import app.greeting.CustomGreetingViewModel
import app.greeting.GreetingPageInfo
import app.util.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvidor.natives.ivp.R
import com.welvidor.natives.ivp.common.bean.response.CustomGreetingInfoResponse

/**
 * A host's own greeting: its text and voice clip. The clip is recorded in AudioRecordDialog,
 * which uploads it and hands it back through onAudioUploaded; submitting sends text, picture and
 * voice to the server. The greeting passed in greeting (the one the server holds) fills the page.
 */
@Route(path = "/app/activity/custom_greeting")
class CustomGreetingActivity : CustomGreetingBaseActivity() {

    private val viewModel: CustomGreetingViewModel by lazy {
        ViewModelProvider(this)[CustomGreetingViewModel::class.java]
    }
    private lateinit var textEdit: EditText
    private lateinit var voiceView: CustomGreetingAudioPlayView
    /**
     * These hold an empty string and 0 until a greeting or an uploaded clip sets them. Submit
     * sends whatever they hold at that moment.
     */
    private var imgUrl = ""
    private var audioUrl = ""
    private var duration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_greeting)
        findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener { finish() }
        textEdit = findViewById<EditText>(R.id.greeting_text)!!
        voiceView = findViewById<CustomGreetingAudioPlayView>(R.id.greeting_voice)!!
        // Registers the player view for the page's lifecycle events.
        lifecycle.addObserver(voiceView)
        findViewById<View>(R.id.greeting_record)!!.setOnClickListener {
            // The record dialog opens only from checkAudioPermission's callback.
            checkAudioPermission {
                AudioRecordDialog.Companion().newInstance().show(supportFragmentManager, null)
            }
        }
        findViewById<View>(R.id.greeting_submit)!!.setOnClickListener { submit() }
        // A null pageInfo is ignored, so the page keeps its current content.
        viewModel.pageInfo.observe(this) { it?.let(::showGreeting) }
        viewModel.submitSuccessEvent.observe(this) {
            // Acts only when consume() yields true; a false or null result does nothing.
            if (it.consume() == true) {
                ToastUtils.showShortToastRes(R.string.custom_greeting_saved)
                finish()
            }
        }
    }

    private fun showGreeting(info: GreetingPageInfo) {
        textEdit.setText(info.content)
        imgUrl = info.picUrl.orEmpty()
        // A greeting without audio info, or with an empty URL, leaves the voice fields and the
        // player view as they were.
        info.audioInfo?.takeIf { it.url.isNotEmpty() }?.let { showVoice(it.url, it.duration) }
    }

    /** The clip AudioRecordDialog recorded and uploaded. */
    fun onAudioUploaded(info: CosInfo) {
        showVoice(info.accessUrl, info.duration)
    }

    private fun showVoice(url: String, seconds: Int) {
        audioUrl = url
        duration = seconds
        voiceView.visibility = View.VISIBLE
        voiceView.setData(url, seconds, true)
    }

    private fun submit() {
        val text = textEdit.text.toString()
        // An empty result sends nothing and leaves the page open.
        if (viewModel.isTextEmpty(text)) {
            ToastUtils.showShortToastRes(R.string.custom_greeting_text_empty)
            return
        }
        viewModel.submitGreeting(text, imgUrl, audioUrl, duration)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, greeting: CustomGreetingInfoResponse) {
            context.startActivity(Intent(context, CustomGreetingActivity::class.java).putExtra("greeting", greeting))
        }
    }
}
