/*
 * Decides which main-page dialog to raise and publishes each decision as a one-shot
 * ConsumableEvent in LiveData, or as a page model for the task page. handleTeenagerDialog is the
 * entry point: it clears popupChecked and shows the teenager dialog once per calendar day, and
 * otherwise onAliasChanged sends alias users down the host-permission and task path and other
 * users to the server-chosen popup order. Once-per-day limits are stored in SharedPreferences as
 * epoch millis and tested with DateUtils.isToday. The greeting-status request answers through
 * GreetingStatusObserver, which sets popupChecked so requestGreetingStatusIfNeeded does not send
 * it again.
 */
package com.welvidor.natives.ivp.mainpage

import android.content.SharedPreferences
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvidor.ivp.core.api.model.ChooseGreetingStatusResponse
import com.welvidor.ivp.core.api.model.MainPageDialogOrderResponse
import com.welvidor.ivp.core.api.model.NewPelroTorResponse
import com.welvidor.natives.ivp.common.bean.HttpResult
import com.welvidor.natives.ivp.mainpage.dialogs.pelrotor.NewPelroTorPageModel
import app.common.LoginSessionHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import app.pelrotor.PelroTorPageMapper
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mainpage.LoginStateManager
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import observer.ErrorObserver
import app.session.ImIdHelper
import app.session.UserSession
import app.shared.ConsumableEvent
import app.rx.RxTransformer
import app.util.Logger2

