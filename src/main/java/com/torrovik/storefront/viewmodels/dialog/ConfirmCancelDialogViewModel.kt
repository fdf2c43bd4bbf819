/*
 * Backs a confirm/cancel dialog. onArgumentsSet reads a parcelled DialogData from the fragment
 * arguments and posts its four strings to the text fields. Each click handler posts a listener
 * action to mActions, then DismissDialog, and the view reads these through getActions. onStop
 * posts None so that the last click does not stay as the current value.
 */
package com.torrovik.storefront.viewmodels.dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class ConfirmCancelDialogViewModel(application: StorefrontApplication) : BaseFragmentViewModel(application) {

    var mActions: QueuedMutableLiveData<ConfirmCancelDialogViewModel.Action> = QueuedMutableLiveData()
    fun getActions(): LiveData<ConfirmCancelDialogViewModel.Action> {
        return mActions
    }

    val title: MutableLiveData<String> = MutableLiveData<String>().default("")
    val message: MutableLiveData<String> = MutableLiveData<String>().default("")
    val confirmButtonText: MutableLiveData<String> = MutableLiveData<String>().default("")
    val cancelButtonText: MutableLiveData<String> = MutableLiveData<String>().default("")

    override fun onStop() {
        super.onStop()
        // A LiveData hands its current value to an observer when that observer becomes active
        // again, so posting None here keeps a restarted dialog from receiving the previous click
        // action or DismissDialog a second time.
        mActions.postValue(Action.None)
    }

    override fun onArgumentsSet(arguments: Bundle?) {
        super.onArgumentsSet(arguments)
        // With null arguments, or no DialogData under DIALOG_DATA_KEY, nothing is posted and all
        // four texts keep the values they started with.
        arguments?.let { bundle: Bundle ->
            val data = bundle.getParcelable<ConfirmCancelDialogViewModel.DialogData>(DIALOG_DATA_KEY)
            data?.let { dialogData: ConfirmCancelDialogViewModel.DialogData ->
                title.postValue(dialogData.title)
                message.postValue(dialogData.message)
                confirmButtonText.postValue(dialogData.confirmButtonText)
                cancelButtonText.postValue(dialogData.cancelButtonText)
            }
        }
    }

    fun onClickYes() {
        // The listener action is posted ahead of DismissDialog, so observers get the click result
        // before the dismissal; onClickNo keeps the same order.
        mActions.postValue(Action.InvokeActionClickYesAtListener)
        mActions.postValue(Action.DismissDialog)
    }

    fun onClickNo() {
        mActions.postValue(Action.InvokeActionClickNoAtListener)
        mActions.postValue(Action.DismissDialog)
    }

    /**
     * All four actions are singleton objects, so observers match them with when or by identity.
     */
    sealed class Action {
        object None : ConfirmCancelDialogViewModel.Action()
        object DismissDialog : ConfirmCancelDialogViewModel.Action()
        object InvokeActionClickYesAtListener : ConfirmCancelDialogViewModel.Action()
        object InvokeActionClickNoAtListener : ConfirmCancelDialogViewModel.Action()
    }

    /**
     * Carries the dialog texts through a Bundle; all four fields are non-null strings.
     */
    data class DialogData(val title: String, val message: String, val confirmButtonText: String, val cancelButtonText: String) : Parcelable {

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ConfirmCancelDialogViewModel.DialogData> = object : Parcelable.Creator<ConfirmCancelDialogViewModel.DialogData> {
                override fun createFromParcel(`in`: Parcel): ConfirmCancelDialogViewModel.DialogData {
                    // Reads in the same order that writeToParcel writes: title, message, confirm
                    // text, cancel text. Changing either order swaps the texts, and the !! throws
                    // if a string reads back as null.
                    return ConfirmCancelDialogViewModel.DialogData(`in`.readString()!!, `in`.readString()!!, `in`.readString()!!, `in`.readString()!!)
                }

                override fun newArray(size: Int): Array<ConfirmCancelDialogViewModel.DialogData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            // Returns 0 because no file descriptors are written into the parcel.
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(message)
            dest.writeString(confirmButtonText)
            dest.writeString(cancelButtonText)
        }
    }

    companion object {
        /**
         * The caller must put a DialogData in the fragment arguments under this key, or
         * onArgumentsSet finds nothing.
         */
        const val DIALOG_DATA_KEY: String = "dialog_data_key"
        fun viewModelFactory(application: StorefrontApplication): GeneralViewModelFactory<ConfirmCancelDialogViewModel> {
            // Each time the factory invokes the lambda, it builds a fresh view model bound to the
            // given application.
            return GeneralViewModelFactory { ConfirmCancelDialogViewModel(application) }
        }
    }
}
