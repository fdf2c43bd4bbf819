/*
 * Drives the onboarding flow. User input goes to the state delegate as events, and the navigation
 * delegate observes that delegate's state stream. Each navigation value it emits becomes an Action
 * posted on actions for the screen to act on.
 */
package com.torrovik.storefront.viewmodels.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.storefront.delegates.onboarding.OnboardingNavigationDelegate
import com.torrovik.storefront.delegates.onboarding.OnboardingStateDelegate
import com.torrovik.storefront.viewmodels.general.BaseDIViewModel
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

import io.reactivex.android.schedulers.AndroidSchedulers

class OnboardingViewModel(
    private val navigationDelegate: OnboardingNavigationDelegate,
    private val stateDelegate: OnboardingStateDelegate
) : BaseDIViewModel() {

    /**
     * Screen commands. Only ShowAddressSearch carries data: the shipping type chosen earlier in
     * the flow.
     */
    sealed class Action {
        object ShowShippingType : Action()
        data class ShowAddressSearch(val shippingType: ShippingType) : Action()
        object NavigateToHome : Action()
        object Finish : Action()
    }

    private val _actions = MutableLiveData<Action>()
    val actions: LiveData<Action>
        get() = _actions

    /**
     * The navigation delegate is linked to the state stream and handed to autoDispose before its
     * navigation stream is subscribed, and this wiring runs once per view model instance.
     */
    init {
        navigationDelegate.observeState(stateDelegate.stateObservable)
        autoDispose(navigationDelegate)
        subscribeToNavigationState()
    }

    fun onShippingTypeSelected(shippingType: ShippingType) {
        stateDelegate.onEvent(
            OnboardingStateDelegate.Event.ShippingTypeSelected(shippingType)
        )
    }

    fun onBackPressed() {
        stateDelegate.onEvent(OnboardingStateDelegate.Event.BackPressed)
    }

    /**
     * Results are observed on the Android main thread. Errors are only logged, and since an RxJava
     * error ends the subscription, no later navigation is delivered.
     */
    private fun subscribeToNavigationState() {
        autoDispose(
            navigationDelegate.navigation
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleNavigationState(it) },
                    { Logger.log { level = Level.ERROR; message = "Error observing onboarding navigation"; throwable = it } }
                )
        )
    }

    /**
     * Because postValue is used, if two states arrive before the main thread runs the pending
     * post, observers see only the last Action.
     */
    private fun handleNavigationState(state: OnboardingNavigationDelegate.Navigation) {
        when (state) {
            is OnboardingNavigationDelegate.Navigation.CompleteFlow -> _actions.postValue(Action.NavigateToHome)
            is OnboardingNavigationDelegate.Navigation.ExitFlow -> _actions.postValue(Action.Finish)
            is OnboardingNavigationDelegate.Navigation.SelectShippingType -> _actions.postValue(Action.ShowShippingType)
            is OnboardingNavigationDelegate.Navigation.AddressSearch -> _actions.postValue(Action.ShowAddressSearch(state.shippingType))
        }
    }
}