@HiltViewModel
class MainDialogViewModel @Inject constructor(
    val sp: SharedPreferences,
    private val authController: LoginStateManager,
) : ViewModel() {
    val teenagerDialogEvent = MutableLiveData<ConsumableEvent<Boolean>>()
    var teenagerDialog: LiveData<ConsumableEvent<Boolean>> = teenagerDialogEvent
    /**
     * Set by GreetingStatusObserver after any response and cleared by handleTeenagerDialog; while
     * it is true, requestGreetingStatusIfNeeded skips the request.
     */
    private var popupChecked: Boolean = false
    /**
     * In-memory guard for this ViewModel instance; the stored reply_hint time adds the
     * once-per-day limit across instances.
     */
    private var replyHintShown: Boolean = false

    val pelroTorDialogEvent = MutableLiveData<ConsumableEvent<Boolean>>()
    var pelroTorDialog: LiveData<ConsumableEvent<Boolean>> = pelroTorDialogEvent
    private val newPelroTorEvent = MutableLiveData<NewPelroTorPageModel>()
    var newPelroTor: LiveData<NewPelroTorPageModel> = newPelroTorEvent

    private var greetingDialogEvent = MutableLiveData<ConsumableEvent<Boolean>>()
    var greetingDialog: LiveData<ConsumableEvent<Boolean>> = greetingDialogEvent
    private var newUserGreetingDialogEvent = MutableLiveData<ConsumableEvent<Boolean>>()
    private val newUserGreetingDialog: LiveData<ConsumableEvent<Boolean>> = newUserGreetingDialogEvent
    private var signInDialogEvent = MutableLiveData<ConsumableEvent<Boolean>>()
    private val signInDialog: LiveData<ConsumableEvent<Boolean>> = signInDialogEvent
    private var userGreetingDialogEvent = MutableLiveData<ConsumableEvent<Boolean>>()
    private val userGreetingDialog: LiveData<ConsumableEvent<Boolean>> = userGreetingDialogEvent

    fun markReplyHintShown() {
        replyHintShown = true
        sp.edit().putLong("reply_hint", System.currentTimeMillis()).apply()
    }

    fun onAliasChanged(alias: Boolean) {
        Logger2.info("alias: $alias")
        if (alias) {
            showHostPermissionOrPelroTor()
        } else {
            loadPopOrder()
        }
    }

    fun markTeenagerDialogShown() {
        // Posting the event and stamping the time happen together, so a second
        // handleTeenagerDialog call on the same day falls through to onAliasChanged.
        teenagerDialogEvent.value = ConsumableEvent(true)
        sp.edit().putLong("teenager_time", System.currentTimeMillis()).apply()
    }

    fun isPelroTorShownToday(): Boolean {
        // A missing key reads as 0, which is not today, so a first run counts as not shown.
        val todayAlready = DateUtils.isToday(sp.getLong("host_task", 0))
        Logger2.info("showed female task dialog today: $todayAlready")
        return todayAlready
    }

    fun isReplyHintShownToday(): Boolean {
        val todayAlready = DateUtils.isToday(sp.getLong("reply_hint", 0))
        Logger2.info("showed reply message dialog today: $todayAlready")
        return todayAlready
    }

    private fun showNewPelroTorIfNeeded() {
        val newPelroTorType = LoginSessionHolder.isNewPelroTorType()
        Logger2.info("newPelroTorFromType $newPelroTorType")
        if (newPelroTorType) {
            requestPelroTor()
        } else {
            requestGreetingStatusFallback()
        }
    }

    private fun requestGreetingStatus() {
        val alias = ImIdHelper.INSTANCE.isAliasUser()
        // Only alias users send this request, and the observer receives the alias flag read here.
        if (!alias) {
            return
        }
        val map = HashMap<String, Any>()
        ApiServiceProvider.getAudioService()
            .getGreetingStatus(ApiServiceProvider.buildRequestBody(map))
            .compose(RxTransformer())
            .subscribe(GreetingStatusObserver(alias, this))
    }

    fun requestGreetingStatusIfNeeded() {
        val alias = ImIdHelper.INSTANCE.isAliasUser()
        if (alias && !popupChecked) {
            requestGreetingStatus()
        }
    }

    fun handleTeenagerDialog(
        alias: Boolean,
    ) {
        resetPopupChecked()
        val todayAlready = isTeenagerDialogShownToday()
        // The teenager dialog takes priority: on its first showing of the day, no other dialog is
        // chosen in this call.
        if (!todayAlready) {
            markTeenagerDialogShown()
            return
        }
        onAliasChanged(alias)
    }

    private fun showHostPermissionOrPelroTor() {
        // Example: with host_permission unset and the user not logged in, pelroTorDialog fires; if
        // either one is set, the new task check runs instead.
        if (!hasHostPermission() && !authController.isLoggedIn) {
            pelroTorDialogEvent.value = ConsumableEvent(true)
        } else {
            showNewPelroTorIfNeeded()
        }
    }

    fun loadPopOrder() {
        // Logged-in sessions get no popup order at all.
        if (authController.isLoggedIn) return
        viewModelScope.launch {
            // viewModelScope runs on the main thread and fetchPopOrder switches back after its IO
            // work, so LiveData values can be set directly below.
            val result = fetchPopOrder()
            if (result is HttpResult.Success) {
                val popOrder = result.data.popOrder
                Logger2.debug("main page dialog type: $popOrder")
                // 1: new user greeting, 2: sign in, 3: greeting status check for non 3-day users
                if (popOrder == 1) {
                    newUserGreetingDialogEvent.value = ConsumableEvent(true)
                } else if (popOrder == 2) {
                    signInDialogEvent.value = ConsumableEvent(true)
                } else if (popOrder == 3) {
                    // Order 3 only asks for greeting status, and only for users whose is3DayUser
                    // flag is not 1; any other popOrder or a failed result raises nothing.
                    if (!is3DayUser()) {
                        requestGreetingStatus()
                    }
                }
            }
        }
    }

    private fun isTeenagerDialogShownToday(): Boolean {
        val todayAlready = DateUtils.isToday(sp.getLong("teenager_time", 0))
        Logger2.info("showed teenager dialog today: $todayAlready")
        return todayAlready
    }

    private fun is3DayUser(): Boolean {
        return UserSession.getUser().is3DayUser == 1
    }

    /**
     * The network call runs on Dispatchers.IO; the non-null assertion throws NullPointerException
     * if the service call returns null.
     */
    private suspend fun fetchPopOrder(): HttpResult<MainPageDialogOrderResponse> = withContext(Dispatchers.IO) {
        awaitData {
            ApiServiceProvider.getAudioService().getGreetingPopWindow(ApiServiceProvider.buildRequestBody(null))!!
        }
    }

    /**
     * There is no dispatcher switch here, so the request runs in the caller's context, which is
     * the main-thread viewModelScope of requestPelroTor.
     */
    private suspend fun fetchPelroTor(): HttpResult<NewPelroTorResponse> {
        return awaitData {
            ApiServiceProvider.getAudioService().getNewPelroTor(ApiServiceProvider.buildRequestBody(null))!!
        }
    }

    fun markHostPermission() {
        sp.edit().putBoolean("host_permission", true).apply()
    }

    /**
     * This is called only after a task page model is posted, so isPelroTorShownToday reflects
     * tasks actually shown.
     */
    private fun markHostTask() {
        sp.edit().putLong("host_task", System.currentTimeMillis()).apply()
    }

    fun shouldShowReplyHint(): Boolean {
        // All three conditions must hold: the hint was not shown by this instance, the user is an
        // alias user, and there is no reply_hint stamp from today.
        return !replyHintShown && ImIdHelper.INSTANCE.isAliasUser() && !isReplyHintShownToday()
    }

    private fun resetPopupChecked() {
        popupChecked = false
    }

    /**
     * Read-only views over the private event sources, for observers outside the ViewModel.
     */
    val showNewUserGreetingDialogEvent get() = newUserGreetingDialog
    val showSignInDialogEvent get() = signInDialog
    val showUserGreetingDialogEvent get() = userGreetingDialog

    /**
     * Both pelroTor fallbacks and the non-new-type path use this; it delegates to
     * requestGreetingStatus, so it also does nothing for non-alias users.
     */
    fun requestGreetingStatusFallback() {
        requestGreetingStatus()
    }

    private fun requestPelroTor() {
        viewModelScope.launch {
            val result = fetchPelroTor()
            // A null mapping or a failed fetch falls back to the greeting-status check; only a
            // posted page model stamps host_task.
            if (result is HttpResult.Success) {
                val pageModel = PelroTorPageMapper.toPageModel(result)
                if (pageModel == null) {
                    requestGreetingStatusFallback()
                } else {
                    newPelroTorEvent.value = pageModel
                    markHostTask()
                }
            } else {
                requestGreetingStatusFallback()
            }
        }
    }

    private fun hasHostPermission(): Boolean {
        return sp.getBoolean("host_permission", false)
    }

    class GreetingStatusObserver(
        private val alias: Boolean,
        private val viewModel: MainDialogViewModel,
    ) : ErrorObserver<ChooseGreetingStatusResponse>() {
        override fun onNext(response: ChooseGreetingStatusResponse) {
            // Status 1 raises greetingDialog for alias users, or userGreetingDialog for logged-out
            // non-alias users; any other status raises nothing.
            if (response.status == 1) {
                if (alias) {
                    viewModel.greetingDialogEvent.value = ConsumableEvent(true)
                } else {
                    if (!viewModel.authController.isLoggedIn) {
                        viewModel.userGreetingDialogEvent.value = ConsumableEvent(true)
                    }
                }
            }
            // This is set after every onNext regardless of status, so a response that raises no
            // dialog still counts as checked.
            viewModel.popupChecked = true
        }
    }
}
