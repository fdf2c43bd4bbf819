/*
 * Keeps three composable lambdas for the support-local thanks content as single shared instances,
 * so the same lambda objects are reused rather than recreated. Two are lazy-list item bodies: a
 * full-width image and a centred sub-header. They need a LazyItemScope receiver, so they can run
 * only where one is available, such as inside a lazy list item. The third calls
 * OrderDetailsSupportLocalThanksComponent with fixed arguments.
 */
package com.torrovik.feature.orders.presentation.ui.details.components.thanksmodal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.orders.presentation.R

internal object ComposableSingletonsOrderDetailsSupportLocalThanksComponentKt {

    /**
     * Scales the drawable so its width fills the item while its aspect ratio sets the height. The
     * string resource gives screen readers a description.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.img_order_details_thanks_modal),
            contentDescription = stringResource(R.string.order_details_support_local_thanks_image_description),
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
    }

    /**
     * The spacing16 top padding separates the sub-header from the content above it. Colour,
     * centring and text style come from SliceTheme.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.order_details_support_local_thanks_sub_header),
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing16),
            color = SliceTheme.colors.content,
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.body17
        )
    }

    /**
     * Passes 1.0 as the first argument and an onAction that does nothing, so any action the
     * component raises is dropped.
     */
    internal val lambda_3: @Composable () -> Unit = {
        OrderDetailsSupportLocalThanksComponent(1.0, onAction = {})
    }

}
