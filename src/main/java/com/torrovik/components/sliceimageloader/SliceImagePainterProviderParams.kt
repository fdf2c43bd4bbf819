/*
 * Groups image params with optional drawable resource ids and callbacks, which default to null or
 * no-op lambdas.
 */
package com.torrovik.components.sliceimageloader

data class SliceImagePainterProviderParams(
    val imageParams: SliceImageParams = SliceImageParams(),
    val placeholderDrawableRes: Int? = null,
    val errorDrawableRes: Int? = null,
    val fallbackDrawableRes: Int? = null,
    val onLoading: () -> Unit = {},
    val onSuccess: () -> Unit = {},
    val onError: (Throwable) -> Unit = {},
)
