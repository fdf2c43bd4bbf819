package com.torrovik.feature.shop.presentation.usecase

/**
 * A suspend function type taking two untyped arguments and returning an untyped result.
 */
interface GetOrderTimeSelectorDataUseCase : suspend (Any?, Any?) -> Any?
