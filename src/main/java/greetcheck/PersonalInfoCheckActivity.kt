package greetcheck

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.common.RouteNavigator
import com.welvidor.natives.ivp.R

/**
 * Opened when a greeting was refused because the sender has no greeting of their own yet: tells
 * them to set one up first, and opens the custom greeting page to do it.
 */
class PersonalInfoCheckActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_info_check)
        findViewById<TextView>(R.id.plain_page_title)!!.setText(R.string.personal_info_check_title)
        findViewById<TextView>(R.id.plain_page_detail)!!.setText(R.string.personal_info_check_detail)
        findViewById<TextView>(R.id.personal_info_check_set)!!.setOnClickListener {
            RouteNavigator.openCustomGreeting()
            finish()
        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PersonalInfoCheckActivity::class.java))
        }
    }
}
