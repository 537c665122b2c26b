/*
 * When invoked as a plain function, turns matching on in the activity's match view model.
 */
package com.welvidor.natives.ivp.mainpage

class MatchOnAction(
    private val activity: MainActivity,
) : () -> Unit {

    override fun invoke() {
        activity.matchViewModel.setMatchEnabled(true)
    }
}
