/*
 * Converts a wire answer to the domain Answer, keeping key and value.
 */
package com.torrovik.feature.inappsurvey.data.remote.models

import com.torrovik.feature.inappsurvey.domain.models.Answer

internal fun AnswerApi.toModel() = Answer(key, value)
