/*
 * Enumerates the kinds a Question can carry; UNKNOWN is a constant of its own beside the rating
 * and feedback kinds.
 */
package com.torrovik.feature.inappsurvey.domain.models

enum class QuestionKind {
    COMMENT,
    STARS,
    TWO_POINT_SCALE,
    THREE_POINT_SCALE,
    FIVE_POINT_SCALE,
    POSITIVE_ORDERING_EXPERIENCE,
    NEGATIVE_ORDERING_EXPERIENCE,
    DELIVERY_EXPERIENCE,
    POSITIVE_FEEDBACK,
    NEGATIVE_FEEDBACK,
    NEUTRAL_FEEDBACK,
    EMOJI,
    MULTI_SELECTION,
    UNKNOWN
}
