/*
 * Wraps both ProductPreviewProvider samples in a ready-made Success state.
 */
@file:JvmName("ProductUIModelKt")

package com.torrovik.feature.shophome.presentation.ui.components.product

internal val productPreviewProvider = ProductUIModel.Success(
    ProductPreviewProvider().values.toList(),
)
