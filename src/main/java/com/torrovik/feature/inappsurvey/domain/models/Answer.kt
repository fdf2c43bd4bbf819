/*
 * Survey answer as a key with its value.
 */
package com.torrovik.feature.inappsurvey.domain.models

data class Answer(
    val key: String,
    val value: String,
)
