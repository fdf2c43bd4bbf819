/*
 * A full-screen dialog that shows survey screens as child fragments and serves as the connector
 * those screens call back into. Answers and question lookups go straight to SurveyHostViewModel.
 * For navigation, the fragment asks the view model for the next or previous screen and swaps it
 * into the container. Back presses on the dialog are routed through the same navigation, and the
 * view model can close the dialog by emitting Dismiss. The first screen is shown as soon as the
 * view exists.
 */
package com.torrovik.storefront.view.fragment.survey

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentSurveyHostBinding
import com.torrovik.remote.models.surveys.Question
import com.torrovik.remote.models.surveys.Questionnaire
import com.torrovik.remote.models.surveys.QuestionnaireType
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.view.general.GeneralDialogFragment
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import com.torrovik.storefront.viewmodels.survey.SurveyHostViewModel
import com.torrovik.storefront.viewmodels.survey.SurveyHostViewModel.Action
import com.torrovik.storefront.viewmodels.survey.SurveyHostViewModel.QuestionInputAnswer

class SurveyHostFragment :
    GeneralDialogFragment<SurveyHostViewModel>(),
    SurveyHostFragmentConnector {

    companion object {
        const val QUESTIONNAIRE_BUNDLE_KEY = "questionnaire_key"

        fun getInstance(questionnaire: Questionnaire): SurveyHostFragment {
            val fragment = SurveyHostFragment()
            fragment.arguments = bundleOf(QUESTIONNAIRE_BUNDLE_KEY to questionnaire)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // If storefrontApplication is null, viewModel stays unset, and every connector method then
        // returns null or false or does nothing.
        storefrontApplication?.let {
            val viewModelFactory = GeneralViewModelFactory {
                SurveyHostViewModel(it)
            }
            viewModel = ViewModelProviders.of(this, viewModelFactory).get(SurveyHostViewModel::class.java)
        }

        // The binding is not kept, but the inflated layout must contain survey_host_container for
        // setupTransition to work.
        val binding: FragmentSurveyHostBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_survey_host,
            container,
            false
        )

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Overriding the dialog's back handling replaces the default cancel. The last question
        // closes the dialog, and any other screen steps back a question.
        return object : Dialog(requireContext(), theme) {

            override fun onBackPressed() {

                if (viewModel?.isLastQuestion() == true) {
                    forceQuit()
                } else {
                    goToPrevQuestion()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.actions?.clearAndObserve(viewLifecycleOwner) { action ->
            when (action) {
                Action.Dismiss -> {
                    dismiss()
                }
            }
        }

        // Called after the observer is registered, so the first screen comes from getNextFragment
        // like every later one.
        goToNextQuestion()
    }

    override fun answerQuestion(uuid: String, answer: QuestionInputAnswer) {

        // Wraps the single answer in a one-element set, so the view model has one entry point for
        // both overloads.
        viewModel?.answerQuestion(uuid, setOf(answer))
    }

    override fun answerQuestion(uuid: String, answers: Set<QuestionInputAnswer>) {

        viewModel?.answerQuestion(uuid, answers)
    }

    override fun getQuestion(type: QuestionnaireType): Question? {

        return viewModel?.getQuestionByType(type)
    }

    override fun getTheme(): Int {
        return R.style.Theme_Dialog_Fullscreen
    }

    override fun goToNextQuestion() {
        setupTransition(viewModel?.getNextFragment())
    }

    override fun getAnswerByUUID(uuid: String): QuestionInputAnswer? {
        return viewModel?.getAnswerByUUID(uuid)
    }

    override fun getAnswersByUUID(uuid: String): Set<QuestionInputAnswer>? {
        return viewModel?.getAnswersByUUID(uuid)
    }

    override fun goToPrevQuestion() {
        // When shouldExit is true, nothing is navigated here; skipFeedbackFlow decides what
        // happens next, for example by emitting Dismiss.
        if (viewModel?.shouldExit() == true) {
            viewModel?.skipFeedbackFlow()
        } else {
            // Going back replaces the container with a new transaction and does not pop the child
            // back stack, so each step, forward or back, adds one entry.
            setupTransition(viewModel?.getPrevFragment())
        }
    }

    override fun isLastScreen(): Boolean {
        return viewModel?.isLastQuestion() ?: false
    }

    /**
     * A null fragment, meaning no screen in that direction or no view model, leaves the current
     * screen in place.
     */
    private fun setupTransition(nextFragment: Fragment?) {

        if (nextFragment != null) {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.survey_host_container, nextFragment)
                .addToBackStack(nextFragment.javaClass.name)
                .commit()
        }
    }

    /**
     * Closes the dialog the same way the Dismiss action does.
     */
    override fun forceQuit() {
        dismiss()
    }
}
