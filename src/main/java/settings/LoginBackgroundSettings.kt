package settings

/**
 * Whether the login pages show a still image instead of the looping background video. Nothing in
 * the code turns the image on, so the video plays.
 */
object LoginBackgroundSettings {
    @JvmStatic
    fun useImageBackground(): Boolean = false
}
