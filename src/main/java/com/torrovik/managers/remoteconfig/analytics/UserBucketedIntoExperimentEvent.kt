/*
 * Analytics event recording which variant of an experiment the user was placed in, sent with two
 * parameters.
 */
package com.torrovik.managers.remoteconfig.analytics

import com.torrovik.analytics.core.AnalyticsEvent

data class UserBucketedIntoExperimentEvent(
    private val experimentKey: String,
    private val experimentVariant: String
) : AnalyticsEvent(name = USER_BUCKETED_INTO_EXPERIMENT) {

    /**
     * Builds a fresh map on each call, with exactly the two keys experiment_key and
     * experiment_variant.
     */
    override fun getParams(): Map<String, Any> {
        return mapOf(
            "experiment_key" to experimentKey,
            EXPERIMENT_VARIANT to experimentVariant
        )
    }

    companion object {
        private const val USER_BUCKETED_INTO_EXPERIMENT = "user_bucketed_into_experiment"
        private const val EXPERIMENT_VARIANT = "experiment_variant"
    }
}
