/*
 * Renders the order-review block where the user chooses delivery or pickup and a fulfillment time.
 * The public composable reads the view model's observables. It draws nothing until both shop and
 * status are present. It asks the view model for toggle and time-selector data, then hands plain
 * values and callbacks to a stateless overload. That overload draws the shipping-type toggle and
 * below it a time section. The section shows a third-party provider ETA row when ETA data exists
 * and the flag is on, and the standard time selector otherwise. Custom semantics keys expose
 * toggle and selector state to tests.
 */
package com.torrovik.storefront.view.review

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.animations.shimmerLoadingEffect
import com.torrovik.components.library.formelements.selector.time.TimeSelector
import com.torrovik.components.library.formelements.selector.time.TimeSelectorState
import com.torrovik.components.library.formelements.toggle.OrderShippingTypeItem
import com.torrovik.components.library.formelements.toggle.OrderShippingTypeToggle
import com.torrovik.components.library.formelements.toggle.ShippingType as ToggleShippingType
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.ui.compose.utils.testingSemantics
import com.torrovik.core.ui.models.OrderDatePickerData
import com.torrovik.core.ui.models.OrderTimeSelectorData
import com.torrovik.core.ui.test.SelectedShippingType
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.feature.thirdpartydelivery.presentation.model.ProviderEtaData
import com.torrovik.feature.thirdpartydelivery.presentation.model.ThirdPartyDeliveryEstimateState
import com.torrovik.feature.thirdpartydelivery.presentation.ui.ProviderEtaSelector
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.R
import com.torrovik.storefront.util.observeAsState

/**
 * Semantics keys set through testingSemantics on the toggle and the time selector, so tests can
 * read the enabled flags and the displayed time text.
 */
val DeliveryEnabledSemantics = SemanticsPropertyKey<Boolean>("DeliveryEnabledSemantics")
val DeliveryPickupEnabledSemantics = SemanticsPropertyKey<Boolean>("DeliveryPickupEnabledSemantics")
val TimeSelectorTitleSemantics = SemanticsPropertyKey<String>("TimeSelectorTitleSemantics")
val TimeSelectorSubtitleSemantics = SemanticsPropertyKey<String>("TimeSelectorSubtitleSemantics")

/**
 * Stateful entry point: it turns view model streams into state and recomposes whenever any of them
 * emits.
 */
@Composable
fun OrderDetailsReviewComponent(
    isThirdPartyFeatureFlagEnabled: Boolean,
    viewModel: OrderDetailsReviewViewModel,
    onTimeSelectorClick: (OrderDatePickerData?) -> Unit
) {
    SliceAppTheme {
        val shopOptional by viewModel.shopObservable.observeAsState()
        val shopStatusOptional by viewModel.shopStatusObservable.observeAsState()
        val shopHours by viewModel.shopHoursObservable.observeAsState()
        val isShippingInfoChecking by viewModel.shippingInfoChecking.observeAsState()
        val userLocation by viewModel.userLocationObservable.observeAsState()
        val orderFulfillmentTime by viewModel.orderFulfillmentTimeSelector.observeAsState()
        val selectedTimeConverted by viewModel.selectedTimeObservable.observeAsState()
        // These two are read with collectAsState rather than observeAsState. providerEtaData is
        // cast below, because only a ProviderEtaData value is used.
        val providerEstimateState by viewModel.thirdPartyDeliveryEstimateState.collectAsState()
        val providerEtaData by viewModel.providerEtaData.collectAsState()

        // With either optional empty, the lambda returns early and the theme content stays blank.
        // A later emission recomposes and renders it.
        val shop: Shop = shopOptional.orNull() ?: return@SliceAppTheme
        val status: ShopStatus = shopStatusOptional.orNull() ?: return@SliceAppTheme
        val isDelivery = status.selectedShippingType == ShippingType.DELIVERY
        // isShippingInfoChecking is not an argument to the call but is a remember key. Each change
        // of that flag therefore makes the view model rebuild the toggle data.
        val toggleData = remember(shop, status, isShippingInfoChecking, userLocation) {
            viewModel.getOrderShippingToggleData(shop, status, userLocation.orNull())
        }
        // shopHours, isShippingInfoChecking and orderFulfillmentTime act as extra keys. A change
        // to any of them recomputes the selector state, even though only shopHours and
        // selectedTimeConverted are passed in.
        val timeSelectorData = remember(shop, status, shopHours, isShippingInfoChecking, orderFulfillmentTime, selectedTimeConverted) {
            viewModel.getTimeSelectorState(shop, status, shopHours.orNull(), selectedTimeConverted.orNull())
        }

        // The loading state drives the shimmer on whichever time row is shown, not only on the
        // provider row.
        val isEstimateLoading = providerEstimateState is ThirdPartyDeliveryEstimateState.Loading
        val shopName = shop.name.orEmpty()
        // The method references are remembered per view model, so the same callback instances
        // reach the stateless overload on each recomposition.
        val onClickOrderFulfillmentPickup = remember(viewModel) { viewModel::onClickOrderFulfillmentPickup }
        val onClickOrderFulfillmentDelivery = remember(viewModel) { viewModel::onClickOrderFulfillmentDelivery }
        // The caller is notified with the picker data first, and only then is the picker-click
        // tracking event recorded.
        val onClickDate = remember(onTimeSelectorClick, viewModel) {
            { datePickerData: OrderDatePickerData? ->
                onTimeSelectorClick(datePickerData)
                viewModel.trackClickedDateTimePickerSelectorEvent()
            }
        }
        // The safe cast yields null for any value that is not a ProviderEtaData. That null makes
        // the time section fall back to the standard selector.
        OrderDetailsReviewComponent(
            isDelivery,
            toggleData,
            timeSelectorData,
            providerEtaData as? ProviderEtaData,
            shopName,
            isEstimateLoading,
            isThirdPartyFeatureFlagEnabled,
            onClickOrderFulfillmentPickup,
            onClickOrderFulfillmentDelivery,
            onClickDate
        )
    }
}

