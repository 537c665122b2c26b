/*
 * Builds a withdrawal form: an amount field with a currency sign, a hint line, a tips block and a
 * gradient button. The amount text is hoisted. The caller owns amountTextState and gets each edit
 * through onAmountInputChange, so the field changes only when the caller writes the state back.
 * WithdrawScreen passes its amount into WithdrawInput's hint and sends the current text to
 * onExchange when the button is pressed. Focus is cleared by the keyboard's Done action or by
 * tapping the form's background.
 */
@file:JvmName("WithdrawScreenKt")

package app.account

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.widget.GradientButton

/**
 * Controlled field: it shows amountTextState and reports edits, but never stores them itself.
 * initialValue is used only inside the hint text.
 */
@Composable
fun WithdrawInput(
        initialValue: String,
        amountTextState: State<String>,
        onAmountTextChange: (String) -> Unit
) {
    // Captured here so the Done action can clear focus, which also dismisses the keyboard.
    val focusManager = LocalFocusManager.current
    Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(Color.White)
                .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Text("提现金额", color = Color.Black, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        // Both children align by baseline, so the 28sp sign and the 21sp input text sit on one
        // line despite their different sizes.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                    "¥",
                    modifier = Modifier.alignByBaseline(),
                    color = Color.Black,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold
            )
            // Remembered so the same requester survives recomposition and stays attached to the
            // field that the effect below focuses.
            val focusRequester = remember { FocusRequester() }
            // onValueChange passes the raw text straight through. The number keyboard limits
            // typing only, so whatever text arrives reaches the caller unfiltered.
            BasicTextField(
                    value = readText(amountTextState),
                    onValueChange = onAmountTextChange,
                    modifier = Modifier
                        .weight(1f)
                        .alignByBaseline()
                        .padding(horizontal = 18.dp)
                        .focusRequester(focusRequester),
                    textStyle = TextStyle(fontSize = 21.sp),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                    }),
                    singleLine = true,
                    decorationBox = { innerTextField -> innerTextField() }
            )

            // Focus the amount field when first shown
            LaunchedEffect(Unit) {
                // Keyed on Unit, so this runs once when the field enters composition and not again
                // on later recompositions.
                focusRequester.requestFocus()
            }
        }
        Divider(color = Color.Black.copy(alpha = 0.3f))
        Spacer(modifier = Modifier.height(8.dp))
        // The rule is only shown as text. With amount = 20 it reads "单次提现金额需大于20元，必须为10的倍数".
        Text(
                "单次提现金额需大于${initialValue}元，必须为10的倍数",
                color = Color(0xFFFF8B1F),
                fontSize = 12.sp
        )
    }
}

/**
 * Reading .value inside composition subscribes the caller to the state, so the field recomposes
 * whenever the state changes.
 */
fun readText(amountTextState: State<String>): String {
    return amountTextState.value
}

@Preview(showBackground = true, backgroundColor = 0xFFF8F8F8)
@Composable
fun WithdrawInputPreview() {
    // The change callback is a no-op, so this state stays "" and typing in the preview shows
    // nothing.
    val amountText = remember { mutableStateOf("") }
    WithdrawScreen(amountTextState = amountText, onAmountInputChange = {}, onExchange = {})
}

/**
 * amount defaults to 20 and appears only in the hint. It is not compared with the typed text here.
 */
@Composable
fun WithdrawScreen(
        amount: Int = 20,
        amountTextState: State<String>,
        onAmountInputChange: (String) -> Unit,
        onExchange: (String) -> Unit
) {
    val amountString = amount.toString()
    val focusManager = LocalFocusManager.current
    // The ripple is disabled so a background tap shows no feedback and only clears focus.
    Column(
            modifier = Modifier
                .padding(horizontal = 14.dp)
                .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        // Disable ripple
                        indication = null,
                        onClick = { focusManager.clearFocus() }
                )
    ) {
        WithdrawInput(
                initialValue = amountString,
                amountTextState = amountTextState,
                onAmountTextChange = onAmountInputChange
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
                "温馨提示：\n1、每日每人可提现1笔，提现金额不限制\n2、工作日提现打款1-2天，节假日顺延到工作日付款\n3、单笔提现≥3000元，平台将延迟48小时付款",
                color = Color(0xFF6D7278),
                fontSize = 12.sp
        )
        Spacer(modifier = Modifier.height(40.dp))
        // The click lambda reads amountTextState.value at press time, so onExchange gets the
        // latest text rather than the value from when the button was composed.
        GradientButton(
                Brush.horizontalGradient(listOf(Color(0xFFFC5471), Color(0xFFFFAE16))),
                Modifier.fillMaxWidth().wrapContentHeight(),
                RoundedCornerShape(22.dp),
                Modifier.fillMaxWidth().height(44.dp),
                { onExchange(amountTextState.value) }
        ) {
            Text("提现", color = Color.White)
        }
    }
}
