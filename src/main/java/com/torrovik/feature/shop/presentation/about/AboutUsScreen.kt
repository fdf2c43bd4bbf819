/*
 * Renders a shop's about screen from an AboutUs.State. A Scaffold top bar offers close and, for a
 * loaded shop with a storefront URL, share. The body shows a centred retry error, a centred
 * loader, or a lazy list holding a map with an overlapping details card and then the story, hours,
 * fees and support cards. Camera and marker state live in AboutUsScreen and are handed down to
 * Map, and an effect keyed on the location moves both whenever a new non-null location arrives.
 * Every user action leaves through a callback parameter, and the previews at the end show each
 * state with sample models.
 */
package com.torrovik.feature.shop.presentation.about

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import com.torrovik.components.library.buttons.iconbutton.IconButtonSize
import com.torrovik.components.library.buttons.iconbutton.IconButtonStyle
import com.torrovik.components.library.buttons.iconbutton.SliceIconButton
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.progressindicators.loader.Loader
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.core.domain.models.Location
import com.torrovik.core.ui.compose.utils.testingSemantics
import com.torrovik.feature.shop.presentation.R
import com.torrovik.components.library.images.icon.ThemePreviews as SlicePreviews
import com.torrovik.feature.shop.domain.models.ShopBannerType
import com.torrovik.feature.shop.presentation.about.components.FeesCard
import com.torrovik.feature.shop.presentation.about.components.FeesCardUIModel
import com.torrovik.feature.shop.presentation.about.components.HoursCard
import com.torrovik.feature.shop.presentation.about.components.StoryCard
import com.torrovik.feature.shop.presentation.about.components.SupportCard
import com.torrovik.feature.shop.presentation.about.components.HoursCardUIModel
import com.torrovik.feature.shop.presentation.about.components.StoryCardUIModel
import com.torrovik.feature.shop.presentation.components.LoadingErrorComponent
import com.torrovik.feature.shop.presentation.models.ShopDetailsCardUI
import com.torrovik.feature.shop.presentation.ui.ShopDetailsCardComponent

import java.time.DayOfWeek

/**
 * Entry point for the screen. All callbacks default to no-ops, so callers pass only the ones they
 * handle. The default modifier attaches a root test tag, and a caller who passes its own modifier
 * replaces that tag.
 */
@Suppress(
    "LongMethod",
    "LongParameterList",
)
@Composable
fun AboutUsScreen(
    state: AboutUs.State,
    modifier: Modifier = Modifier.testTag("about_us_root").testingSemantics(false) { testTagsAsResourceId = true },
    onRetry: () -> Unit = {},
    onCallShop: (String) -> Unit = {},
    onShareShop: (String, String) -> Unit = { _, _ -> },
    onMapClick: (String, Location) -> Unit = { _, _ -> },
    onSupportClick: () -> Unit = {},
    onNYHealthScoreClick: (String) -> Unit = {},
    onCloseScreen: () -> Unit = {},
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            ScreenTopBar(
                state = state,
                onCloseScreen = onCloseScreen,
                onShareShop = onShareShop,
                modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top))
            )
        }
    ) { paddingValues ->
        val cameraPositionState = rememberCameraPositionState()
        // Both states are remembered before the when, so they live at one fixed position in the
        // composition and keep their values across switches between Loading, Error and Success
        // instead of being recreated in each branch.
        val markerState = rememberMarkerState()

        when (state) {
            is AboutUs.State.Error -> ErrorContent(onRetry)
            AboutUs.State.Loading -> LoadingContent()
            is AboutUs.State.Success -> {
                val location = state.location

                // The effect restarts whenever location changes, cancelling any camera animation
                // still running. When location is null nothing moves and the camera keeps its
                // default position. animate suspends until the move ends, so the marker is placed
                // only after a finished animation. If the effect is cancelled mid-flight, the
                // marker is never set for the old location.
                LaunchedEffect(location) {
                    location?.let {
                        cameraPositionState.animate(
                            update = CameraUpdateFactory.newLatLngZoom(
                                LatLng(it.latitude, it.longitude),
                                ZOOM_LEVEL_STORE
                            ),
                            durationMs = ANIMATION_DURATION.toInt()
                        )
                        markerState.position = LatLng(it.latitude, it.longitude)
                    }
                }

                // Only the success layout applies the Scaffold's inner padding. The error and
                // loading boxes fill the whole content area without it.
                SuccessContent(
                    state = state,
                    cameraPositionState = cameraPositionState,
                    markerState = markerState,
                    onMapClick = onMapClick,
                    onCallShop = onCallShop,
                    onSupportClick = onSupportClick,
                    onNYHealthScoreClick = onNYHealthScoreClick,
                    modifier = Modifier.padding(paddingValues)
                )
            }
        }
    }
}

