/*
 * Derives a navigation target from each emitted onboarding state and republishes it through a
 * BehaviorSubject, so a late subscriber at once gets the latest target. Nothing is emitted until
 * observeState is called; its subscription lives in a CompositeDisposable that dispose tears down.
 * Mapping errors are logged, not passed to navigation observers.
 */
package com.torrovik.storefront.delegates.onboarding

import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class OnboardingNavigationDelegate : Disposable {

    sealed class Navigation {
        object SelectShippingType : Navigation()
        data class AddressSearch(val shippingType: ShippingType) : Navigation()
        object CompleteFlow : Navigation()
        object ExitFlow : Navigation()
    }

    private val navigationSubject = BehaviorSubject.create<Navigation>()
    private val startingScreen = Navigation.SelectShippingType
    private val disposableContainer = CompositeDisposable()

    val navigation: Observable<Navigation>
        get() = navigationSubject

    override fun dispose() {
        disposableContainer.dispose()
    }

    override fun isDisposed(): Boolean {
        return disposableContainer.isDisposed
    }

    /**
     * Each call adds another subscription, so calling it twice makes every state emit twice.
     */
    fun observeState(state: Observable<OnboardingStateDelegate.State>) {
        state.map {
            // Branch order sets priority: an exited state maps to ExitFlow even if a shipping type
            // is set, and with neither an exit flag nor a shipping type the starting screen is
            // chosen.
            when {
                it.isExited -> Navigation.ExitFlow
                it.shippingType != null -> Navigation.AddressSearch(it.shippingType)
                it.isComplete -> Navigation.CompleteFlow
                else -> startingScreen
            }
        }
            .subscribe(
                {
                    navigationSubject.onNext(it)
                },
                { throwable ->
                    Logger.log {
                        level = Level.ERROR
                        message = "Error mapping state: $state"
                        this.throwable = throwable
                    }
                },
            )
            .disposedBy(disposableContainer)
    }
}
