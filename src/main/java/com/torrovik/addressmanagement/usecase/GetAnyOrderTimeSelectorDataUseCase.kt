/*
 * Declares a use case invoked like a function, turning an Int into OrderTimeSelectorData.
 */
package com.torrovik.addressmanagement.usecase

import com.torrovik.core.ui.models.OrderTimeSelectorData

interface GetAnyOrderTimeSelectorDataUseCase : (Int) -> OrderTimeSelectorData
