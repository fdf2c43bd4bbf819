/*
 * Shows a survey question answered by tapping one of five animated stars. onCreateView builds the
 * view model and binds it to the layout. onActivityCreated reads the question from the arguments
 * and observes the view model's actions. StarClick animates the stars up to the tapped one, resets
 * the others, and inside the block passed to submitAnswerDelayed sends the host the rating key for
 * that star before moving to the next question. The other actions change animation speed, replay
 * stars or go back.
 */
package com.torrovik.storefront.view.fragment.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentStarsChoiceSurveyBinding
import com.torrovik.remote.models.surveys.Question
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.viewmodels.survey.StarsChoiceSurveyQuestionViewModel
import com.torrovik.storefront.viewmodels.survey.StarsChoiceSurveyQuestionViewModel.Action.DismissSurvey
import com.torrovik.storefront.viewmodels.survey.StarsChoiceSurveyQuestionViewModel.Action.PlayStarAnimation
import com.torrovik.storefront.viewmodels.survey.StarsChoiceSurveyQuestionViewModel.Action.SetAnimationSpeed
import com.torrovik.storefront.viewmodels.survey.StarsChoiceSurveyQuestionViewModel.Action.StarClick
import com.torrovik.storefront.viewmodels.survey.StarsChoiceSurveyQuestionViewModel.StarRating
import com.torrovik.storefront.viewmodels.survey.SurveyHostViewModel

class StarsChoiceSurveyQuestionFragment : BaseSurveyFragment<StarsChoiceSurveyQuestionViewModel>() {
    var binding: FragmentStarsChoiceSurveyBinding? = null

    companion object {
        const val SHOP_NAME = "shop_name"

        const val QUESTION_BUNDLE_KEY = "question_key"

        const val SELECTED_STARS_BUNDLE_KEY = "selected_stars_key"

        /**
         * shopName and selectedStars may be null and are stored as given; this fragment only reads
         * the question back.
         */
        fun getInstance(question: Question, shopName: String?, selectedStars: Int?): StarsChoiceSurveyQuestionFragment =
            StarsChoiceSurveyQuestionFragment().apply {
                arguments = bundleOf(
                    QUESTION_BUNDLE_KEY to question,
                    SHOP_NAME to shopName,
                    SELECTED_STARS_BUNDLE_KEY to selectedStars
                )
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        storefrontApplication
            ?.also {
                viewModel = ViewModelProviders.of(this, StarsChoiceSurveyQuestionViewModel.viewModelFactory(it))
                    .get(StarsChoiceSurveyQuestionViewModel::class.java)
            }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stars_choice_survey, container, false)

        binding?.run {
            viewModel = this@StarsChoiceSurveyQuestionFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The question may be missing, in which case the answer is later sent with an empty uuid.
        val question = arguments?.getParcelable<Question>(QUESTION_BUNDLE_KEY)

        viewModel?.run {
            // The star order matches the rating order, so action indexes, which start at 1, map to
            // ratingStars[index - 1].
            val ratingStars = binding?.let { listOf(it.star1, it.star2, it.star3, it.star4, it.star5) } ?: emptyList()

            actions.clearAndObserve(viewLifecycleOwner) { action ->
                when (action) {
                    StarsChoiceSurveyQuestionViewModel.Action.None -> Unit
                    is StarClick -> {
                        // Animate the stars up to the clicked one and reset the progress from it onwards
                        if (ratingStars.isNotEmpty()) {
                            // For example, index 3 plays stars 1 to 3, then sets the progress of
                            // stars 3 to 5 to animationProgressStart, so the tapped star is
                            // touched by both loops.
                            for (i in 1..action.index) {
                                ratingStars[i - 1].playAnimation()
                            }
                            for (i in action.index..ratingStars.size) {
                                ratingStars[i - 1].progress = action.animationProgressStart
                            }
                        }

                        // The key is taken from StarRating by position, so StarRating's
                        // declaration order must match the star order; index 1 uses the first
                        // entry.
                        submitAnswerDelayed {
                            hostFragmentConnector?.answerQuestion(
                                question?.uuid ?: "",
                                SurveyHostViewModel.QuestionInputAnswer(StarRating.values()[action.index - 1].key)
                            )
                            hostFragmentConnector?.goToNextQuestion()
                        }
                    }
                    is SetAnimationSpeed -> ratingStars.forEach { it.speed = action.animationSpeed }
                    is PlayStarAnimation -> {
                        // PlayStarAnimation plays stars 1 through starValue; for example 2
                        // animates the first two, and 0 or less plays none.
                        for (i in 1..action.starValue) {
                            ratingStars[i - 1].playAnimation()
                        }
                    }
                    is DismissSurvey -> {
                        // DismissSurvey sends no answer and asks the host for the previous
                        // question.
                        hostFragmentConnector?.goToPrevQuestion()
                    }
                }
            }
        }
    }
}
