/*
 * Supplies an answer-click handler that ignores both the question and the answer it receives.
 */
package com.torrovik.feature.inappsurvey.screens

import com.torrovik.feature.inappsurvey.models.SelectableAnswer
import com.torrovik.feature.inappsurvey.models.SelectableQuestion

val previewAnswerClick = { _: SelectableQuestion, _: SelectableAnswer ->
    // noop for previews
}
