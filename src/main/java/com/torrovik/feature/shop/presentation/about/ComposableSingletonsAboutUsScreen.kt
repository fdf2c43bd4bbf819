/*
 * Holds reusable composable lambdas for the About Us screen: a centered, upper-cased title, a 300
 * dp white box for an animated-visibility scope, and three whole-screen renderings for the
 * success, loading and error states. The success lambda builds an AboutUs.State.Success from fixed
 * sample values and the out-of-delivery-zone banner, then hands it to AboutUsScreen. Each lambda
 * is stored in a val, so every caller shares the same instance.
 */
package com.torrovik.feature.shop.presentation.about

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.domain.models.Location
import com.torrovik.feature.shop.domain.models.ShopBannerType
import com.torrovik.feature.shop.presentation.R

import java.util.Locale

/**
 * Holds no mutable state; every member is a read-only lambda.
 */
internal object ComposableSingletonsAboutUsScreenKt {
    // Centered, upper-cased screen title
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.about_us_title).uppercase(Locale.ROOT),
            modifier = Modifier.fillMaxWidth().padding(end = SliceTheme.dimens.spacing24),
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.headline16,
        )
    }

    // White placeholder shown over the map area
    internal val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            Modifier
                .background(Color.White)
                .fillMaxWidth()
                .height(300.dp)
        )
    }

    /**
     * Arguments are passed by position, so their order (location, story, details, hours, fees,
     * banner type) must match the Success constructor, not the order the locals are declared in.
     */
    internal val lambda_3: @Composable () -> Unit = {
        val location = Location(0.32322, 1.09324)

        val details = previewDetails

        val story = previewStory

        val hours = hoursCard

        val fees = feesCard

        val bannerType = ShopBannerType.OutOfDeliveryZone

        AboutUsScreen(
            AboutUs.State.Success(
                location,
                story,
                details,
                hours,
                fees,
                bannerType,
            ),
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        LoadingContent()
    }

    /**
     * The retry callback is empty, so the error view's action does nothing here.
     */
    internal val lambda_5: @Composable () -> Unit = {
        ErrorContent({})
    }
}
