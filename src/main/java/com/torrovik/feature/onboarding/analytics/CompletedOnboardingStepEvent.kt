/*
 * Analytics event for finishing one onboarding step, built from the step plus whichever optional
 * details apply to it. getParams puts every field under its key, then drops the ones left null, so
 * each step reports only the values its caller set.
 */
package com.torrovik.feature.onboarding.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationWorkflow
import com.torrovik.feature.onboarding.analytics.utils.OnboardingStep

data class CompletedOnboardingStepEvent(
    private val step: OnboardingStep,
    private val workflow: ApplicationWorkflow? = null,
    private val isPushServicesEnabled: Boolean? = null,
    private val isLocationServicesEnabled: Boolean? = null,
    private val isAllowed: Boolean? = null,
    private val searchResultUsed: Boolean? = null,
    private val manualAddress: String? = null,
    private val isApartmentNumberEntered: Boolean? = null,
    private val addressLabel: String? = null,
    private val selectedShopId: Int? = null,
) : AnalyticsEvent(EVENT_NAME) {
    companion object {
        private const val EVENT_NAME = "completed_onboarding_step"

        /**
         * Key names for most parameters; workflow and is_location_services_enabled are written
         * inline in getParams instead.
         */
        private object Params {
            const val STEP_NAME = "step_name"
            const val IS_PUSH_SERVICES_ENABLED = "is_push_services_enabled"
            const val IS_ALLOWED = "is_allowed"
            const val SEARCH_RESULT_USED = "search_result_used"
            const val MANUAL_ADDRESS = "manual_address"
            const val IS_APARTMENT_NUMBER_ENTERED = "is_apartment_number_entered"
            const val ADDRESS_LABEL = "address_label"
            const val SELECTED_SHOP_ID = "selected_shop_id"
        }
    }

    /**
     * Example: CompletedOnboardingStepEvent(step, isAllowed = false) yields only step_name and
     * is_allowed, because false is kept and only null is filtered, so the other eight keys vanish.
     */
    override fun getParams(): Map<String, Any?> =
        mapOf(
            Params.STEP_NAME to step.value,
            "workflow" to workflow?.value,
            Params.IS_PUSH_SERVICES_ENABLED to isPushServicesEnabled,
            "is_location_services_enabled" to isLocationServicesEnabled,
            Params.IS_ALLOWED to isAllowed,
            Params.SEARCH_RESULT_USED to searchResultUsed,
            Params.MANUAL_ADDRESS to manualAddress,
            Params.IS_APARTMENT_NUMBER_ENTERED to isApartmentNumberEntered,
            Params.ADDRESS_LABEL to addressLabel,
            Params.SELECTED_SHOP_ID to selectedShopId,
        ).mapNotNull {
            // Null values are dropped rather than sent as nulls, so the returned map holds no null
            // values despite its Any? type.
            if (it.value != null) {
                it.key to it.value
            } else {
                null
            }
        }.toMap()
}
