/*
 * Gives either id form one string key: the uuid itself, or the numeric id in decimal.
 */
@file:JvmName("OrderDetailsIDKt")

package com.torrovik.feature.orders.presentation.ui.details

import androidx.compose.runtime.Composable

@Composable
fun OrderDetailsID.orderKey(): String = when (this) {
    is OrderDetailsID.WebToApp -> uuid
    is OrderDetailsID.Regular -> id.toString()
}
