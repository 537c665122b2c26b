package privilege

import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * One membership privilege: its icon, title and description, as the list and the detail dialog
 * show it.
 */
data class Privilege(
    @DrawableRes val icon: Int,
    val title: String,
    val desc: String,
) : Serializable
