package util

object NumberText {
    /**
     * Numbers below 10000 are shown as they are; larger ones in units of 万 with one decimal,
     * e.g. 12345 gives "1.2w".
     */
    @JvmStatic
    fun format(value: Int): String {
        if (value < 10000) return value.toString()
        return String.format(java.util.Locale.US, "%.1fw", value / 10000f)
    }
}
