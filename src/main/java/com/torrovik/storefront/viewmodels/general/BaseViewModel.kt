package com.torrovik.storefront.viewmodels.general

import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.torrovik.core.usecases.CartCTAButtonPaddingUseCase
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.utils.logger.core.Logger

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel(storefrontApplication: StorefrontApplication) : AndroidViewModel(storefrontApplication) {

    /**
     * Stays 0 until observeCTAButtonPadding emits. Collectors receive only the latest value.
     */
    private val _contentBottomPadding = MutableStateFlow(0f)
    val contentBottomPaddingFlow: StateFlow<Float>
        get() = _contentBottomPadding

    /**
     * A failing coroutine launched from safeViewModelScope is logged here instead of reaching the
     * thread's default handler.
     */
    private val uncaughtExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.logError(exception)
        }
    }

    /**
     * A new scope wrapper is built on each access. It is still cancelled with viewModelScope when
     * the ViewModel is cleared.
     */
    protected val safeViewModelScope : CoroutineScope
        get() = viewModelScope + uncaughtExceptionHandler

    val app: StorefrontApplication
        get() = getApplication()

    /**
     * Each call starts another collector. Two calls for different screens both write to the same
     * padding, and the last emission wins.
     */
    protected fun observeCTAButtonPadding(screen: CartCTAButtonPaddingUseCase.Screen) {
        app.cartCTAButtonPaddingUseCase.observeBottomPaddingFor(screen)
            .onEach {
                _contentBottomPadding.value = it
            }
            .flowOn(app.dispatchersProvider.default)
            .launchIn(safeViewModelScope)
    }

    /**
     * onCleared clears whichever container is assigned at that moment.
     */
    var disposableContainer: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposableContainer.clear()
    }

    /**
     * Called when the Activity or Fragment has been created.
     * Not called on Fragments unless DataBinding Activity layout is used.
     * @param savedInstanceState ForwardingActivity bundle that may contain extra data.
     */
    open fun onCreate(savedInstanceState: Bundle?) = Unit

    /**
     * Called when the Activity or Fragment is still initializing.
     * Not called on Fragments unless DataBinding Activity layout is used.
     */
    open fun onStart() = Unit

    /**
     * Called when the Activity or Fragment has become visible.
     */
    open fun onResume() = Unit

    /**
     * Called when the Activity or Fragment is no longer to be present.
     */
    open fun onPause() = Unit

    /**
     * Called when the Activity or Fragment is to not be visible.
     */
    open fun onStop() = Unit

    /**
     * Called when the Activity or Fragment is about to finish or the device orientation has changed.
     * Not called on Fragments unless DataBinding Activity layout is used.
     */
    open fun onDestroy() = Unit

    /**
     * Callback called to provide an opportunity for implementing classes to store data on the
     * Bundle in anticipation of the Activity or Fragment being destroyed.
     * @param outState Bundle to store data in for later retrieval.
     */
    open fun onSaveInstanceState(outState: Bundle) = Unit

    /**
     * Called when the particular View Model has been created and linked to an Activity or Fragment.
     * Most likely due to their Intent being delivered through a notification.
     * @param intentExtras ForwardingActivity bundle that may contain extra data.
     */
    open fun setIntentExtras(intentExtras: Bundle) = Unit
}
