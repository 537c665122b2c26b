package callbacks

/**
 * Callback receiving a set of rectangle bounds.
 */
interface RectCallback {
    /**
     * Called with new bounds.
     *
     * @param left the left bound
     * @param top the top bound
     * @param right the right bound
     * @param bottom the bottom bound
     */
    fun onBoundsChanged(left: Int, top: Int, right: Int, bottom: Int)
}
