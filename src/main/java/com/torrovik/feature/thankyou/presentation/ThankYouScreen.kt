/*
 * Shows the post-order thank-you screen. The screen has a scrollable banner and title, a card
 * inviting the user to connect with Google or email, and a track-order button pinned to the
 * bottom. The public entry hands its three navigation callbacks to the view-model-bound overload,
 * which turns each click, and the system back press, into a ThankYouIntent sent to the view model.
 * The navigation callbacks run only when the view model emits a ThankYouAction on its actions
 * stream, which a collector started once per screen maps to the matching callback. The private
 * stateless overload does all the layout and is also what the preview renders.
 */
package com.torrovik.feature.thankyou.presentation

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.components.ThinDivider
import com.torrovik.feature.onboarding.shared.components.ContinueWithEmailButton
import com.torrovik.feature.onboarding.shared.components.ContinueWithGoogleButton
import com.torrovik.feature.onboarding.shared.theme.OnboardingTheme

import java.util.Locale

/**
 * Resolves to the public view-model overload, not the private one, because only that overload has
 * a parameter named onNavigateToOrderDetails; its view model then comes from the hiltViewModel()
 * default.
 */
@Composable
fun ThankYouScreen(
    onContinueWithGoogle: () -> Unit,
    onContinueWithEmail: () -> Unit,
    onNavigateToOrderDetails: () -> Unit
) {
    ThankYouScreenContent(
        onContinueWithGoogle = onContinueWithGoogle,
        onContinueWithEmail = onContinueWithEmail,
        onNavigateToOrderDetails = onNavigateToOrderDetails
    )
}

/**
 * Stateless layout that takes plain click lambdas and keeps no state beyond the scroll position,
 * so it can be rendered without a view model.
 */
@Composable
private fun ThankYouScreenContent(
    onContinueWithGoogle: () -> Unit,
    onContinueWithEmail: () -> Unit,
    onTrackOrder: () -> Unit,
    onBack: () -> Unit = onTrackOrder
) {
    // Intercepts the system back press while this screen is composed. If a caller omits onBack,
    // the default makes back act exactly like the track-order button; the view-model overload
    // instead passes its own Back intent.
    BackHandler(onBack = onBack)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = SliceTheme.colors.background)
            .padding(SliceTheme.dimens.spacing20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only this inner column scrolls, and weight(1f) gives it the height left over by the
        // divider and button, so those two stay fixed at the bottom whatever the scroll position.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing20),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painterResource(R.drawable.banner_falling_pepperoni),
                contentDescription = null
            )
            Spacer(Modifier.height(SliceTheme.dimens.spacing12))
            // Uppercased with Locale.ROOT so the result does not depend on the device language;
            // under a Turkish locale, for example, a plain uppercase() would turn i into a dotted
            // capital İ.
            Text(
                text = stringResource(R.string.thank_you_title).uppercase(Locale.ROOT),
                modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing24),
                style = SliceTheme.typography.headline18,
                textAlign = TextAlign.Center
            )
            Image(
                painterResource(R.drawable.acl_scribble),
                contentDescription = null
            )
            Spacer(Modifier.height(SliceTheme.dimens.spacing20))
            // The sign-in callbacks pass straight through; this layout only wires them to the
            // card's buttons.
            ConnectWithSlice(onContinueWithGoogle, onContinueWithEmail)
            Spacer(modifier = Modifier.weight(1f))
        }

        ThinDivider()
        Spacer(Modifier.height(SliceTheme.dimens.spacing20))

        // Lives outside the scrolling column, so it stays on screen while the content above
        // scrolls; tapping it calls onTrackOrder.
        SliceTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.track_my_order),
            size = ButtonSize.Default,
            style = ButtonStyle.Checkout,
            state = ButtonState.Default,
            onClick = onTrackOrder
        )
    }
}

/**
 * Card body: title, two rows of two benefit items each, then the Google and email buttons. Each
 * button gets a 2 dp contentBlack outline using the library's standard corner radius.
 */
