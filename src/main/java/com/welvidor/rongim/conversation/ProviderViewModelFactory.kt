package com.welvidor.rongim.conversation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModelFactory that delegates instantiation to a provider lambda.
 */
private class ProviderViewModelFactory(
    private val creator: () -> ViewModel
) : ViewModelProvider.Factory {
    /**
     * modelClass plays no part. The creator's result is cast to T without checking.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T
}
