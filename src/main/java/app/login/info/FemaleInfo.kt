/*
 * Builds the Compose form for a required-info step: three tappable rows showing birth, height and
 * occupation from a FemaleInfoState, plus an invitation code text field. FemaleInfoView observes
 * the view model's requiredInfo and inviteCodeError LiveData and owns the code as a MutableState.
 * That state is passed down through FemaleInfoLayout to InvitationCodeLayout, and edits are
 * reported back through a callback. The rows never edit values themselves; each passes a fixed
 * FemaleInfoField to onItemClick so the caller decides what to show. Each preview wraps one piece
 * in FeedbackScreen.
 */
package app.login.info

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.util.AppLog
import ui.FeedbackScreen
import com.welvidor.ivp.login.R
import com.welvidor.ivp.login.info.RequiredInfoViewModel

/**
 * Shared by FemaleInfoItem and the invitation code row so every row in the bordered box is the
 * same 46dp tall.
 */
val itemHeight = 46.dp


@Composable
fun FemaleInfoItem(
    title: String,
    content: String,
    onClick: () -> Unit,
) {
    // Runs in the composable body, so the title is logged on every recomposition, not just once.
    AppLog.i("title: $title")
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(itemHeight)
            .clickable(
                onClick = onClick
            )
    ) {

        // Weight 1f lets this row take the column's height minus the Divider below it.
        Row(
            modifier = Modifier
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f makes the title group take the free width, pushing the value text and
            // arrow icon to the end.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    title,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = Color.Black,
                    fontSize = 14.sp,
                )
                Spacer(modifier = Modifier.width(4.dp))
                // This Row has no vertical alignment, so the asterisk sits at the top and the 10dp
                // top padding moves it down beside the title.
                Text(
                    text = "*",
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(top = 10.dp),
                    color = Color.Red,
                    fontSize = 12.sp,
                )
            }

            // Shows the placeholder when content is empty or exactly "0". FemaleInfoList passes
            // the height through toString(), so a height of 0 gives "0" and renders the
            // placeholder rather than a zero.
            Text(
                text = if (content == "0" || content.isEmpty()) "请选择" else content,
                color = Color(0xFFB3B3B3),
                fontSize = 14.sp,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                painter = painterResource(
                    id = R.drawable.arrow_nav,
                ),
                contentDescription = "nav age setting",
                tint = Color(0xFFB3B3B3),
            )
        }
        Divider(
            color = Color(0xFFF1F1F1),
        )
    }
}

@Composable
@Preview
fun FemaleInfoItemPreview() {
    FeedbackScreen { FemaleInfoItem(title = "生日", content = "") {} }
}

/**
 * The default code state lives only inside this layout. FemaleInfoView passes its own state so it
 * can clear and watch the code.
 */
@Composable
fun FemaleInfoLayout(
    info: FemaleInfoState,
    onItemClick: (FemaleInfoField) -> Unit,
    invitationCode: MutableState<String> = remember { mutableStateOf("") },
) {
    // Asymmetric padding leaves 18dp at the end for the arrow icons and none at top or bottom,
    // since each row already has a fixed height.
    Column(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = Color(0xFFDFDFDF),
                shape = RoundedCornerShape(10.dp),
            )
            .padding(start = 12.dp, top = 0.dp, end = 18.dp, bottom = 0.dp)
    ) {
        FemaleInfoList(
            info = info,
            onItemClick = onItemClick,
        )
        InvitationCodeLayout(
            hint = "非必填",
            code = invitationCode,
        )
    }
}

@Composable
@Preview
fun FemaleInfoLayoutPreview() {
    FeedbackScreen { FemaleInfoLayout(FemaleInfoState(), {}) }
}

@Composable
fun FemaleInfoList(
    info: FemaleInfoState,
    onItemClick: (FemaleInfoField) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The rows always appear in the order birth, height, occupation, each tied to its own
        // FemaleInfoField.
        FemaleInfoItem(title = "生日", content = info.birth) { onItemClick(FemaleInfoField.BIRTH) }
        FemaleInfoItem(
            title = "身高",
            content = info.height.toString(),
        ) { onItemClick(FemaleInfoField.HEIGHT) }
        FemaleInfoItem(title = "职业", content = info.occupation) { onItemClick(FemaleInfoField.OCCUPATION) }
    }
}

@Composable
@Preview
fun FemaleInfoListPreview() {
    FeedbackScreen {
        FemaleInfoList(info = FemaleInfoState()) { }
    }
}

@Composable
fun FemaleInfoView(
    onItemClick: (FemaleInfoField) -> Unit,
    model: RequiredInfoViewModel = viewModel(),
    onInvitationCodeChange: (String) -> Unit,
) {
    // Falls back to an empty FemaleInfoState until the LiveData holds a value.
    val info by model.requiredInfo.observeAsState(FemaleInfoState())
    // Kept in the composition, not in the view model, so it survives recomposition but not removal
    // of this view.
    val invitationCode = remember { mutableStateOf("") }
    val errorMessage by model.inviteCodeError.observeAsState(null)
    // Clear the entered code once an error is reported for it
    LaunchedEffect(errorMessage) {
        // Because the effect is keyed on the message, posting an equal message again does not
        // re-run it. The code is cleared only when the message changes to a non-empty one.
        if (!errorMessage.isNullOrEmpty()) {
            invitationCode.value = ""
        }
    }

    FemaleInfoLayout(info, onItemClick, invitationCode)
    // Lets the collector below always call the newest callback without being restarted when the
    // caller passes a new lambda.
    val onInvitationCodeChangeState = rememberUpdatedState(onInvitationCodeChange)
    // Forward every change of the code to the latest callback
    LaunchedEffect(invitationCode.value) {
        snapshotFlow { invitationCode.value }
            .collect {
                onInvitationCodeChangeState.value(invitationCode.value)
            }
    }
}

/**
 * Label followed by a pill-shaped single-line field whose text is read and written through the
 * shared code state.
 */
@Composable
fun InvitationCodeLayout(
    hint: String = "",
    code: MutableState<String> = remember { mutableStateOf("") },
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(itemHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "邀请码",
            color = Color.Black,
            fontSize = 14.sp,
        )
        Spacer(modifier = Modifier.width(8.dp))

        // A 14.5dp corner radius is half of the 29dp height, which rounds the ends fully.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(29.dp)
                .clip(RoundedCornerShape(14.5.dp))
                .background(Color(0xFFDFDFDF))
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // Used by the Done keyboard action to drop focus from the field.
            val focusManager = LocalFocusManager.current
            // Every keystroke is written straight into the shared state with no filtering or
            // length limit.
            BasicTextField(
                value = code.value,
                onValueChange = {
                    code.value = it
                },
                textStyle = TextStyle(
                    fontSize = 14.sp,
                ),
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() }
                ),
                singleLine = true,
                decorationBox = { innerTextField ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(
                            modifier = Modifier.weight(1f),
                        ) {
                            // The hint is drawn in the same Box beneath the input, and only while
                            // the code is empty.
                            if (code.value.isEmpty()) {
                                Text(
                                    text = hint,
                                    color = Color(0xFFB3B3B3),
                                    fontSize = 14.sp,
                                )
                            }
                            innerTextField()
                        }
                    }
                }
            )
        }
    }
}

@Composable
@Preview
fun InvitationCodeLayoutPreview() {
    // Uses the defaults, an empty hint and a locally remembered code, so nothing outside the
    // preview sees its edits.
    FeedbackScreen { InvitationCodeLayout() }
}
