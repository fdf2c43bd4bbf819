/*
 * Retrofit definition that fetches one activity by id; the id fills the path placeholder, so the
 * template and the Path annotation both use ACTIVITY_ID.
 */
package com.torrovik.remote.api

import com.torrovik.remote.models.activity.ActivityResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface ActivitiesApi {
    companion object {
        private const val GET_ACTIVITY_BY_ID_PATH_V1 = "services/core/api/v1/activities"
        private const val ACTIVITY_ID = "activity_id"
    }

    @GET("$GET_ACTIVITY_BY_ID_PATH_V1/{$ACTIVITY_ID}")
    suspend fun getActivityByIdV1(@Path(ACTIVITY_ID) activityId: String): ActivityResponse
}
