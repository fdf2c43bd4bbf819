/*
 * Maps a wire question to a domain Question, returning null when the data is incomplete. The
 * display mode picks the variant: always-shown questions take content from meta, conditional ones
 * from their first condition plus a parent question id.
 */
package com.torrovik.feature.inappsurvey.data.remote.models

import com.torrovik.feature.inappsurvey.domain.models.Question

internal fun QuestionApi.toModel(): Question? =
    when (questionDisplay as QuestionDisplayApi?) {
        null -> null

        QuestionDisplayApi.ALWAYS -> {
            meta.questionContent?.let { questionContent ->
                Question.MainQuestion(
                    uuid = questionContent.uuid,
                    body = questionContent.body,
                    kind = questionContent.kind.toModel(),
                    sortOrder = questionOrder,
                    required = questionContent.required ?: false,
                    answers = questionContent.answers?.map { answerApi -> answerApi.toModel() }.orEmpty()
                )
            }
        }

        QuestionDisplayApi.CONDITIONAL -> {
            meta.conditions?.let { conditionApis ->
                val conditionApi = conditionApis.firstOrNull()
                if (conditionApi == null || meta.questionToCheck == null) {
                    null
                } else {
                    conditionApi.questionContent?.let { questionContent ->
                        Question.ConditionalQuestion(
                            uuid = questionContent.uuid,
                            body = questionContent.body,
                            kind = questionContent.kind.toModel(),
                            sortOrder = questionOrder,
                            required = questionContent.required ?: false,
                            answers = questionContent.answers?.map { answerApi -> answerApi.toModel() }.orEmpty(),
                            parentQuestionId = meta.questionToCheck,
                            requiredAnswers = conditionApi.requiredAnswerKeys,
                        )
                    }
                }
            }
        }
    }
