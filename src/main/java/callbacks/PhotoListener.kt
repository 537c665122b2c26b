package callbacks

import java.util.ArrayList

/**
 * Listener interface for photo selection and loading events.
 */
interface PhotoListener {
    /**
     * Called when the selection state changes.
     *
     * @param selected `true` if the item is selected, `false` otherwise
     * @param count the number of selected items
     */
    fun onSelectionChanged(selected: Boolean, count: Int)

    /**
     * Called when validation status changes.
     *
     * @param code the validation code
     */
    fun onValidationChanged(code: Int)

    /**
     * Called when photos are loaded with their associated matrices.
     *
     * @param index the index of the loaded photo
     * @param matrices list of float arrays for the photo, or null
     */
    fun onPhotoLoaded(index: Int, matrices: ArrayList<FloatArray>? = null)
}
