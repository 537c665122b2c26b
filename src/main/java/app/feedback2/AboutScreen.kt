/*
 * Inside FeedbackScreen's frame, lays out a top-aligned, centred column: a 72 dp app icon, the app
 * name and the caller's version text, then two full-width rows that open the legal pages. The
 * file-level JvmName gives the generated class a fixed name instead of the default AboutScreenKt.
 */
@file:JvmName("AboutScreen")

package app.feedback2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.launch.ProtocolUrlHelper
import com.chuliao.chuliao.R
import ui.FeedbackScreen

/**
 * The about page: the app's icon, name and installed version, and the user agreement and privacy
 * policy, each opening its web page. Java callers reach it as AboutScreen.Render.
 */
@JvmName("Render")
@Composable
fun AboutScreen(versionText: String) {
    // Read during composition so that both click lambdas below capture a context for opening the
    // web pages.
    val context = LocalContext.current
    FeedbackScreen {
        Column(
            modifier = Modifier.fillMaxSize().padding(top = 64.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Decorative: a null contentDescription keeps accessibility services from announcing
            // the icon.
            Image(
                painter = painterResource(R.mipmap.ivp_common_app_icon),
                contentDescription = null,
                modifier = Modifier.size(72.dp),
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(text = stringResource(R.string.app_name_ivp), fontSize = 20.sp)
            Text(text = versionText, fontSize = 14.sp)
            // A 48 dp gap separates the header block from the two link rows.
            Spacer(modifier = Modifier.height(48.dp))
            AboutRow(stringResource(R.string.about_user_agreement)) { ProtocolUrlHelper.openUserAgreement(context) }
            AboutRow(stringResource(R.string.about_privacy_policy)) { ProtocolUrlHelper.openPrivacyPolicy(context) }
        }
    }
}

@Composable
private fun AboutRow(title: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row takes the tap and shows the ripple,
    // not only the text's own bounds.
    Text(
        text = title,
        fontSize = 15.sp,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 14.dp),
    )
    // A divider follows each row, so both entries end with a line.
    Divider()
}
