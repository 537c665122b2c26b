package utils

import java.io.File

/** Appends content to the file at path, creating its folder. */
fun appendText(content: String, path: String) {
    val file = File(path)
    file.parentFile?.mkdirs()
    file.appendText(content)
}
