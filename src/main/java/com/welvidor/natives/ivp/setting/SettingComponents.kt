/*
 * Draws the feedback screen in Compose. The content and contact text live only in remembered
 * composable state and are handed to FeedbackViewModel.submit with the uid when the button is
 * tapped. Feedback types and images are read from the view model and changed through selectType
 * and uploadImage. Back and the service row report through callbacks the caller supplies, both of
 * which do nothing by default.
 */
package com.welvidor.natives.ivp.setting

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feedback2.FeedbackViewModel
import com.welvidor.natives.ivp.R

/**
 * The feedback form: a title bar with back, the feedback types, the text and contact fields, up to
 * three images (picked from the gallery and uploaded), the submit button and the service QQ row
 * (tapping it copies the number).
 */
@Composable
fun FeedbackContent(
    uid: Int,
    viewModel: FeedbackViewModel,
    onServiceQqClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // remember keeps the typed text across recompositions only; because rememberSaveable is not
    // used, it is lost when the activity is recreated.
    var content by remember { mutableStateOf("") }
    var contact by remember { mutableStateOf("") }
    val context = LocalContext.current
    // GetContent returns null when the picker is cancelled, so only a chosen uri starts an upload.
    val pickImage = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { viewModel.uploadImage(context, it) }
    }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = "<", fontSize = 20.sp, modifier = Modifier.clickable(onClick = onBackClick).padding(end = 16.dp))
            Text(text = stringResource(R.string.imi_setting_feedback), fontSize = 18.sp)
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = stringResource(R.string.feedback_type_title), fontSize = 14.sp)
        Row(modifier = Modifier.padding(vertical = 8.dp)) {
            // Each chip's colours come from type.selected, and a tap passes its index to
            // selectType, so the view model decides which types end up selected.
            viewModel.types.forEachIndexed { index, type ->
                Text(
                    text = type.title,
                    fontSize = 13.sp,
                    color = if (type.selected) Color.White else Color(0xFF333333),
                    modifier = Modifier.padding(end = 8.dp)
                        .background(if (type.selected) Color(0xFFFF7BC0) else Color(0xFFF0F0F0))
                        .clickable { viewModel.selectType(index) }
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                )
            }
        }
        OutlinedTextField(
            value = content,
            onValueChange = { content = it },
            modifier = Modifier.fillMaxWidth().height(160.dp),
            placeholder = { Text(stringResource(R.string.feedback_content_hint)) },
        )
        Spacer(modifier = Modifier.height(12.dp))
        OutlinedTextField(
            value = contact,
            onValueChange = { contact = it },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            placeholder = { Text(stringResource(R.string.feedback_contact_hint)) },
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(text = stringResource(R.string.feedback_images_title), fontSize = 14.sp)
        Row(modifier = Modifier.padding(vertical = 8.dp)) {
            // Each uploaded image is shown as a plain tile labelled with the text after the URL's
            // last slash: ".../a/b.jpg" shows "b.jpg", and a string with no slash shows whole.
            viewModel.images.forEach { url ->
                Box(modifier = Modifier.padding(end = 8.dp).size(64.dp).background(Color(0xFFB0C4DE))) {
                    Text(text = url.substringAfterLast('/'), fontSize = 9.sp)
                }
            }
            // The add tile disappears once the view model holds MAX_IMAGES images, so the picker
            // cannot be opened again. With a limit of three, the tile still shows at two images
            // and is gone at three.
            if (viewModel.images.size < FeedbackViewModel.MAX_IMAGES) {
                Box(
                    modifier = Modifier.size(64.dp).border(1.dp, Color(0xFF9A9A9A)).clickable { pickImage.launch("image/*") },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(text = stringResource(R.string.feedback_add_image), fontSize = 11.sp)
                }
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        // Submit sends both fields exactly as typed, including empty strings; no check is made
        // here.
        Button(onClick = { viewModel.submit(uid, content, contact) }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.feedback_submit))
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The service number comes from its own string resource and is inserted into the row's
        // format string; any copying is up to onServiceQqClick.
        Text(
            text = stringResource(R.string.feedback_service_qq, stringResource(R.string.service_qq)),
            modifier = Modifier.clickable(onClick = onServiceQqClick),
        )
    }
}
