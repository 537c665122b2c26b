package mosaic

/**
 * Whether the video chat picture is covered with a mosaic; set by the VIDEO_MASAIC signal until it
 * expires.
 */
class ChatMasaicHelper private constructor() {

    var isEnabled = false

    companion object {
        private val INSTANCE = ChatMasaicHelper()

        @JvmStatic
        fun instance(): ChatMasaicHelper = INSTANCE
    }
}
