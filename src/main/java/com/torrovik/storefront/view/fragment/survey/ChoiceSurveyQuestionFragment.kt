/*
 * Shows one survey question whose answers are picked from a list, alongside a row of five stars.
 * onCreateView builds the view model and a ChoiceQuestionSurveyAdapter whose callbacks forward
 * answer selection and removal to that view model. onActivityCreated then sets the button text
 * from the host and observes the view model's actions. Back and submit actions move the host to
 * the previous or next question, while SetQuestionnaireValues fills stars and loads answers into
 * the adapter.
 */
package com.torrovik.storefront.view.fragment.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentChoiceQuestionSurveyBinding
import com.torrovik.remote.models.surveys.Question
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.viewmodels.adapters.ChoiceQuestionSurveyAdapter
import com.torrovik.storefront.viewmodels.survey.ChoiceSurveyQuestionViewModel
import com.torrovik.storefront.viewmodels.survey.ChoiceSurveyQuestionViewModel.Action.OnBackClicked
import com.torrovik.storefront.viewmodels.survey.ChoiceSurveyQuestionViewModel.Action.OnSubmitClicked
import com.torrovik.storefront.viewmodels.survey.ChoiceSurveyQuestionViewModel.Action.SetQuestionnaireValues

class ChoiceSurveyQuestionFragment : BaseSurveyFragment<ChoiceSurveyQuestionViewModel>() {
    private var answersAdapter: ChoiceQuestionSurveyAdapter? = null
    private var binding: FragmentChoiceQuestionSurveyBinding? = null

    companion object {
        /**
         * The three values go into the arguments bundle so they survive fragment recreation; this
         * fragment reads back only CHOICE_BUNDLE_KEY itself.
         */
        fun getInstance(
            currentQuestion: Question,
            choice: Boolean,
            selectedStars: Int
        ): ChoiceSurveyQuestionFragment =
            ChoiceSurveyQuestionFragment().apply {
                arguments = bundleOf(
                    QUESTION_BUNDLE_KEY to currentQuestion,
                    CHOICE_BUNDLE_KEY to choice,
                    SELECTED_STARS_BUNDLE_KEY to selectedStars
                )
            }

        const val QUESTION_BUNDLE_KEY = "question_key"

        const val SELECTED_STARS_BUNDLE_KEY = "selected_stars_key"

        const val CHOICE_BUNDLE_KEY = "choice_key"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        storefrontApplication
            ?.also {
                viewModel = ViewModelProviders.of(this, ChoiceSurveyQuestionViewModel.viewModelFactory(it))
                    .get(ChoiceSurveyQuestionViewModel::class.java)
                // The adapter's first flag comes from CHOICE_BUNDLE_KEY and is false when
                // arguments are missing; both callbacks ignore their second parameter and pass
                // only the answer on.
                answersAdapter = ChoiceQuestionSurveyAdapter(
                    arguments?.getBoolean(CHOICE_BUNDLE_KEY, false) ?: false,
                    ChoiceQuestionSurveyAdapter.UIActions(
                        { answer, _ ->
                            viewModel?.selectAnswer(answer)
                        },
                        { answer, _ ->
                            viewModel?.removeAnswer(answer)
                        }
                    )
                )
            }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choice_question_survey, container, false)

        binding?.run {
            viewModel = this@ChoiceSurveyQuestionFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            // The answers list needs a layout manager before its adapter can place rows; the
            // default LinearLayoutManager stacks one answer per row vertically.
            answers.run {
                layoutManager = LinearLayoutManager(context)
                adapter = answersAdapter
            }
        }

        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Stars are listed in order so that ratingStars[i - 1] is star i; without a binding the
        // list is empty and star filling is skipped.
        val ratingStars = binding?.let { listOf(it.star1, it.star2, it.star3, it.star4, it.star5) } ?: emptyList()

        viewModel?.run {
            // The button text depends on whether the host reports the last screen; a missing host
            // counts as not last.
            setButtonText(hostFragmentConnector?.isLastScreen() ?: false)
            actions.clearAndObserve(viewLifecycleOwner) { action ->
                when (action) {
                    // None is ignored. On submit, goToNextQuestion runs only when a host is
                    // attached and answerQuestion returns a non-null result.
                    ChoiceSurveyQuestionViewModel.Action.None -> Unit
                    is OnBackClicked -> hostFragmentConnector?.goToPrevQuestion()
                    is OnSubmitClicked ->
                        hostFragmentConnector?.answerQuestion(
                            action.questionUuid,
                            action.questionInputAnswers
                        )?.also { hostFragmentConnector?.goToNextQuestion() }
                    is SetQuestionnaireValues -> {
                        // Fill the stars up to the selected rating
                        if (ratingStars.isNotEmpty()) {
                            // A null star count falls back to 1, so the first star is filled; for
                            // example 3 fills ratingStars[0] to ratingStars[2], while 0 or less
                            // fills none.
                            val selectedStars = action.selectedStars ?: 1
                            for (i in 1..selectedStars) {
                                // Stars are only set to the complete drawable here, never reset;
                                // if the fragment has no context, null is passed instead of a
                                // drawable.
                                ratingStars[i - 1].setImageDrawable(
                                    this@ChoiceSurveyQuestionFragment.context
                                        ?.getDrawable(R.drawable.feedback_rating_complete)
                                )
                            }
                        }
                        // The adapter's items are replaced only when the action carries a list; a
                        // null list keeps the current rows.
                        action.answers?.let {
                            answersAdapter?.replaceItems(it)
                        }
                    }
                }
            }
        }
    }
}
