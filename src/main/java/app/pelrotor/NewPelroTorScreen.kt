/*
 * Compose UI for the new-host task list. Each row shows a task's title, optional description,
 * formatted award and one action. Below the rows is a withdraw link. The rows come from uiState,
 * or from tasks while uiState is empty. Taps are reported to the caller only, through
 * onObtainPrize, onRoute and onNavWithdraw, and this code changes no state itself.
 */
package app.pelrotor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.chuliao.chuliao.R
import com.welvidor.natives.ivp.mainpage.dialogs.pelrotor.NewPelroTorItemModel
import java.text.DecimalFormat

/**
 * The new-host task list: one row per task with its title, description and award, and its state.
 * An obtained task not yet completed can be claimed (onObtainPrize with its id); an unfinished one
 * jumps to where it is done (onRoute with its jump code). uiState is the view model's live copy of
 * tasks, with claimed tasks marked completed.
 */
@Composable
fun NewPelroTorScreen(
    formatter: DecimalFormat,
    uiState: List<NewPelroTorItemModel>,
    onObtainPrize: (Int) -> Unit,
    tasks: List<NewPelroTorItemModel>,
    onNavWithdraw: () -> Unit,
    onRoute: (Int) -> Unit,
) {
    // ifEmpty only looks at uiState. If uiState is empty and tasks has 3 items, those 3 are shown.
    // Once uiState has even one item, tasks is ignored entirely.
    val rows = uiState.ifEmpty { tasks }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // A plain loop inside a Column composes every row at once, with no lazy loading or
        // scrolling of its own.
        for (task in rows) {
            NewPelroTorRow(task, formatter, onObtainPrize, onRoute)
        }
        Text(
            text = stringResource(R.string.pelro_tor_withdraw),
            color = Color(0xFFFF5E7F),
            fontSize = 14.sp,
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(12.dp).clickable { onNavWithdraw() },
        )
    }
}

@Composable
private fun NewPelroTorRow(
    task: NewPelroTorItemModel,
    formatter: DecimalFormat,
    onObtainPrize: (Int) -> Unit,
    onRoute: (Int) -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = task.title, color = Color(0xFF333333), fontSize = 14.sp)
            // The description line is left out when desc is null.
            task.desc?.let { Text(text = it, color = Color(0xFF999999), fontSize = 11.sp) }
        }
        // The caller's DecimalFormat formats the amount, and the result is placed into the
        // pelro_tor_amount string.
        Text(
            text = stringResource(R.string.pelro_tor_amount, formatter.format(task.amount)),
            color = Color(0xFFFF5E5F),
            fontSize = 12.sp,
            modifier = Modifier.padding(horizontal = 8.dp),
        )
        // isCompleted is checked first, so a task both completed and obtained shows the claimed
        // label with no tap action. Obtained but not completed shows claim, which calls
        // onObtainPrize(id). Neither shows go, which calls onRoute(jump).
        when {
            task.isCompleted -> Text(text = stringResource(R.string.pelro_tor_claimed), color = Color(0xFF999999), fontSize = 12.sp)
            task.isObtained -> Text(
                text = stringResource(R.string.pelro_tor_claim),
                color = Color(0xFFFF5E7F),
                fontSize = 12.sp,
                modifier = Modifier.clickable { onObtainPrize(task.id) },
            )
            else -> Text(
                text = stringResource(R.string.pelro_tor_go),
                color = Color(0xFF5E8BFF),
                fontSize = 12.sp,
                modifier = Modifier.clickable { onRoute(task.jump) },
            )
        }
    }
}
