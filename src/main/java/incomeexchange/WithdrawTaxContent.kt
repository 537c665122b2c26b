/*
 * A Compose panel that derives the tax and the net amount from an integer amount and a rate, and
 * shows both with two decimals. The confirm tap passes the unchanged gross amount to onTax, not
 * the net one, and the cancel tap only calls onDismiss. The JvmName annotation sets the class name
 * that Java callers use to reach the function.
 */
@file:JvmName("WithdrawTaxContentKt")

package incomeexchange

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The tax notice before a withdrawal: the amount, the tax withheld at taxRate and what arrives;
 * confirming hands the amount on, cancelling only closes.
 */
@Composable
fun WithdrawTaxContent(rmbAmount: Int, taxRate: Double = 0.0, onTax: (Int) -> Unit, onDismiss: () -> Unit) {
    // The tax is a Double, e.g. 100 at rate 0.2 gives 20.0, shown as 20.00 with 80.00 arriving. At
    // the default rate of 0.0 the tax shows 0.00 and the full amount arrives.
    val tax = rmbAmount * taxRate
    Column(Modifier.fillMaxWidth().background(Color.White).padding(20.dp)) {
        Text("\u63d0\u73b0\u786e\u8ba4", color = Color.Black, fontSize = 16.sp)
        Text("\u63d0\u73b0\u91d1\u989d\uff1a${rmbAmount}\u5143", Modifier.padding(top = 12.dp))
        Text("\u4ee3\u7f34\u4e2a\u7a0e\uff1a${"%.2f".format(tax)}\u5143")
        Text("\u5b9e\u9645\u5230\u8d26\uff1a${"%.2f".format(rmbAmount - tax)}\u5143")
        Row(Modifier.padding(top = 16.dp)) {
            // clickable comes before padding, so the 8dp padding is part of the tap area.
            Text("\u53d6\u6d88", Modifier.clickable(onClick = onDismiss).padding(8.dp), color = Color(0xFF6D7278))
            // The background and the click area both include the 8dp inner padding.
            Text(
                "\u786e\u8ba4\u63d0\u73b0",
                Modifier.padding(start = 24.dp).background(Color(0xFFFC5471)).clickable { onTax(rmbAmount) }.padding(8.dp),
                color = Color.White,
            )
        }
    }
}
