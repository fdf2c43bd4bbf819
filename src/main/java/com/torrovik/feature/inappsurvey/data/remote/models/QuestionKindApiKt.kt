/*
 * Translates a nullable API question kind into the domain QuestionKind, mapping each constant to
 * the domain constant of the same name.
 */
package com.torrovik.feature.inappsurvey.data.remote.models

import com.torrovik.feature.inappsurvey.domain.models.QuestionKind

/**
 * Declared on the nullable receiver so QuestionContentApi.kind can be passed straight in; the when
 * is exhaustive over all thirteen constants plus null, so a new QuestionKindApi constant will not
 * compile until it gets a branch here.
 */
fun QuestionKindApi?.toModel(): QuestionKind {
    return when (this) {
        QuestionKindApi.COMMENT -> QuestionKind.COMMENT
        QuestionKindApi.STARS -> QuestionKind.STARS
        QuestionKindApi.TWO_POINT_SCALE -> QuestionKind.TWO_POINT_SCALE
        QuestionKindApi.THREE_POINT_SCALE -> QuestionKind.THREE_POINT_SCALE
        QuestionKindApi.FIVE_POINT_SCALE -> QuestionKind.FIVE_POINT_SCALE
        QuestionKindApi.POSITIVE_ORDERING_EXPERIENCE -> QuestionKind.POSITIVE_ORDERING_EXPERIENCE
        QuestionKindApi.NEGATIVE_ORDERING_EXPERIENCE -> QuestionKind.NEGATIVE_ORDERING_EXPERIENCE
        QuestionKindApi.DELIVERY_EXPERIENCE -> QuestionKind.DELIVERY_EXPERIENCE
        QuestionKindApi.POSITIVE_FEEDBACK -> QuestionKind.POSITIVE_FEEDBACK
        QuestionKindApi.NEGATIVE_FEEDBACK -> QuestionKind.NEGATIVE_FEEDBACK
        QuestionKindApi.NEUTRAL_FEEDBACK -> QuestionKind.NEUTRAL_FEEDBACK
        QuestionKindApi.EMOJI -> QuestionKind.EMOJI
        QuestionKindApi.MULTI_SELECTION -> QuestionKind.MULTI_SELECTION
        // A null kind, from a missing field or an unrecognised string, becomes UNKNOWN instead of
        // throwing.
        null -> QuestionKind.UNKNOWN
    }
}
