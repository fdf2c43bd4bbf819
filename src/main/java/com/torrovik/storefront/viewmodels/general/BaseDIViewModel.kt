package com.torrovik.storefront.viewmodels.general

import android.os.Bundle

import com.torrovik.core.viewmodel.SliceViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base for ViewModels built without an application argument. The lifecycle hooks default to
 * no-ops, so subclasses override only the ones they use.
 */
abstract class BaseDIViewModel : SliceViewModel() {

    /**
     * Holds every subscription passed to autoDispose. Nothing else adds to it.
     */
    private val disposableContainer = CompositeDisposable()

    // this is an extention for Disposables so you can just
    // take whatever you're building and add .autoDispose()
    // at the end and it will add it into the CompositeDisposable to be removed
    // in onCleared
    protected fun Disposable.autoDispose(): Boolean = disposableContainer.add(this)

    /**
     * The call form of the extension above, for subscriptions passed as an argument.
     */
    @JvmName("autoDisposeArgument")
    protected fun autoDispose(disposable: Disposable): Boolean = disposable.autoDispose()

    override fun onCleared() {
        super.onCleared()
        // clear() disposes the current subscriptions but keeps the container usable, so later
        // autoDispose calls still register normally.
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
