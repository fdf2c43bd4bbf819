/*
 * Defines the started_onboarding_step analytics event, whose parameters carry the step's string
 * value and the optional workflow's value.
 */
package com.torrovik.feature.onboarding.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationWorkflow
import com.torrovik.feature.onboarding.analytics.utils.OnboardingStep

data class StartedOnboardingStepEvent(
    private val step: OnboardingStep,
    private val workflow: ApplicationWorkflow? = null
) : AnalyticsEvent(EVENT_NAME) {

    override fun getParams(): Map<String, Any?> {
        return mapOf(
            Params.STEP_NAME to step.value,
            "workflow" to workflow?.value
        )
    }

    companion object {
        private const val EVENT_NAME = "started_onboarding_step"

        private object Params {
            const val STEP_NAME = "step_name"
        }
    }
}
