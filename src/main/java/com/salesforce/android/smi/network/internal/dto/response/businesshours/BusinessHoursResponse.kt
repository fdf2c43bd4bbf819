package com.salesforce.android.smi.network.internal.dto.response.businesshours

/**
 * The answer of the business-hours endpoint ([com.salesforce.android.smi.network.internal.api.config.RemoteConfigApi.getBusinessHours]):
 * the org's business hours.
 */
internal class BusinessHoursResponse(
    val businessHoursInfo: BusinessHoursInfo
)
