@file:JvmName("AboutScreen")

package app.feedback2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.chuliao.chuliao.R
import ui.FeedbackScreen

/**
 * The about page: the app's name and the installed version. Java callers reach it as
 * AboutScreen.Render.
 */
@JvmName("Render")
@Composable
fun AboutScreen(versionText: String) {
    FeedbackScreen {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = stringResource(R.string.app_name_ivp), fontSize = 20.sp)
            Text(text = versionText, fontSize = 14.sp)
        }
    }
}
