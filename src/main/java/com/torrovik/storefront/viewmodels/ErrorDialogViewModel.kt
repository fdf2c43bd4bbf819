/*
 * Holds the title, message and one-shot dismiss action for an error dialog, and passes the okay
 * click to an optional listener.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.view.ErrorDialogFragmentListener
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel

class ErrorDialogViewModel(application: StorefrontApplication) : BaseFragmentViewModel(application) {
    val dialogTitle = MutableLiveData<String>()
    val dialogMessage = MutableLiveData<String>()
    val actions: LiveData<Action> get() = mActions

    private var mActions = MutableLiveData<Action>()
    private var listener: ErrorDialogFragmentListener? = null

    override fun onStop() {
        super.onStop()

        // Resetting to None on stop keeps an old DismissDialog from being replayed to an observer
        // that attaches again later.
        mActions.value = Action.None
    }

    fun setListener(listener: ErrorDialogFragmentListener) {
        this.listener = listener
    }

    fun setDialogText(title: String, message: String) {
        dialogTitle.postValue(title)
        dialogMessage.postValue(message)
    }

    fun onClickOkay() {
        mActions.postValue(Action.DismissDialog)
        // postValue delivers later, so the listener runs before observers see DismissDialog; with
        // no listener set, only the dismiss is emitted.
        listener?.onClickOk()
    }

    sealed class Action {
        object DismissDialog : Action()
        object None : Action()
    }
}
