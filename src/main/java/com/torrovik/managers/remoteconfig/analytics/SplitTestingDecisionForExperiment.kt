/*
 * Describes the analytics event recording which variant a user got in an experiment. Its
 * parameters are a fixed type of feature_test plus the experiment and variant keys passed in.
 */
package com.torrovik.managers.remoteconfig.analytics

import com.torrovik.analytics.core.AnalyticsEvent

class SplitTestingDecisionForExperiment(
    private val experimentKey: String,
    private val variantKey: String
) : AnalyticsEvent(name = SPLIT_TESTING_DECISION) {
    override fun getParams(): Map<String, Any> {
        return mapOf(
            "type" to FEATURE_TEST,
            EXPERIMENT_KEY to experimentKey,
            VARIANT_KEY to variantKey
        )
    }

    companion object {
        private const val SPLIT_TESTING_DECISION = "split_testing_decision"
        private const val FEATURE_TEST = "feature_test"
        /**
         * Public, unlike the event name and type, so these parameter names can be read from
         * outside the class.
         */
        const val EXPERIMENT_KEY = "experiment_key"
        const val VARIANT_KEY = "variant_key"
    }
}
