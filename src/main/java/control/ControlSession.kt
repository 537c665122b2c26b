/*
 * Supplies BaseControlSession with an empty, insertion-ordered parameter map and the store
 * returned by ControlManager.getInstance().
 */
package control

import java.util.LinkedHashMap

import bundle.ControlBundle
import manager.ControlManager
import session.BaseControlSession
import store.ControlStore

class ControlSession(
    controlBundle: ControlBundle,
) : BaseControlSession(controlBundle) {

    override fun createParams(): LinkedHashMap<String, Any> {
        return linkedMapOf()
    }

    override fun createStore(): ControlStore {
        return ControlManager.getInstance().getStore()
    }
}
