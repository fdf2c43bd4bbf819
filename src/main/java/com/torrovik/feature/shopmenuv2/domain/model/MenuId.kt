package com.torrovik.feature.shopmenuv2.domain.model

/**
 * Own type keeps menu ids from mixing with other ids.
 */
@JvmInline
value class MenuId(val value: Int)
