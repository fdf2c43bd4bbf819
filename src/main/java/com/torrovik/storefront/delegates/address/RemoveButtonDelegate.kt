/*
 * Decides whether the remove-address button is offered and relays its clicks to observers. Setting
 * mode queries the user's addresses. On the main thread it publishes true to
 * isDeleteButtonAvailable only for Modify mode with a logged-in user and more than one saved
 * address. A failed query is logged and publishes false. Each query's subscription joins one
 * CompositeDisposable, so dispose() cancels every pending query at once.
 */
package com.torrovik.storefront.delegates.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.util.extension.disposedBy
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import com.torrovik.storefront.viewmodels.address.entry.AddressEntryMode

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class RemoveButtonDelegate(private val application: StorefrontApplication) : Disposable {

    private val userManager: UserManager
        get() = application.userManager

    /**
     * Stays false until the first address query after a mode change completes.
     */
    val isDeleteButtonAvailable: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default_(false)

    var mode: AddressEntryMode? = null
        set(value) {
            // The lambdas read the incoming value, not field, which is assigned only after the
            // query is subscribed.
            val disposable = userManager.getUserAddresses()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ addresses ->
                    isDeleteButtonAvailable.value =
                        value is AddressEntryMode.Modify && userManager.isLoggedIn() && addresses.size > 1
                }, { throwable ->
                    val logger = Logger
                    // The log entry is built only when some writer would receive it.
                    if (logger.isWritersAvailable) {
                        val log = Log()
                        log.level = Level.ERROR
                        log.message = "Error retrieving addresses"
                        log.throwable = throwable
                        logger.write(log)
                    }
                    isDeleteButtonAvailable.value = false
                })
            // Each mode change adds another subscription to the container.
            disposable.disposedBy(disposableContainer)

            field = value
        }

    private val disposableContainer = CompositeDisposable()

    private val mActions = MutableLiveData<Action?>()
    val actions: LiveData<Action?>
        get() = mActions

    override fun isDisposed(): Boolean = disposableContainer.isDisposed

    override fun dispose() = disposableContainer.dispose()

    fun onRemoveAddressClick() {
        // postValue lets clicks be reported from any thread.
        mActions.postValue(Action.RemoveButtonClicked)
    }

    sealed class Action {
        object RemoveButtonClicked : Action()
    }
}
