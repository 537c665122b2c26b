/*
 * Packages re-enabling input as a no-argument function object for wherever a () -> Unit callback
 * is taken.
 */
package com.welvidor.rongim.conversation

/**
 * Enables the input bar.
 */
private class EnableBindingAction(private val fragment: ConversationFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.inputBar.setInputEnabled(true)
    }
}
