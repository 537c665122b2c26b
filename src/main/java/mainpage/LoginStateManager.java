/*
 * App-wide singleton that exposes the AuthController's login-status LiveData and answers logged-in
 * questions from its current value. A value that has not been set yet counts as logged out.
 * isLoggedIn and isLoggedOut read the LiveData on every call, whereas loggedIn holds the value
 * seen once in the constructor.
 */
package mainpage;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;

import app.common.LoginSessionHolder;
import app.common2.AuthController;
import app.util.Logger2;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@Singleton
@StabilityInferred(parameters = 0)
public final class LoginStateManager {
	public static final int STABILITY = 8;

	@NotNull
	public final LiveData<Boolean> loginStatusLiveData;

	@Inject
	public LoginStateManager(@NotNull final AuthController authController) {
		Intrinsics.checkNotNullParameter(authController, "authController");
		// Logs where the session came from whenever the manager is constructed.
		Logger2.log("fromType: " + LoginSessionHolder.INSTANCE.getFromType());
		//获取登陆状态的LiveData
		loginStatusLiveData = authController.getLoginStatus();
		// Must follow the assignment above because checkLoggedIn reads loginStatusLiveData. This
		// snapshot is never refreshed by this class.
		loggedIn = checkLoggedIn();
	}

	@NotNull
	public final LiveData<Boolean> getLoginStatusLiveData() {
		return loginStatusLiveData;
	}

	/**
	 * Constructor-time snapshot; it can differ from isLoggedIn() after the login status changes.
	 */
	public boolean loggedIn;

	public final boolean getLoggedIn() {
		return loggedIn;
	}

	/**
	 * A null value (nothing posted yet) gives false; Boolean.TRUE gives true.
	 */
	public final boolean checkLoggedIn() {
		Boolean value = loginStatusLiveData.getValue();
		if (value == null) {
			value = Boolean.FALSE;
		}
		return value.booleanValue();
	}

	public final boolean isLoggedIn() {
		return checkLoggedIn();
	}

	public final boolean isLoggedOut() {
		return !checkLoggedIn();
	}
}