/**
 * Stateless overload: all data and callbacks arrive as parameters, so the preview and tests can
 * drive it directly.
 */
@Composable
@SuppressLint("VisibleForTests")
internal fun OrderDetailsReviewComponent(
    isDelivery: Boolean,
    toggleData: OrderShippingToggleData,
    timeSelectorData: OrderTimeSelectorData,
    providerEtaData: ProviderEtaData?,
    shopName: String,
    isEstimateLoading: Boolean,
    isThirdPartyEnabled: Boolean,
    onClickOrderFulfillmentPickup: () -> Unit,
    onClickOrderFulfillmentDelivery: () -> Unit,
    onClickDate: (OrderDatePickerData?) -> Unit
) {
    // Maps the domain flag onto the toggle library's own enum. Anything that is not delivery is
    // shown as pickup.
    val shippingType = if (isDelivery) {
        ToggleShippingType.DELIVERY
    } else {
        ToggleShippingType.PICKUP
    }

    // The localized pickup label is read here because onTypeSelected compares item titles against
    // it.
    val pickupTitle = stringResource(R.string.picker_pickup)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Semantics that publish only the selected shipping type's enum name. The block is rebuilt
        // only when the type changes.
        val orderFulfillmentSelectorSemantics = remember(shippingType) {
            { semanticsPropertyReceiver: SemanticsPropertyReceiver ->
                semanticsPropertyReceiver.set(
                    key = SelectedShippingType,
                    value = shippingType.name
                )
            }
        }

        // Same selected-type entry plus the two enabled flags from toggleData. It is rebuilt when
        // either the type or the toggle data changes.
        val orderFulfillmentSelectorSemanticsWithDeliveryInfo = remember(shippingType, toggleData) {
            { semanticsPropertyReceiver: SemanticsPropertyReceiver ->
                semanticsPropertyReceiver.set(
                    key = SelectedShippingType,
                    value = shippingType.name
                )
                semanticsPropertyReceiver.set(
                    key = DeliveryEnabledSemantics,
                    value = toggleData.isDeliveryEnabled
                )
                semanticsPropertyReceiver.set(
                    key = DeliveryPickupEnabledSemantics,
                    value = toggleData.isPickupEnabled
                )
            }
        }

        // When provider ETA data exists, its title replaces the delivery subtitle. This happens
        // even if the third-party flag is off and the time section falls back to the standard
        // selector.
        val finalDeliverySubtitle = providerEtaData?.title
            ?: toggleData.deliverySubtitle

        // The toggle items are told apart by their title
        val onTypeSelected = remember(pickupTitle, onClickOrderFulfillmentPickup, onClickOrderFulfillmentDelivery) {
            { item: OrderShippingTypeItem ->
                if (item.title == pickupTitle) {
                    onClickOrderFulfillmentPickup()
                } else {
                    onClickOrderFulfillmentDelivery()
                }
            }
        }

        // Checked item, subtitles and enabled flags all come from the values computed above.
        // Clicks go through onTypeSelected.
        OrderShippingTypeToggle(
            modifier = Modifier
                .testingSemantics(false, orderFulfillmentSelectorSemantics)
                .testTag("delivery_option_selector")
                .fillMaxWidth()
                .testingSemantics(false, orderFulfillmentSelectorSemanticsWithDeliveryInfo)
                .testTag("delivery_option_selector"),
            checkedItem = shippingType,
            deliverySubtitle = finalDeliverySubtitle,
            pickupSubtitle = toggleData.pickupSubtitle,
            isDeliveryEnabled = toggleData.isDeliveryEnabled,
            isPickupEnabled = toggleData.isPickupEnabled,
            onClick = onTypeSelected
        )

        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing12))

        DeliveryTimeSelectorSection(
            providerEtaData,
            shopName,
            isEstimateLoading,
            timeSelectorData,
            isThirdPartyEnabled,
            onClickDate
        )
    }
}

