/*
 * Builds the WeChat gift page in Compose: a top bar with a title and back icon, a hint line, one
 * text field and a submit button. The field starts from the view model's wxHint LiveData. The user
 * edits a local copy, and the button passes that copy to submitWx.
 */
package com.welvidor.natives.ivp.mainpage.mine

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.gift2.WxGiftViewModel
import app.mine.wxgift.WxGiftComposables
import com.chuliao.chuliao.R

/**
 * The WeChat gift page: the saved WeChat id (statuses 1 and 4) fills the field, and submitting
 * binds the entered id. The title and back icon are the first commit's composables.
 */
@Composable
fun WxGiftScreen(viewModel: WxGiftViewModel, onBackClick: () -> Unit) {
    // The initial value is an empty string until the LiveData emits, so the field shows empty at
    // first.
    val wxHint by viewModel.wxHint.observeAsState("")
    // The state is keyed on wxHint, so each new hint resets the local text and discards edits;
    // after the user types "abc", an arriving hint "wx123" puts "wx123" back in the field.
    var wx by remember(wxHint) { mutableStateOf(wxHint) }
    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = { WxGiftComposables.INSTANCE.titleLambda.invoke(currentComposer, 0) },
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    WxGiftComposables.INSTANCE.backLambda.invoke(currentComposer, 0)
                }
            },
        )
        Column(modifier = Modifier.padding(16.dp)) {
            Text(stringResource(R.string.wx_gift_hint))
            Spacer(Modifier.height(12.dp))
            OutlinedTextField(
                value = wx,
                onValueChange = { wx = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
            )
            Spacer(Modifier.height(16.dp))
            // The current text goes to submitWx as it is, untrimmed, and may be empty.
            Button(onClick = { viewModel.submitWx(wx) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.wx_gift_submit))
            }
        }
    }
}
