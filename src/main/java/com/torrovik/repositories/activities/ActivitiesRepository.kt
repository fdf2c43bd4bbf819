/*
 * Declares loading a magic-cart activity by id, with a factory returning the Slice implementation.
 */
package com.torrovik.repositories.activities

import com.torrovik.remote.api.ActivitiesApi

interface ActivitiesRepository {

    suspend fun getMagicCartActivityByIdV1(activityId: String): MagicCartActivity

    companion object {
        /**
         * Builds a new instance on every call; nothing is cached.
         */
        fun getInstance(activitiesApi: ActivitiesApi): ActivitiesRepository {
            return SliceActivitiesRepository(activitiesApi)
        }
    }
}
