/*
 * Exposes three boolean LiveData flags that tell a rewards host screen which loyalty state to
 * render. On construction it subscribes to the loyalty service's status publisher, observed on the
 * main thread. It also applies the service's current status at once, so the flags reflect it
 * before any update arrives. Both auth callbacks re-read the current status and apply it again.
 * The subscription is held in the base class's disposableContainer.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.MutableLiveData

import com.torrovik.core.data.models.loyalty.LoyaltyStatus
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.Auth0Callback
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

import io.reactivex.android.schedulers.AndroidSchedulers

class RewardsHostViewModel(val application: StorefrontApplication) : BaseFragmentViewModel(application), Auth0Callback {
    companion object {

        /**
         * The constructor needs the application, so this factory supplies a creator lambda that
         * passes it in.
         */
        fun viewModelFactory(application: StorefrontApplication): GeneralViewModelFactory<RewardsHostViewModel> =
                GeneralViewModelFactory {
                    RewardsHostViewModel(application)
                }
    }

    /**
     * Each flag starts from default(false), so until a status is applied all three read false.
     */
    val isUserEligible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    val isUserEarning: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    val isUserRedeemable: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)

    /**
     * Both getters re-read on each access, so the auth callbacks see the status current at call
     * time, not the one from construction.
     */
    private val userLoyaltyService get() = application.loyaltyService
    private val userLoyaltyStatus get() = userLoyaltyService.loyaltyStatus

    init {
        subscribeToLoyaltyStatusChanges()
        showUIAccordingToUserLoyaltyStatus(userLoyaltyStatus)
    }

    private fun subscribeToLoyaltyStatusChanges() {
        // The error handler ignores failures, and an errored Rx stream ends, so after an error the
        // flags keep their last posted values and receive no more updates.
        userLoyaltyService
            .loyaltyStatusPublisher
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loyaltyStatus: LoyaltyStatus ->
                    showUIAccordingToUserLoyaltyStatus(loyaltyStatus)
                },
                { _: Throwable? -> }
            ).disposedBy(disposableContainer)
    }

    /**
     * At most one of the three flags is set true; NotEligible and OptedOut clear all three. postValue lets this run from any
     * thread, and observers get the result on the main thread.
     */
    fun showUIAccordingToUserLoyaltyStatus(loyaltyStatus: LoyaltyStatus) {
        when (loyaltyStatus) {
            is LoyaltyStatus.Eligible -> {
                isUserEligible.postValue(true)
                isUserEarning.postValue(false)
                isUserRedeemable.postValue(false)
            }

            is LoyaltyStatus.Earning -> {
                isUserEligible.postValue(false)
                isUserEarning.postValue(true)
                isUserRedeemable.postValue(false)
            }

            is LoyaltyStatus.Redeemable -> {
                isUserEligible.postValue(false)
                isUserEarning.postValue(false)
                isUserRedeemable.postValue(true)
            }

            // NotEligible and OptedOut clear all three flags.
            else -> {
                isUserEligible.postValue(false)
                isUserEarning.postValue(false)
                isUserRedeemable.postValue(false)
            }
        }
    }

    /**
     * Success and failure are handled the same way: both re-read the service's status, which the
     * auth outcome may have changed.
     */
    override fun onAuthSuccess() {
        showUIAccordingToUserLoyaltyStatus(userLoyaltyStatus)
    }

    override fun onAuthFailure() {
        showUIAccordingToUserLoyaltyStatus(userLoyaltyStatus)
    }
}