/**
 * Full-size white box with the retry component centred. The child's own align(Center) overrides
 * the box's TopStart default.
 */
@Composable
internal fun ErrorContent(onRetry: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(SliceTheme.colors.surfaceWhite),
        contentAlignment = Alignment.TopStart
    ) {
        LoadingErrorComponent(
            onRetry = onRetry,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * Same white full-size box as the error view, with a square loader whose sides both use the
 * spacing48 dimension.
 */
@Composable
internal fun LoadingContent() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(SliceTheme.colors.surfaceWhite),
        contentAlignment = Alignment.TopStart
    ) {
        Loader(
            modifier = Modifier.align(Alignment.Center),
            size = DpSize(width = SliceTheme.dimens.spacing48, height = SliceTheme.dimens.spacing48),
        )
    }
}

@Suppress(
    "LongParameterList",
)
/**
 * Builds one lazy item for the map header, then one item each for story, hours and fees when
 * present, and always ends with the support card. Each optional section adds no item at all when
 * its model is null.
 */
@Composable
fun SuccessContent(
    state: AboutUs.State.Success,
    cameraPositionState: CameraPositionState,
    markerState: MarkerState,
    onMapClick: (String, Location) -> Unit,
    onCallShop: (String) -> Unit,
    onSupportClick: () -> Unit,
    onNYHealthScoreClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier
            .testTag("about_us_lazy_column")
    ) {
        item {
            // Box children draw in declaration order, so the overlay paints over the map and the
            // details card paints on top of both. The box wraps to its tallest child: either the
            // 300 dp map or the card plus its top offset.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // Map reports only a Location, so the shop name from details is added here to form
                // the two-argument callback.
                Map(
                    state = cameraPositionState,
                    markerState = markerState,
                    location = state.location,
                    onMapClick = { location ->
                        onMapClick(state.details.shopName, location)
                    }
                )

                MapOverlay(ui = state.details)
                state.details.let { details ->
                    DetailsCard(
                        details = details,
                        onCallShop = onCallShop,
                        onNYHealthScoreClick = onNYHealthScoreClick,
                    )
                }
            }
        }

        state.story?.let { story ->
            item {
                StoryCard(
                    model = story
                )
            }
        }

        state.hours?.let { hours ->
            item {
                HoursCard(
                    model = hours
                )
            }
        }

        // The fees card is added only if at least one section is flagged. With both flags false,
        // no item is emitted even though fees is non-null.
        state.fees?.let { fees ->
            if (fees.showServiceFeeSection || fees.showDeliveryFeeSection) {
                item {
                    FeesCard(
                        model = fees
                    )
                }
            }
        }

        // Support is unconditional and always the last item in the list.
        item {
            SupportCard(onSupportClick = onSupportClick)
        }
    }
}

