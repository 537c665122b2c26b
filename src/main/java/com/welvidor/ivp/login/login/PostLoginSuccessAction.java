/*
 * Wraps the post-login step as a Kotlin zero-argument function so it can be passed as a callback:
 * running it opens the main screen, then has the view model post its login-success event.
 */
package com.welvidor.ivp.login.login;

import app.common.RouteNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostLoginSuccessAction extends Lambda implements Function0 {
    public final ThirdPartyViewModel viewModel;

    public PostLoginSuccessAction(ThirdPartyViewModel thirdPartyViewModel) {
        // Arity 0 for Kotlin's Lambda base, matching Function0.
        super(0);
        this.viewModel = thirdPartyViewModel;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        RouteNavigator.openMain();
        viewModel.postLoginSuccessEvent();
    }
}
