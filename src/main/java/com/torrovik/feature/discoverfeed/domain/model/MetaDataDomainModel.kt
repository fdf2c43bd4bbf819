/*
 * Wraps optional market metrics as a free-form map keyed by string.
 */
package com.torrovik.feature.discoverfeed.domain.model

public data class MetaDataDomainModel(
    val marketMetrics: Map<String, Any>?
)
