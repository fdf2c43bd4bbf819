/*
 * Backs a thank-you dialog shown after positive feedback. It holds the thanks text and, once
 * started, asks the view to dismiss the dialog ten seconds later through the actions stream. The
 * timer is a delayed RxJava Single whose disposable stops a second start while one is pending. The
 * disposable is released when the view model is cleared, so no dismissal is posted afterwards.
 * onStop resets the action to None.
 */
package com.torrovik.storefront.viewmodels.orderfeedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseViewModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

class PositiveFeedbackSubmittedV2ViewModel(application: StorefrontApplication) : BaseViewModel(application) {

    sealed class Action {
        object DismissDialog : Action()
        object None : Action()
    }

    companion object {
        const val timeoutDelay: Long = 10000
    }
    private val mActions = MutableLiveData<Action>()
    val actions: LiveData<Action>
        get() = mActions

    /**
     * Starts out disposed, so the first startTimer call schedules the timer.
     */
    var timerDisposable: Disposable = Disposables.disposed()

    val thanksText = MutableLiveData<CharSequence>()

    fun setThanksText(text: CharSequence) {
        thanksText.postValue(text)
    }

    fun startTimer() {
        if (timerDisposable.isDisposed) {
            timerDisposable = Single.just(true)
                .delay(timeoutDelay, TimeUnit.MILLISECONDS)
                .onErrorReturn { true }
                .subscribe {
                    // postValue is used because delay runs off the main thread.
                    mActions.postValue(Action.DismissDialog)
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
        timerDisposable.dispose()
    }

    override fun onStop() {
        super.onStop()
        mActions.value = Action.None
    }
}