@Composable
internal fun MapOverlay(ui: ShopDetailsCardUI?) {
    // The white cover shows only while ui is null. EnterTransition.None makes it appear at once,
    // and when ui becomes non-null it fades out over ANIMATION_DURATION (1000 ms).
    AnimatedVisibility(
        visible = ui == null,
        enter = EnterTransition.None,
        exit = fadeOut(animationSpec = tween(durationMillis = ANIMATION_DURATION.toInt()))
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(SliceTheme.colors.surfaceWhite)
        )
    }
}

@Composable
internal fun DetailsCard(
    details: ShopDetailsCardUI,
    onCallShop: (String) -> Unit,
    onNYHealthScoreClick: (String) -> Unit,
) {
    // Modifier order matters here. The outer spacing16 inset comes first, then the extra
    // CARD_OFFSET top padding pushes the card down over the map, and only after both is the
    // rounded shadow drawn, so the shadow hugs the card rather than the padded area.
    Card(
        modifier = Modifier
            .padding(SliceTheme.dimens.spacing16)
            .padding(top = CARD_OFFSET.dp)
            .shadow(
                elevation = SliceTheme.elevations.shadowLevel4,
                shape = RoundedCornerShape(SliceBorders.BorderRadius.LOYALTY_CARD.value.dp)
            )
    ) {
        ShopDetailsCardComponent(
            modifier = Modifier.padding(SliceTheme.dimens.spacing16),
            onPhoneNumberClick = { phoneNumber -> onCallShop(phoneNumber) },
            onHealthScoreClick = onNYHealthScoreClick,
            shopDetails = details,
        )
    }
}

/**
 * Fixed 300 dp map with scroll gestures, zoom controls and the my-location button turned off, so
 * the view stays where the camera effect put it. A tap anywhere on the map reports the shop's
 * location, not the tapped point, and is ignored while location is null.
 */
@Composable
internal fun Map(
    state: CameraPositionState,
    markerState: MarkerState,
    location: Location?,
    onMapClick: (Location) -> Unit
) {
    GoogleMap(
        modifier = Modifier
            .fillMaxWidth()
            .height(300.dp),
        cameraPositionState = state,
        uiSettings = MapUiSettings(
            zoomControlsEnabled = false,
            scrollGesturesEnabled = false,
            myLocationButtonEnabled = false
        ),
        onMapClick = { location?.let(onMapClick) }
    ) {
        // The marker exists only when a location is known. Its position comes from markerState,
        // which the screen's effect sets. Returning true from onClick consumes the tap, so the
        // map's default marker behaviour does not run after onMapClick.
        location?.let { shopLocation ->
            Marker(
                state = markerState,
                icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_restaurant),
                onClick = {
                    onMapClick(shopLocation)
                    true
                },
            )
        }
    }
}

/**
 * Top bar with a close button always present and a share action that depends on the state.
 */
