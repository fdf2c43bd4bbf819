package com.torrovik.feature.inappsurvey.models

import com.torrovik.feature.inappsurvey.domain.models.Answer

/**
 * The answer's value becomes the body. The key is carried over unchanged.
 */
fun Answer.toSelectable(): SelectableAnswer =
    SelectableAnswer(
        key = key,
        body = value
    )
