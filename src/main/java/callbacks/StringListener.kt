package callbacks

/**
 * Listener interface for string updates.
 */
interface StringListener {
    /**
     * Called when a label is updated.
     *
     * @param index the index/id of the item
     * @param label the new label text
     */
    fun onLabelChanged(index: Int, label: String)

    /**
     * Called when a title is updated.
     *
     * @param index the index/id of the item
     * @param title the new title text
     */
    fun onTitleChanged(index: Int, title: String)
}
