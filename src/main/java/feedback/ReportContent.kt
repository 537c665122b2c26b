/*
 * Report form built with Compose: type choices, a description field, image slots and a submit
 * button. The form holds only the description text itself. The selected type and uploaded images
 * come in through segmentedTypes and typeImages, and each user action is passed up by index or
 * text through the callbacks.
 */
package feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.feedback.FeedbackType
import app.feedback.GiftListState

/**
 * 举报内容：举报类型、描述、图片和提交按钮。
 */
@Composable
fun ReportContent(
    segmentedTypes: List<FeedbackType>,
    onTypeSelected: (Int) -> Unit,
    onContentTyped: (String) -> Unit,
    typeImages: List<GiftListState>,
    onImageClick: (Int) -> Unit,
    onSubmit: () -> Unit,
) {
    // Kept across recomposition, and each edit is also sent out through onContentTyped.
    var content by remember { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("举报类型")
        // The highlight follows type.selected from the caller, so a tap changes nothing until the
        // caller passes new types.
        segmentedTypes.forEachIndexed { index, type ->
            Text(
                text = type.title,
                color = if (type.selected) Color(0xFFFF5A8A) else Color.Black,
                modifier = Modifier.fillMaxWidth().clickable { onTypeSelected(index) }.padding(vertical = 6.dp),
            )
        }
        TextField(
            value = content,
            onValueChange = {
                content = it
                onContentTyped(it)
            },
            placeholder = { Text("请输入内容描述") },
            modifier = Modifier.fillMaxWidth(),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            typeImages.forEachIndexed { index, image ->
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier.size(80.dp)
                        .background(Color(0xFFF5F5F5))
                        .border(1.dp, Color(0xFFDDDDDD))
                        .clickable { onImageClick(index) },
                ) {
                    // An empty url marks an open slot, and tapping any slot passes its index to
                    // onImageClick.
                    Text(if (image.url.isEmpty()) "+" else "已上传")
                }
            }
        }
        // onSubmit gets no values, so the caller must already hold the type, text and images from
        // the earlier callbacks.
        Button(onClick = onSubmit, modifier = Modifier.fillMaxWidth()) {
            Text("提交")
        }
    }
}
