/*
 * Two composables draw the couple level page. LevelList shows the header, then calls LevelItem
 * once per item in list order. LevelItem draws one row with an icon, a description and an optional
 * tag. Both read only their arguments and hold no state.
 */
@file:JvmName("CoupleLevelComponents")

package app.couple.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The couple level page: the level and heart value with the progress to the next level, the rules
 * link, then one row per level.
 */
@JvmName("LevelList")
@Composable
fun LevelList(page: CoupleLevelPageModel, onClickRules: () -> Unit, items: List<CoupleItemModel>) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // The heart value is truncated toward zero, so 299.9 shows as 299.
        Text("Lv.${page.level}  心动值 ${page.value.toLong()}")
        LinearProgressIndicator(progress = page.progress, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp))
        // The remaining-value line is hidden when the difference is zero or below.
        if (page.nextLevelValueDiff > 0) {
            Text("距离下一级还差 ${page.nextLevelValueDiff.toLong()}")
        }
        // Clickable comes before padding, so the vertical padding is part of the tap target.
        Text("等级规则", Modifier.clickable { onClickRules() }.padding(vertical = 8.dp), color = Color(0xFF8886FF))
        items.forEach { LevelItem(it) }
    }
}

@JvmName("LevelItem")
@Composable
fun LevelItem(item: CoupleItemModel) {
    Row(
        Modifier.fillMaxWidth().background(colorResource(item.background)).padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(item.iconResId), null, Modifier.size(24.dp))
        Spacer(Modifier.width(8.dp))
        // The whole description takes highlightColor only when highlight text exists and the
        // colour is non-zero, and otherwise descColor. Weight 1f gives it the width left after the
        // icon and tag.
        Text(
            item.desc,
            Modifier.weight(1f),
            color = if (item.highlight.isNotEmpty() && item.highlightColor != 0L) Color(item.highlightColor) else colorResource(item.descColor),
        )
        // The tag chip is drawn only for a non-empty tag.
        if (item.tag.isNotEmpty()) {
            Text(item.tag, Modifier.background(colorResource(item.tagBackgroundColor)).padding(horizontal = 4.dp), color = Color.White)
        }
    }
}
