/*
 * Holds one survey choice question for its fragment and reports user steps to the host through a
 * single action stream. Arguments arrive in onArgumentsSet, which loads the question, its
 * preselected answers and the star count, then sets the subtitle for the choice mode. The shared
 * state is selectedAnswers, keyed by answer key: selectAnswer and removeAnswer edit it and refresh
 * buttonVisibility, and onSubmitClicked turns it into input answers for SurveyHostViewModel.
 * onStop replaces the last action with None.
 */
package com.torrovik.storefront.viewmodels.survey

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.remote.models.surveys.Question
import com.torrovik.remote.models.surveys.QuestionAnswer
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class ChoiceSurveyQuestionViewModel(val application: StorefrontApplication) :
    BaseFragmentViewModel(application) {
    var currentQuestion: Question? = null
    private var mActions = QueuedMutableLiveData<Action>()
    /**
     * Keyed by answer key, so selecting the same key twice keeps one entry, and the later answer
     * wins.
     */
    val selectedAnswers = hashMapOf<String, QuestionAnswer>()

    sealed class Action {
        data class SetQuestionnaireValues(
            val answers: List<QuestionAnswer>?,
            val selectedStars: Int?
        ) : Action()

        data class OnSubmitClicked(
            val questionUuid: String,
            val questionInputAnswers: Set<SurveyHostViewModel.QuestionInputAnswer>
        ) : Action()

        object OnBackClicked : Action()
        object None : Action()
    }

    val subtitleText = MutableLiveData<String>()
    val buttonText = default(MutableLiveData<String>(), app.getString(R.string.button_submit))
    /**
     * This is false at construction. It relies on selectedAnswers being declared above, because
     * Kotlin initializes properties in declaration order.
     */
    val buttonVisibility = default(MutableLiveData<Boolean>(), selectedAnswers.isNotEmpty())

    val actions: LiveData<Action>
        get() = mActions

    override fun onArgumentsSet(bundle: Bundle?) {
        super.onArgumentsSet(bundle)

        // A null bundle leaves every value untouched. With a bundle, a missing star count reads as
        // 0, so selectedStars is never null on this path.
        bundle?.let {
            setQuestionnaireValues(
                it.getParcelable("question_key"),
                it.getInt("selected_stars_key", 0)
            )
            setChoiceMode(it.getBoolean("choice_key", false))
        }
    }

    fun setQuestionnaireValues(question: Question?, selectedStars: Int?) {
        currentQuestion = question

        // Only adds preselected answers and does not clear the map, so entries from earlier calls
        // remain. A question with three answers, two of them selected, gives two entries.
        question?.answers?.filter { it.isSelected }?.forEach { selectedAnswers[it.key] = it }
        buttonVisibility.postValue(selectedAnswers.isNotEmpty())
        mActions.postValue(
            Action.SetQuestionnaireValues(
                answers = question?.answers,
                selectedStars = selectedStars
            )
        )
    }

    fun setChoiceMode(isChoiceMode: Boolean) {
        subtitleText.postValue(
            if (isChoiceMode) {
                app.getString(R.string.select_one_of_the_following)
            } else {
                app.getString(R.string.select_all_that_apply)
            }
        )
    }

    fun setButtonText(isSubmit: Boolean) {
        buttonText.postValue(
            if (isSubmit) {
                app.getString(R.string.button_submit)
            } else {
                app.getString(R.string.button_continue)
            }
        )
    }

    fun selectAnswer(answer: QuestionAnswer) {
        selectedAnswers[answer.key] = answer
        buttonVisibility.postValue(selectedAnswers.isNotEmpty())
    }

    fun removeAnswer(answer: QuestionAnswer) {
        selectedAnswers.remove(answer.key)
        buttonVisibility.postValue(selectedAnswers.isNotEmpty())
    }

    fun onBackClicked() {
        mActions.postValue(Action.OnBackClicked)
    }

    fun onSubmitClicked() {
        val answers = mutableSetOf<SurveyHostViewModel.QuestionInputAnswer>()
        // Uses each answer's key and body, with a null body sent as an empty string.
        selectedAnswers.forEach {
            answers.add(SurveyHostViewModel.QuestionInputAnswer(it.value.key, it.value.body.orEmpty()))
        }
        // With no current question, the uuid is sent as an empty string.
        mActions.postValue(Action.OnSubmitClicked(currentQuestion?.uuid.orEmpty(), answers))
    }

    override fun onStop() {
        super.onStop()
        mActions.postValue(Action.None)
    }

    companion object {
        fun viewModelFactory(application: StorefrontApplication) =
            GeneralViewModelFactory {
                ChoiceSurveyQuestionViewModel(application)
            }
    }
}
