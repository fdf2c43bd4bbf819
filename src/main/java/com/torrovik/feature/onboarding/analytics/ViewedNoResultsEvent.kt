/*
 * Builds the viewed_no_results analytics event from a required location and workflow and an
 * optional user input, each turned into a string-keyed parameter.
 */
package com.torrovik.feature.onboarding.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.ApplicationWorkflow

data class ViewedNoResultsEvent(
    private val location: ApplicationLocation,
    private val workflow: ApplicationWorkflow,
    private val userInput: String? = null
) : AnalyticsEvent(EVENT_NAME) {

    override fun getParams(): Map<String, Any?> {
        return mapOf(
            "location" to location.value,
            "workflow" to workflow.value,
            Params.USER_INPUT to userInput
        )
    }

    private companion object {
        private const val EVENT_NAME = "viewed_no_results"

        private object Params {
            const val USER_INPUT = "user_input"
        }
    }
}
