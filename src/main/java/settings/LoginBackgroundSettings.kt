package settings

/**
 * Whether the login pages show a still image instead of the looping background video.
 */
object LoginBackgroundSettings {
    @JvmStatic
    var imageBackground = false

    @JvmStatic
    fun useImageBackground(): Boolean = imageBackground
}
