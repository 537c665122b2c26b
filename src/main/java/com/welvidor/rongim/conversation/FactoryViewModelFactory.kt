package com.welvidor.rongim.conversation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModelFactory that delegates instantiation to a ViewModel factory lambda.
 */
private class FactoryViewModelFactory(
    private val creator: () -> ViewModel
) : ViewModelProvider.Factory {
    /**
     * Any requested class receives the creator's ViewModel. Only an unchecked cast links them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T
}
