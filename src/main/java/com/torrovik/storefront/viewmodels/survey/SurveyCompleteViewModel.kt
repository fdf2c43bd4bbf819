/*
 * Sends the survey feedback passed in the fragment arguments as soon as they arrive, and reports
 * progress to the view as `Action` values. The view first gets `Loading`, then a success matching
 * the feedback's polarity. For positive feedback it gets `Close` two seconds later. Support and
 * back clicks post their actions directly, and the subscription is held in `disposableContainer`.
 */
package com.torrovik.storefront.viewmodels.survey

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.repositories.support.SupportRepository
import com.torrovik.remote.models.surveys.Feedback
import com.torrovik.remote.models.surveys.FeedbackResponseRequest
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class SurveyCompleteViewModel(app: StorefrontApplication) : BaseFragmentViewModel(app) {

    /**
     * Read from the application on every access rather than cached.
     */
    private val sliceApi: SupportRepository
        get() = app.supportRepository

    sealed class Action {
        object Loading : Action()
        object PositiveSuccess : Action()
        object NegativeSuccess: Action()
        object Close: Action()
        object ContactSupport: Action()
    }

    private var starsSelected: Int? = null

    private val mActions = MutableLiveData<Action>()
    val actions: LiveData<Action>
        get() = mActions

    override fun onArgumentsSet(arguments: Bundle?) {
        super.onArgumentsSet(arguments)
        // This is null only when `arguments` is null, since a missing key yields 0.
        starsSelected = arguments?.getInt("selected_stars_key")
        arguments?.getParcelable<Feedback>("feedback_key")?.let {
            // Every call with a feedback entry starts a new request, so setting the arguments
            // twice sends the feedback twice.
            sendFeedback(it)
        }
    }

    private fun sendFeedback(feedback: Feedback) {

        // Negative feedback gets no timer, so that screen stays open until the user chooses back
        // or support.
        val closeAfterTimer = if (feedback.isPositive()) {
            Observable.timer(2, TimeUnit.SECONDS)
                    .map { Action.Close }
        } else {
            Observable.empty<Action>()
        }

        // Emission order is Loading, then the API result, then Close for positive feedback only. A
        // failed request still reports the success matching the feedback, so the error callback is
        // not reached by API failures.
        Single.just<Action>(Action.Loading)
                .subscribeOn(Schedulers.io())
                .concatWith(sliceApi.feedback(FeedbackResponseRequest(feedback))
                        .map { if (feedback.isPositive()) Action.PositiveSuccess else Action.NegativeSuccess }
                        .onErrorReturnItem(if (feedback.isPositive()) Action.PositiveSuccess else Action.NegativeSuccess))
                .toObservable()
                .concatWith(closeAfterTimer)
                .subscribe(
                        { action -> mActions.postValue(action) },
                        { }
                ).addTo(disposableContainer)
    }

    fun onSupportButtonClick() {
        mActions.postValue(Action.ContactSupport)
    }

    fun onBackClicked() {
        mActions.postValue(Action.Close)
    }
}
