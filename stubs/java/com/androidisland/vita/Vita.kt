// Stand-in for Vita (com.androidisland.vita, not served): hands out ViewModels shared across
// activities and fragments, from stores that it clears when their owners are destroyed.
package com.androidisland.vita

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class VitaBuilder(val owner: VitaOwner)

class Vita internal constructor() {

    private val globalStore = ViewModelStore()
    private val singleStores = HashMap<LifecycleOwner, ViewModelStore>()
    private val multipleStores = HashMap<Class<*>, ViewModelStore>()
    private val multipleOwners = HashMap<Class<*>, MutableSet<LifecycleOwner>>()

    fun with(owner: VitaOwner): VitaBuilder = VitaBuilder(owner)

    fun singleOwnerProvider(lifecycleOwner: LifecycleOwner, factory: ViewModelProvider.Factory?): ViewModelProvider {
        val store = singleStores.getOrPut(lifecycleOwner) {
            onDestroy(lifecycleOwner) { singleStores.remove(lifecycleOwner)?.clear() }
            ViewModelStore()
        }
        return ViewModelProvider(store, factory ?: ViewModelProvider.NewInstanceFactory())
    }

    fun multipleOwnerProvider(clazz: Class<*>, lifecycleOwner: LifecycleOwner, factory: ViewModelProvider.Factory?): ViewModelProvider {
        val store = multipleStores.getOrPut(clazz) { ViewModelStore() }
        val owners = multipleOwners.getOrPut(clazz) { HashSet() }
        if (owners.add(lifecycleOwner)) {
            onDestroy(lifecycleOwner) {
                owners.remove(lifecycleOwner)
                if (owners.isEmpty()) {
                    multipleOwners.remove(clazz)
                    multipleStores.remove(clazz)?.clear()
                }
            }
        }
        return ViewModelProvider(store, factory ?: ViewModelProvider.NewInstanceFactory())
    }

    fun globalProvider(factory: ViewModelProvider.Factory?): ViewModelProvider =
        ViewModelProvider(globalStore, factory ?: ViewModelProvider.NewInstanceFactory())

    private fun onDestroy(lifecycleOwner: LifecycleOwner, action: () -> Unit) {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    action()
                }
            }
        })
    }

    internal companion object {
        val instance = Vita()
    }
}

/** The one Vita of the application, reachable from any object. */
val Any.vita: Vita
    get() = Vita.instance