@Composable
private fun ConnectWithSlice(
    onContinueWithGoogle: () -> Unit,
    onContinueWithEmail: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = SliceTheme.colors.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = SliceTheme.elevations.shadowLevel4),
    ) {
        Column(
            modifier = Modifier.padding(SliceTheme.dimens.spacing20),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing20))
            Text(
                text = stringResource(R.string.connect_with_slice).uppercase(Locale.ROOT),
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.headline18,
            )
            Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing24))
            Benefits()
            Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing12))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Both items take weight(1f), so they split the row width equally like the row
                // built by Benefits; unlike that row, this one sets no gap between them.
                BenefitItem(
                    icon = R.drawable.ic_order_details,
                    text = stringResource(R.string.benefit_order_history),
                    modifier = Modifier.weight(1f)
                )
                BenefitItem(
                    icon = R.drawable.ic_reorder,
                    text = stringResource(R.string.benefit_easy_reorders),
                    modifier = Modifier.weight(1f),
                )
            }

            Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing24))

            ContinueWithGoogleButton(
                style = SliceTheme.typography.buttonLabel12,
                modifier = Modifier.border(BorderStroke(2.dp, SliceTheme.colors.contentBlack), RoundedCornerShape(SliceBorders.BorderRadius.STANDARD.value.dp)),
                onClick = onContinueWithGoogle
            )
            Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing8))
            ContinueWithEmailButton(
                style = SliceTheme.typography.buttonLabel12,
                modifier = Modifier.border(BorderStroke(2.dp, SliceTheme.colors.contentBlack), RoundedCornerShape(SliceBorders.BorderRadius.STANDARD.value.dp)),
                onClick = onContinueWithEmail
            )
        }
    }
}

/**
 * Binds the layout to ThankYouViewModel with a round trip: a click sends an intent, and navigation
 * runs only when an action comes back. For example, tapping track order sends TrackOrder, and
 * onNavigateToOrderDetails fires only once NavigateToOrderDetails is emitted on actions.
 */
@Composable
fun ThankYouScreenContent(
    onContinueWithGoogle: () -> Unit,
    onContinueWithEmail: () -> Unit,
    onNavigateToOrderDetails: () -> Unit,
    viewModel: ThankYouViewModel = hiltViewModel()
) {
    // The collector below lives as long as the screen, so it reads the latest callbacks.
    val currentOnNavigateToOrderDetails by rememberUpdatedState(onNavigateToOrderDetails)
    val currentLaunchSignInWithGoogle by rememberUpdatedState(onContinueWithGoogle)
    val currentLaunchSignInWithEmail by rememberUpdatedState(onContinueWithEmail)

    // Keyed on Unit, so collection starts once when the screen enters composition, keeps running
    // across recompositions, and is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.actions.collect { action ->
            when (action) {
                // Each of the three actions maps to exactly one navigation callback, read through
                // the updated-state delegates.
                ThankYouAction.NavigateToOrderDetails -> currentOnNavigateToOrderDetails()
                ThankYouAction.LaunchSignInWithGoogle -> currentLaunchSignInWithGoogle()
                ThankYouAction.LaunchSignInWithEmail -> currentLaunchSignInWithEmail()
            }
        }
    }

    // Back goes to the view model as its own intent instead of falling back to the private
    // overload's default of reusing onTrackOrder.
    ThankYouScreenContent(
        onContinueWithGoogle = {
            viewModel.onAction(ThankYouIntent.ContinueWithGoogle)
        },
        onContinueWithEmail = {
            viewModel.onAction(ThankYouIntent.ContinueWithEmail)
        },
        onTrackOrder = {
            viewModel.onAction(ThankYouIntent.TrackOrder)
        },
        onBack = { viewModel.onAction(ThankYouIntent.Back) }
    )
}

/**
 * One benefit cell: a medium icon tinted actionPrimarySlice above a centred label. The caller's
 * modifier carries the weight that sets the cell's width.
 */
@Composable
private fun BenefitItem(
    @DrawableRes icon: Int,
    text: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SliceIcon(
            resId = icon,
            size = IconSize.Medium,
            contentDescription = "",
            tint = SliceTheme.colors.actionPrimarySlice
        )
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.itemLabel15
        )
    }
}

@Composable
private fun Benefits() {
    // spacedBy(12) puts a gap between the two equal-weight items, so each item gets half of the
    // width that remains after the gap.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing12),
        verticalAlignment = Alignment.Top
    ) {
        BenefitItem(
            icon = R.drawable.ic_vector,
            text = stringResource(R.string.benefit_track_order),
            modifier = Modifier.weight(1f)
        )
        BenefitItem(
            icon = R.drawable.ic_reward,
            text = stringResource(R.string.benefit_loyalty_points),
            modifier = Modifier.weight(1f),
        )
    }
}

@Preview
@Composable
private fun ThankYouScreenPreview() {
    // Calls the private stateless overload with no-op lambdas inside OnboardingTheme, so the
    // preview needs no Hilt view model.
    OnboardingTheme {
        ThankYouScreenContent(
            onContinueWithGoogle = { },
            onContinueWithEmail = { },
            onTrackOrder = { },
            onBack = { }
        )
    }
}
