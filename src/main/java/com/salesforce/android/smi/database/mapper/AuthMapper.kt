/*
 * Copies authorization state between its network form and its stored database form, in both
 * directions.
 */
package com.salesforce.android.smi.database.mapper

import com.salesforce.android.smi.database.room.model.DatabaseAuthorizationToken
import com.salesforce.android.smi.network.data.domain.auth.Auth

/**
 * Copies the same four fields, in the same order, that the reverse mapping reads.
 */
internal fun Auth.mapToDatabaseAuth(): DatabaseAuthorizationToken =
    DatabaseAuthorizationToken(jwt, refreshToken, lastEventId, isAuthenticated)

internal fun DatabaseAuthorizationToken.mapToAuth(): Auth =
    Auth(jwt, refreshToken, lastEventId, isAuthenticated)
