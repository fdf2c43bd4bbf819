/*
 * Drives a rewards popup dialog from a DialogData parcel. onArgumentsSet copies its texts, icon
 * and animation file name into LiveData fields for the layout to show. The two buttons push
 * actions onto a queued action stream that the host dialog observes. Each click posts its listener
 * action followed by DismissDialog, and onStop posts None.
 */
package com.torrovik.storefront.viewmodels.dialog

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.core.modals.DialogData
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class RewardsPopupDialogViewModel(application: StorefrontApplication) : BaseFragmentViewModel(application) {

    companion object {

        fun viewModelFactory(application: StorefrontApplication): GeneralViewModelFactory<RewardsPopupDialogViewModel> {
            return GeneralViewModelFactory { RewardsPopupDialogViewModel(application) }
        }

        /**
         * Bundle key under which onArgumentsSet expects the DialogData parcel.
         */
        const val DIALOG_DATA_KEY = "dialog_data_key"
        const val DEFAULT_ANIMATION_FILE_NAME = "animations/multiple-stars-pop.json"
    }

    var mActions: QueuedMutableLiveData<Action> = QueuedMutableLiveData()

    sealed class Action {
        object None : Action()
        object DismissDialog : Action()
        object InvokeOnTopButtonClickedAtListener : Action()
        object InvokeOnBottomButtonClickedAtListener : Action()
    }

    val actions: LiveData<Action>
        get() = mActions

    val topButtonText: MutableLiveData<String> = MutableLiveData()
    val bottomButtonText: MutableLiveData<String> = MutableLiveData()
    val headline: MutableLiveData<String> = MutableLiveData()
    val subHeadline: MutableLiveData<String> = MutableLiveData()
    val body: MutableLiveData<String> = MutableLiveData()
    val iconDrawableResource: MutableLiveData<Int> = MutableLiveData()
    val lottieFileName: MutableLiveData<String> = MutableLiveData()
    /**
     * Stays false until arguments arrive with a non-empty animation file name.
     */
    val animationVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default_(false)

    override fun onArgumentsSet(bundle: Bundle?) {
        super.onArgumentsSet(bundle)
        // With a null bundle or no DialogData under the key, nothing is posted and every field
        // keeps its current value.
        bundle?.run {
            getParcelable<DialogData?>(DIALOG_DATA_KEY)?.let {
                headline.postValue(it.headline)
                subHeadline.postValue(it.subHeadline)
                body.postValue(it.body)
                topButtonText.postValue(it.topButtonText)
                bottomButtonText.postValue(it.bottomButtonText)
                iconDrawableResource.postValue(it.icon)
                lottieFileName.postValue(it.lottieAnimationFileName)
                // Derived from the file name: an empty name gives false, and any other name, for
                // example DEFAULT_ANIMATION_FILE_NAME, gives true.
                animationVisible.postValue(it.lottieAnimationFileName.isNotEmpty())
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaves None as the latest action once the dialog stops, so a button action is not the
        // value still held afterwards.
        mActions.postValue(Action.None)
    }

    fun onTopButtonClick() {
        // The listener action is posted before DismissDialog, so an observer that receives both in
        // order runs the listener callback before dismissing.
        mActions.postValue(Action.InvokeOnTopButtonClickedAtListener)
        mActions.postValue(Action.DismissDialog)
    }

    fun onBottomButtonClick() {
        mActions.postValue(Action.InvokeOnBottomButtonClickedAtListener)
        mActions.postValue(Action.DismissDialog)
    }
}
