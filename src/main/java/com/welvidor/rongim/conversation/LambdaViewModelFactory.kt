package com.welvidor.rongim.conversation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModelFactory that delegates instantiation to a factory lambda.
 */
private class LambdaViewModelFactory(
    private val creator: () -> ViewModel
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored. Every request gets whatever creator returns, cast unchecked to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T
}
