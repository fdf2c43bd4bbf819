/*
 * Analytics event for a push permission update. It sends the enabled flag, the workflow value, a
 * device timestamp and the default locale.
 */
package com.torrovik.core.data.analytics

import androidx.annotation.VisibleForTesting
import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationWorkflow
import com.torrovik.core.util.provideLocalDeviceTimestamp
import java.util.Locale

data class UpdatedPushPermissionEvent(
    private val isPushServicesEnabled: Boolean,
    private val workflow: ApplicationWorkflow,
) : AnalyticsEvent(EVENT_NAME) {

    /**
     * Timestamp and locale are read on each call, so two calls on the same event can yield
     * different maps.
     */
    override fun getParams(): Map<String, Any> {
        return mapOf(
            Params.IS_PUSH_SERVICES_ENABLED to isPushServicesEnabled,
            "workflow" to workflow.value,
            "local_device_timestamp" to provideLocalDeviceTimestamp(),
            "locale" to Locale.getDefault().toString(),
        )
    }

    companion object {
        /**
         * Kept internal and marked for test visibility, so tests in the module can compare against
         * the event name.
         */
        @VisibleForTesting
        internal const val EVENT_NAME = "updated_push_permission"

        /**
         * Only the enabled-flag key lives here. The other keys are written inline in getParams.
         */
        internal object Params {
            const val IS_PUSH_SERVICES_ENABLED = "is_push_services_enabled"
        }
    }
}
