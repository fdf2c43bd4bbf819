/*
 * Lists what a survey screen can ask of its host: store one or several answers under a question
 * uuid, read stored answers or a question by type, move forward or back, quit, and check whether
 * it is the last screen.
 */
package com.torrovik.storefront.view.fragment.survey

import com.torrovik.remote.models.surveys.Question
import com.torrovik.remote.models.surveys.QuestionnaireType
import com.torrovik.storefront.viewmodels.survey.SurveyHostViewModel.QuestionInputAnswer

interface SurveyHostFragmentConnector {

    fun answerQuestion(uuid: String, answer: QuestionInputAnswer)

    fun answerQuestion(uuid: String, answers: Set<QuestionInputAnswer>)

    fun getQuestion(type: QuestionnaireType): Question?

    fun goToNextQuestion()

    fun getAnswerByUUID(uuid: String): QuestionInputAnswer?

    fun getAnswersByUUID(uuid: String): Set<QuestionInputAnswer>?

    fun goToPrevQuestion()

    fun forceQuit()

    fun isLastScreen(): Boolean
}
