/*
 * Shows the closing screen of a survey. onCreateView builds the view model and binds it to the
 * layout, and onActivityCreated then observes the view model's actions and turns each into a UI
 * change. The possible changes are a progress bar, a positive or negative result group, or closing
 * the survey through the host connector. getInstance packs the star rating and feedback into the
 * fragment arguments.
 */
package com.torrovik.storefront.view.fragment.survey

import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentSurveyCompleteBinding
import com.torrovik.remote.models.surveys.Feedback
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.view.SupportActivity
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import com.torrovik.storefront.viewmodels.survey.SurveyCompleteViewModel
import com.torrovik.storefront.viewmodels.survey.SurveyCompleteViewModel.Action

class SurveyCompleteFragment :
    BaseSurveyFragment<SurveyCompleteViewModel>() {

    companion object {
        const val SELECTED_STARS_BUNDLE_KEY = "selected_stars_key"
        const val FEEDBACK_BUNDLE_KEY = "feedback_key"

        /**
         * bundleOf throws IllegalArgumentException for value types a Bundle cannot hold, so
         * Feedback must be a type it accepts.
         */
        fun getInstance(selectedStars: Int, feedback: Feedback): SurveyCompleteFragment {
            val fragment = SurveyCompleteFragment()
            fragment.arguments = bundleOf(
                SELECTED_STARS_BUNDLE_KEY to selectedStars,
                FEEDBACK_BUNDLE_KEY to feedback
            )
            return fragment
        }
    }

    /**
     * Stays null until onCreateView runs, and every later use goes through a safe call.
     */
    var binding: FragmentSurveyCompleteBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is only built when storefrontApplication is non-null; otherwise every
        // safe-call use of viewModel below does nothing. ViewModelProviders scopes it to this
        // fragment, so the factory lambda runs only when no instance exists yet.
        storefrontApplication?.let {
            viewModel =
                ViewModelProviders.of(
                    this,
                    GeneralViewModelFactory {
                        SurveyCompleteViewModel(it)
                    }
                )
                    .get(SurveyCompleteViewModel::class.java)
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_survey_complete, container, false)

        binding?.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update; the view's owner stops updates when the view is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding is already set when actions arrive.
        viewModel?.actions?.clearAndObserve(viewLifecycleOwner) { action ->
            when (action) {
                is Action.Loading -> {
                    binding?.progressBar?.visibility = View.VISIBLE
                }
                is Action.PositiveSuccess -> {
                    // Starting the transition before the visibility changes animates the progress
                    // bar leaving and the result group appearing as one change.
                    TransitionManager.beginDelayedTransition(binding?.surveyCompleteRoot)
                    binding?.progressBar?.visibility = View.GONE
                    binding?.surveyCompletePositiveGroup?.visibility = View.VISIBLE
                }
                // Matched by equality rather than a type check, so NegativeSuccess must be a
                // single shared instance for this branch to fire.
                Action.NegativeSuccess -> {
                    TransitionManager.beginDelayedTransition(binding?.surveyCompleteRoot)
                    binding?.progressBar?.visibility = View.GONE
                    binding?.surveyCompleteNegativeGroup?.visibility = View.VISIBLE
                }
                is Action.Close -> {
                    hostFragmentConnector?.forceQuit()
                }
                is Action.ContactSupport -> {
                    // The survey is closed first, and the support screen is then launched from
                    // this fragment's context.
                    hostFragmentConnector?.forceQuit()
                    startActivity(SupportActivity.newIntent(requireContext()))
                }
            }
        }
    }
}