@Composable
fun ScreenTopBar(
    state: AboutUs.State,
    onCloseScreen: () -> Unit,
    onShareShop: (String, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    TopAppBar(
        modifier = modifier,
        title = ComposableSingletonsAboutUsScreenKt.lambda_1,
        navigationIcon = {
            SliceIconButton(
                icon = R.drawable.acl_ic_arrow_left_24,
                contentDescription = "close",
                style = IconButtonStyle.Floating,
                size = IconButtonSize.Small,
                true,
                onClick = onCloseScreen
            )
        },
        actions = {
            val successState = state as? AboutUs.State.Success
            val shopUrl = successState?.details?.shopStorefrontUrl
            if (successState != null && shopUrl != null) {
                SliceIconButton(
                    icon = R.drawable.smi_action_share,
                    contentDescription = "share",
                    style = IconButtonStyle.Floating,
                    size = IconButtonSize.Medium,
                    true,
                    onClick = {
                        onShareShop(successState.details.shopName, shopUrl)
                    }
                )
            } else {
                // In every other case a spacer of the share button's slot width keeps the actions
                // area from collapsing, so the bar's layout stays the same when share appears
                // later.
                Spacer(modifier = Modifier.width(SliceTheme.dimens.spacing48))
            }
        },
        backgroundColor = SliceTheme.colors.surfaceWhite,
        elevation = 0.dp,
    )
}

/**
 * Success preview using the sample models defined below, with an arbitrary coordinate for the map.
 */
@SlicePreviews
@Composable
private fun ScreenPreview() {
    SliceAppTheme {
        AboutUsScreen(
            state = AboutUs.State.Success(
                location = Location(0.32322, 1.09324),
                details = previewDetails,
                story = previewStory,
                hours = hoursCard,
                fees = feesCard,
                banner = ShopBannerType.OutOfDeliveryZone,
            ),
            onNYHealthScoreClick = {},
        )
    }
}

/**
 * Preview of the centred loader.
 */
@SlicePreviews
@Composable
private fun LoadingContentPreview() {
    SliceAppTheme {
        AboutUsScreen(
            state = AboutUs.State.Loading,
            onNYHealthScoreClick = {},
        )
    }
}

/**
 * Preview of the retry view.
 */
@SlicePreviews
@Composable
private fun ErrorContentPreview() {
    SliceAppTheme {
        AboutUsScreen(
            state = AboutUs.State.Error,
            onNYHealthScoreClick = {},
        )
    }
}

/**
 * Sample details for previews: one fee term that opens the fee breakdown, one info line and no
 * deals.
 */
internal val previewDetails = ShopDetailsCardUI(
    shopId = 1,
    shopName = "Demo Shop",
    isNewOnSlice = true,
    healthScoreUrl = "https://dummyhealthscore.example",
    rating = "rating 3/4",
    terms = listOf(
        ShopDetailsCardUI.Term("5% fee",
            action = ShopDetailsCardUI.TermAction.ShowFeesBreakdown),
    ),
    deals = emptyList(),
    extraInfo = listOf(
        ShopDetailsCardUI.Info("60-75 mins"),
    ),
    state = "NY",
    phoneNumber = "1234566789",
    shopStorefrontUrl = "meh"
)

/**
 * Sample story with a remote image and no accepts value.
 */
val previewStory = StoryCardUIModel(
    shopName = "Demooo Shop",
    imageUrl = "https://cdn.shopify.com/s/files/1/0040/8997/0777/files/Baby_rabbit_80955d6b-fe9b-4907-90b0-3c3493c17552_1024x1024.jpg?v=1696637363",
    description = "We do pizza.",
    accepts = null
)

/**
 * Sample hours covering Monday only, with different delivery and pickup windows.
 */
val hoursCard = HoursCardUIModel(
    delivery = listOf(HoursCardUIModel.OpeningUI(DayOfWeek.MONDAY, "10AM", "5PM")),
    pickup = listOf(HoursCardUIModel.OpeningUI(DayOfWeek.MONDAY, "9AM", "6PM"))
)

/**
 * Both section flags are true, so SuccessContent emits the fees item for this sample.
 */
val feesCard = FeesCardUIModel(
    shopName = "Demo Pizza Again",
    serviceFee = FeesCardUIModel.Fee.PercentageFee(percentage = 5.0.toBigDecimal()),
    deliveryFee = FeesCardUIModel.Fee.FlatFee(amount = 10.0.toBigDecimal()),
    showNewFeeDisclosure = true,
    showServiceFeeSection = true,
    showDeliveryFeeSection = true,
)

/**
 * Milliseconds, shared by the camera animation and the overlay fade. Both call toInt(), giving
 * 1000.
 */
private const val ANIMATION_DURATION = 1000L
/**
 * Dp offset for the details card. Its top sits 210 dp plus spacing16 below the map's top, which
 * falls inside the 300 dp map unless spacing16 exceeds 90 dp, so the card overlaps the map's lower
 * part.
 */
private const val CARD_OFFSET = 210
/**
 * Zoom passed to newLatLngZoom when the camera centres on the shop.
 */
private const val ZOOM_LEVEL_STORE = 13F
