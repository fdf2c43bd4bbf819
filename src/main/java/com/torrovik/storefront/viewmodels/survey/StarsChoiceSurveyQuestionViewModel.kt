/*
 * Drives a star-rating survey question screen: it reads the question, shop name and preselected
 * stars from fragment arguments, then tells the view through one-shot `Action` values and per-star
 * visibility flags. A star becomes visible only when the question's answers contain its
 * `StarRating` key. The view model posts the animation speed once at construction and a
 * preselected-star animation when arguments arrive. Clicks and the close button become further
 * actions. `onStop` resets the action stream to `None`.
 */
package com.torrovik.storefront.viewmodels.survey

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.remote.models.surveys.Question
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.util.extensions.delaySeconds
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class StarsChoiceSurveyQuestionViewModel(private val application: StorefrontApplication) : BaseFragmentViewModel(application) {

    companion object {
        /**
         * Sent once from `init` as `SetAnimationSpeed`, before any argument-driven action.
         */
        const val animationSpeed = 1.5F
        /**
         * Every `StarClick` carries this start progress, so each click plays its animation from
         * the beginning.
         */
        const val animationProgressStart = 0.0F

        fun viewModelFactory(application: StorefrontApplication) =
            GeneralViewModelFactory { StarsChoiceSurveyQuestionViewModel(application) }
    }

    sealed class Action {
        object None : Action()
        data class StarClick(val index: Int, val animationProgressStart: Float) : Action()
        data class SetAnimationSpeed(val animationSpeed: Float) : Action()
        data class PlayStarAnimation(val starValue: Int) : Action()
        object DismissSurvey : Action()
    }

    private val mActions = MutableLiveData<Action>()
    val actions: LiveData<Action>
        get() = mActions

    /**
     * Stars start hidden and only turn visible; nothing here sets a flag back to false.
     */
    val surveyTitle = MutableLiveData<String>().default_("")
    val firstStarVisibility = MutableLiveData<Boolean>().default_(false)
    val secondStarVisibility = MutableLiveData<Boolean>().default_(false)
    val thirdStarVisibility = MutableLiveData<Boolean>().default_(false)
    val forthStarVisibility = MutableLiveData<Boolean>().default_(false)
    val fifthStarVisibility = MutableLiveData<Boolean>().default_(false)

    init {
        mActions.postValue(Action.SetAnimationSpeed(animationSpeed))
    }

    override fun onArgumentsSet(arguments: Bundle?) {
        super.onArgumentsSet(arguments)
        arguments?.let {
            // `Bundle.getInt` returns 0 for a missing key, so this path always passes a non-null
            // count; 0 then means no preselection.
            setQuestionnaireValues(
                        question = it.getParcelable("question_key"),
                        shopName = it.getString("shop_name"),
                        selectedStars = it.getInt("selected_stars_key")
                    ) }
    }

    fun setQuestionnaireValues(question: Question?, shopName: String?, selectedStars: Int?) {
        surveyTitle.postValue(app.getString(R.string.stars_survey_title, shopName))

        question?.let {
            // The fallback runs only when a caller passes null. An `initialValue` of "three_stars"
            // gives 3, and an unmatched one gives `UNSUPPORTED`, value -1.
            val selectedStarsValue = selectedStars ?: StarRating.mapStarValueToIndex(it.initialValue).value
            // Zero means nothing is selected, so no animation is posted.
            if (selectedStarsValue != 0)
                mActions.postValue(Action.PlayStarAnimation(selectedStarsValue))
            // Unknown answer keys are ignored, and repeated keys just post true again.
            it.answers?.forEach { answer ->
                when (answer.key) {
                    StarRating.ONE_STAR.key -> firstStarVisibility.postValue(true)
                    StarRating.TWO_STARS.key -> secondStarVisibility.postValue(true)
                    StarRating.THREE_STARS.key -> thirdStarVisibility.postValue(true)
                    StarRating.FOUR_STARS.key -> forthStarVisibility.postValue(true)
                    StarRating.FIVE_STARS.key -> fifthStarVisibility.postValue(true)
                }
            }
        }
    }

    fun submitAnswerDelayed(action: () -> Unit) {
        // The delayed work is registered in `disposableContainer` together with the view model's
        // other subscriptions.
        delaySeconds(1000, disposableContainer, action)
    }

    fun onClickStar(starIndex: Int) {
        mActions.postValue(Action.StarClick(starIndex, animationProgressStart))
    }

    fun onClickClose() {
        mActions.postValue(Action.DismissSurvey)
    }

    override fun onStop() {
        super.onStop()
        // `setValue` replaces the last action at once. An observer that attaches later, which
        // LiveData hands the latest value, then does not replay an old click or dismiss.
        mActions.value = Action.None
    }

    enum class StarRating(val key: String, val value: Int) {
        ONE_STAR("one_star", 1),
        TWO_STARS("two_stars", 2),
        THREE_STARS("three_stars", 3),
        FOUR_STARS("four_stars", 4),
        FIVE_STARS("five_stars", 5),
        UNSUPPORTED("", -1);

        companion object {
            /**
             * Despite the name, this returns the matching enum constant rather than an index;
             * callers read `.value` for the star count.
             */
            fun mapStarValueToIndex(value: String?) =
                StarRating.values().firstOrNull { it.key == value } ?: UNSUPPORTED
        }
    }
}
