/*
 * Backs an info tooltip bottom sheet. Callers set the title, message and button label, which are
 * posted to read-only LiveData for the view, and a button tap posts a dismiss action. onStop sets
 * None synchronously, so it must run on the main thread, and it keeps the dismiss action from
 * being delivered again on the next start.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class InfoTooltipBottomSheetModalViewModel(
    val application: StorefrontApplication
) : BaseFragmentViewModel(application) {
    private val mTitle = MutableLiveData<String>()
    private val mMessage = MutableLiveData<String>()

    private val mButtonLabel = MutableLiveData<String>()

    private var mActions = MutableLiveData<Action>()

    val title: LiveData<String>
        get() = mTitle

    val message: LiveData<String>
        get() = mMessage

    val buttonLabel: LiveData<String>
        get() = mButtonLabel

    val actions: LiveData<Action>
        get() {
            return mActions
        }

    fun setTitle(title: String) {
        // postValue applies asynchronously on the main thread, so a read right after this call may
        // still return the old title.
        mTitle.postValue(title)
    }

    fun setMessage(message: String) {
        mMessage.postValue(message)
    }

    fun setButtonLabel(buttonLabel: String) {
        mButtonLabel.postValue(buttonLabel)
    }

    fun onButtonClick() {
        dismissBottomSheetModal()
    }

    private fun dismissBottomSheetModal() {
        mActions.postValue(Action.DismissBottomSheetModal)
    }

    override fun onStop() {
        super.onStop()
        mActions.value = Action.None
    }

    companion object {
        fun viewModelFactory(application: StorefrontApplication) = GeneralViewModelFactory {
            InfoTooltipBottomSheetModalViewModel(application)
        }
    }

    sealed class Action {
        object DismissBottomSheetModal : Action()
        object None : Action()
    }
}
