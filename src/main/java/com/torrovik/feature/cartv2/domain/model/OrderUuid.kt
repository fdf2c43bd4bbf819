package com.torrovik.feature.cartv2.domain.model

import kotlin.jvm.JvmInline

/**
 * Domain entity for wrapping UUID value.
 */
@JvmInline
value class OrderUuid(val value: String)
