package com.torrovik.feature.inappsurvey.models

import com.torrovik.feature.inappsurvey.domain.models.Answer

/**
 * Key and value are carried over unchanged; the answer starts unselected.
 */
fun Answer.toSelectable(): SelectableAnswer.MultiSelectAnswer =
    SelectableAnswer.MultiSelectAnswer(
        key = key,
        value = value,
        isSelected = false
    )
