/*
 * Backs a confirm/cancel dialog. On attach it takes its listener from the context, unless a plain
 * listener was already set. Either button posts DismissDialog to actions and then forwards the
 * choice to one listener, the plain one first. onStop resets actions to None.
 */
package com.torrovik.storefront.viewmodels

import android.content.Context
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.BasicDialogListener
import com.torrovik.storefront.util.BasicDialogListenerWithInitiator
import com.torrovik.storefront.viewmodels.general.BaseViewModel

class ClearCartDialogViewModel(application: StorefrontApplication) :
        BaseViewModel(application) {

    private var basicDialogListener: BasicDialogListener? = null
    private var basicDialogListenerWithInitiator: BasicDialogListenerWithInitiator? = null

    private val mActions = MutableLiveData<Action>()
    val actions: LiveData<Action> get() = mActions

    var dialogText: String? = null
    var initiatorName: String? = null

    fun onAttach(context: Context) {
        // A context that implements both interfaces matches only the first branch.
        if (basicDialogListener == null) {
            when(context) {
                is BasicDialogListener -> {
                    this.basicDialogListener = context
                }
                is BasicDialogListenerWithInitiator -> {
                    this.basicDialogListenerWithInitiator = context
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // A late observer would otherwise receive the old DismissDialog again.
        mActions.value = Action.None
    }

    fun setBasicListener(listener: BasicDialogListener?) {
        basicDialogListener = listener
    }

    fun getBodyText(): String? = dialogText

    fun onClickCancel(view: View) {
        // postValue is asynchronous, so the listener callback below runs before observers see
        // DismissDialog.
        mActions.postValue(Action.DismissDialog)
        basicDialogListener?.let {
            it.onClickReject()
            // Returns from onClickCancel, so the initiator listener is skipped.
            return
        }
        // A null initiatorName is passed as an empty string.
        basicDialogListenerWithInitiator?.onClickReject(initiatorName ?: "")
    }

    fun onClickOk(view: View) {
        mActions.postValue(Action.DismissDialog)
        basicDialogListener?.let {
            it.onClickConfirm()
            return
        }
        basicDialogListenerWithInitiator?.onClickConfirm(initiatorName ?: "")
    }

    sealed class Action {
        object None : Action()
        object DismissDialog : Action()
    }
}
