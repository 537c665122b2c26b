/*
 * The caller owns all state. This composable writes only saving and calls onAccountSelected. The
 * balance always shows. The account part appears only while withdrawEnabled is true: it is an edit
 * form when saving is true or the stored number is empty, and otherwise a summary line with a
 * change link.
 */
package com.welvidor.natives.ivp.income.exchange

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.ZfbAccount

/**
 * The exchange page's header: the diamonds held and, while the withdraw tab is shown, the Alipay
 * account withdrawals go to, which the user adds or changes (saving is true while the form shows).
 */
@Composable
fun ExchangeContent(
    incomeInfo: State<com.welvidor.natives.ivp.income.IncomeModel>,
    withdrawEnabled: MutableState<Boolean>,
    saving: MutableState<Boolean>,
    zfbAccount: State<ZfbAccount>,
    onAccountSelected: (ZfbAccount) -> Unit,
) {
    Column(Modifier.fillMaxWidth().background(Color(0xFFF8F8F8)).padding(14.dp)) {
        Text("\u94bb\u77f3\u4f59\u989d", color = Color(0xFF6D7278), fontSize = 12.sp)
        Text(incomeInfo.value.diamondAmount.toString(), color = Color.Black, fontSize = 24.sp)
        // Returning from the Column lambda leaves only the balance in the header.
        if (!withdrawEnabled.value) return@Column
        val account = zfbAccount.value
        // An empty stored account number forces the form, even when saving is false.
        if (saving.value || account.account.isEmpty()) {
            // Keyed by account, the drafts reset to the stored name and number whenever a
            // different account object arrives. Typing changes only the drafts and not the key.
            val name = remember(account) { mutableStateOf(account.name) }
            val number = remember(account) { mutableStateOf(account.account) }
            Text("\u652f\u4ed8\u5b9d\u59d3\u540d", color = Color(0xFF6D7278), fontSize = 12.sp)
            BasicTextField(name.value, { name.value = it }, Modifier.fillMaxWidth().background(Color.White).padding(8.dp))
            Text("\u652f\u4ed8\u5b9d\u8d26\u53f7", color = Color(0xFF6D7278), fontSize = 12.sp)
            BasicTextField(number.value, { number.value = it }, Modifier.fillMaxWidth().background(Color.White).padding(8.dp))
            Text(
                "\u4fdd\u5b58",
                Modifier.padding(top = 8.dp).background(Color(0xFFFC5471)).clickable {
                    // Saving is left true, so the form stays until the caller clears it. The
                    // values are trimmed before they are passed on, so " 138 " is sent as "138".
                    saving.value = true
                    onAccountSelected(ZfbAccount(name.value.trim(), number.value.trim()))
                }.padding(horizontal = 16.dp, vertical = 6.dp),
                color = Color.White,
            )
        } else {
            Row {
                Text("\u652f\u4ed8\u5b9d\uff1a${account.name} ${account.account}", color = Color.Black)
                Text(
                    "\u4fee\u6539",
                    Modifier.padding(start = 12.dp).clickable { saving.value = true },
                    color = Color(0xFF0091FF),
                )
            }
        }
    }
}
