/*
 * Fetches an activity from the remote API and flattens its payload into a MagicCartActivity.
 */
package com.torrovik.repositories.activities

import com.torrovik.remote.api.ActivitiesApi
import com.torrovik.remote.models.activity.ActivityResponse

class SliceActivitiesRepository(private val activitiesApi: ActivitiesApi) : ActivitiesRepository {

    override suspend fun getMagicCartActivityByIdV1(activityId: String): MagicCartActivity {
        // Any exception thrown by this suspend call reaches the caller unchanged.
        val activityResponse = activitiesApi.getActivityByIdV1(activityId)
        return mapActivityResponse(activityResponse)
    }

    /**
     * Order and promo code are copied from the payload; email is null when the payload has no
     * user.
     */
    private fun mapActivityResponse(activityResponse: ActivityResponse): MagicCartActivity {
        return MagicCartActivity(
            order = activityResponse.payload.order,
            promoCode = activityResponse.payload.promoCode,
            userEmail = activityResponse.payload.user?.email
        )
    }
}
