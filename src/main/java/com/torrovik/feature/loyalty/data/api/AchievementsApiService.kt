/*
 * Declares the Retrofit call that fetches the full reward badge list as one
 * AchievementsDataResponse, suspending until the body is parsed.
 */
package com.torrovik.feature.loyalty.data.api

import com.torrovik.feature.loyalty.data.model.achievements.AchievementsDataResponse
import com.torrovik.remote.annotations.HandleHttpErrors
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import retrofit2.http.GET

interface AchievementsApiService {

    @GET(ACHIEVEMENTS)
    @HandleHttpErrors(httpErrorCodes = [HTTP_UNAUTHORIZED, HTTP_NOT_FOUND])
    suspend fun getAllBadges(
    ): AchievementsDataResponse

    private companion object {
        const val ACHIEVEMENTS = "services/rewards/api/v1/badges"
    }
}
