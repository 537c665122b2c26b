package com.welvidor.natives.ivp.beauty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.welvidor.natives.ivp.R
import faceu.FaceUViewModel

/**
 * Face beauty settings: each level is saved where the video call's FaceUViewModel reads it and
 * handed to the beauty renderer when the call's camera starts (the beauty SDK is stood in: no effect).
 */
class FaceBeautyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_face_beauty)
        val prefs = getSharedPreferences(FaceUViewModel.PREFS, MODE_PRIVATE)
        mapOf(R.id.beauty_blur to "blur_level", R.id.beauty_color to "color_level", R.id.beauty_red to "red_level")
            .forEach { (id, key) ->
                findViewById<SeekBar>(id)!!.apply {
                    progress = (prefs.getFloat(key, 0f) * max).toInt()
                    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
                            prefs.edit().putFloat(key, value.toFloat() / max).apply()
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar) {}

                        override fun onStopTrackingTouch(seekBar: SeekBar) {}
                    })
                }
            }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, FaceBeautyActivity::class.java))
        }
    }
}
