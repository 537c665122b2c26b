/*
 * Wraps the CreationExtras lookup as a () -> CreationExtras function object.
 */
package com.welvidor.rongim.conversation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the producer's [CreationExtras], else the defaults of the [ViewModelStoreOwner],
 * else [CreationExtras.Empty].
 */
private class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * lazyOwner.value is read only when extrasProducer is null; an owner that is not a
     * HasDefaultViewModelProviderFactory falls through to Empty.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
