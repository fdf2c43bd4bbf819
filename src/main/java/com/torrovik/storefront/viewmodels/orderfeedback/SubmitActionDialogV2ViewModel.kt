/*
 * Drives a dialog with submit and close buttons. It exposes the message, title and submit-button
 * visibility as LiveData, and turns each click into a DismissDialog action followed by a call to
 * the registered listener. The setters use postValue, so they can be called from any thread, and
 * observers get the value later on the main thread. onStop sets the action to None, so a view that
 * starts observing again does not replay an old dismissal.
 */
package com.torrovik.storefront.viewmodels.orderfeedback

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseViewModel

class SubmitActionDialogV2ViewModel(application: StorefrontApplication) : BaseViewModel(application) {

    sealed class Action {
        object DismissDialog : Action()
        object None : Action()
    }

    interface OnActionSubmittedListener {
        fun onClickSubmit()
        fun onClickClose()
        fun onSnackbar(content: @Composable (() -> Unit))
        fun onBottomSheet(content: @Composable ColumnScope.() -> Unit)
    }

    /**
     * Nullable: passing null to setActionSubmittedListener detaches the listener, and clicks then
     * only dismiss the dialog.
     */
    private var listener: OnActionSubmittedListener? = null

    private var mActions = MutableLiveData<Action>()
    val actions: LiveData<Action> get() = mActions

    val message = MutableLiveData<CharSequence>()
    val title = MutableLiveData<String>()
    val submitVisibility = MutableLiveData<Boolean>()

    fun setMessage(bodyMessage: CharSequence) {
        message.postValue(bodyMessage)
    }

    fun setTitle(titleText: String) {
        title.postValue(titleText)
    }

    fun setSubmitVisibility(visible: Boolean) {
        submitVisibility.postValue(visible)
    }

    fun setActionSubmittedListener(actionListener: OnActionSubmittedListener?) {
        listener = actionListener
    }

    fun onClickSubmit() {
        mActions.postValue(Action.DismissDialog)
        listener?.onClickSubmit()
    }

    fun onClickClose() {
        mActions.postValue(Action.DismissDialog)
        listener?.onClickClose()
    }

    override fun onStop() {
        super.onStop()
        mActions.value = Action.None
    }
}
