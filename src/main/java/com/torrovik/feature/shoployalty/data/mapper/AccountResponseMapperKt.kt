/*
 * Maps an account response into the domain AccountData model.
 */
package com.torrovik.feature.shoployalty.data.mapper

import com.torrovik.feature.shoployalty.data.model.account.AccountResponse
import com.torrovik.feature.shoployalty.domain.model.AccountData

/**
 * The balance is converted with toUInt, and the other fields are copied unchanged.
 */
internal fun AccountResponse.toDomain(): AccountData = AccountData(
    shopUuid = shopUuid,
    isEnrolled = isEnrolled,
    currentBalance = currentBalance.toUInt()
)