/**
 * Chooses between the provider ETA row and the standard time selector. Both use the same test tag
 * and full width, and both report clicks through onClickDate with their own picker data.
 */
@Composable
private fun DeliveryTimeSelectorSection(
    providerEtaData: ProviderEtaData?,
    shopName: String,
    isEstimateLoading: Boolean,
    timeSelectorData: OrderTimeSelectorData,
    isThirdPartyEnabled: Boolean,
    onClickDate: (OrderDatePickerData?) -> Unit
) {
    // Both conditions are needed: ETA data alone or the flag alone leads to the standard selector.
    if (providerEtaData != null && isThirdPartyEnabled) {
        // The provider name and shop name fill the format arguments of the description string, in
        // that order.
        val description = stringResource(
            com.torrovik.storefront.R.string.third_party_delivery_description,
            providerEtaData.providerName,
            shopName
        )
        // Tapping the row passes the provider's own datePickerData rather than the one from
        // timeSelectorData.
        ProviderEtaSelector(
            iconRes = providerEtaData.iconRes,
            title = providerEtaData.title,
            description = description,
            showBorder = true,
            onClick = { onClickDate(providerEtaData.datePickerData) },
            modifier = Modifier
                .fillMaxWidth()
                .shimmerLoadingEffect(
                    isEnabled = isEstimateLoading,
                    backgroundColor = SliceTheme.colors.background
                )
                .testTag("delivery_time_selector"),
            subtitle = providerEtaData.subtitle
        )
    } else {
        // Exposes the selector's title and subtitle to tests. A null subtitle is published as an
        // empty string, since the key holds a non-null String.
        val timeSelectorSemantics = remember(timeSelectorData) {
            { semanticsPropertyReceiver: SemanticsPropertyReceiver ->
                semanticsPropertyReceiver.set(
                    key = TimeSelectorTitleSemantics,
                    value = timeSelectorData.state.title
                )
                semanticsPropertyReceiver.set(
                    key = TimeSelectorSubtitleSemantics,
                    value = timeSelectorData.state.subtitle.orEmpty()
                )
            }
        }

        // The shimmer is tied to isEstimateLoading here too, so this selector also shimmers while
        // a provider estimate loads.
        TimeSelector(
            modifier = Modifier
                .fillMaxWidth()
                .shimmerLoadingEffect(
                    isEnabled = isEstimateLoading,
                    backgroundColor = SliceTheme.colors.background
                )
                .testingSemantics(false, timeSelectorSemantics)
                .testTag("delivery_time_selector"),
            state = timeSelectorData.state,
            onClick = { onClickDate(timeSelectorData.datePickerData) }
        )
    }
}


/**
 * With ETA data null and the third-party flag false, the preview shows delivery checked above the
 * standard time selector.
 */
@Composable
@Preview
private fun OrderDetailsReviewComponentPreview() {
    SliceAppTheme {
        OrderDetailsReviewComponent(
            isDelivery = true,
            toggleData = remember {
                OrderShippingToggleData(
                    deliverySubtitle = "Mocked Delivery",
                    pickupSubtitle = "Mocked Pickup",
                    isDeliveryEnabled = true,
                    isPickupEnabled = true
                )
            },
            timeSelectorData = remember { OrderTimeSelectorData(TimeSelectorState(R.drawable.acl_ic_clock, "title", "subtitle", true), null) },
            providerEtaData = null,
            shopName = "Test shop",
            isEstimateLoading = false,
            isThirdPartyEnabled = false,
            onClickOrderFulfillmentPickup = {},
            onClickOrderFulfillmentDelivery = {},
            onClickDate = {}
        )
    }
}
