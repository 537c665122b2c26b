/*
 * Both callbacks default to no-ops, so implementers override only the events they need.
 */
package callbacks

import app.util.StorageUtils

interface ProcessListener {

    fun onProcessChanged(process: StorageUtils, currentPosition: Int): Unit = Unit

    fun onRegionChanged(trimStartMs: Int, trimEndMs: Int, beautyFactor: Double, ratio: Double): Unit = Unit
}
