/*
 * Shows one row with a clickable address section on the left and a delivery/pickup toggle on the
 * right, driven by view model state. The public overload collects four flows into Compose state
 * and passes plain values to the internal overload, which lays out both children and sends every
 * user interaction back as an AddressManagementUIAction through a single callback. The tooltip
 * beside the address shows while the tooltip status is non-null. The preview renders the internal
 * overload with fixed values and no view model.
 */
package com.torrovik.addressmanagement.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.torrovik.addressmanagementi.models.AddressManagementUIAction
import com.torrovik.components.library.formelements.toggle.OrderShippingTypeToggle
import com.torrovik.components.library.formelements.toggle.OrderShippingTypeTogglePadding
import com.torrovik.components.library.status.tooltip.TooltipContainer
import com.torrovik.components.library.status.tooltip.TooltipText
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.ClickableAddressSection
import com.torrovik.components.library.titles.SectionTitleDefaults
import com.torrovik.components.library.util.nonScaledSp
import com.torrovik.core.domain.models.TooltipStatus
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.ui.compose.utils.testingSemantics
import com.torrovik.core.ui.test.SelectedShippingType
import com.torrovik.components.library.formelements.toggle.ShippingType as ToggleShippingType

@Composable
fun AddressAndOrderManagementContent(viewModel: AddressManagementViewModel) {
    // This flow is collected only while the lifecycle is at least RESUMED, while the other three
    // flows are collected for as long as this composable stays in composition.
    val shippingTypeInfoTitle by viewModel
        .shippingTypeInfoTitle
        .collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED)
    val address by viewModel.address.collectAsState()
    val tooltipStatus by viewModel.tooltipStatus.collectAsState()
    val shippingType by viewModel.shippingTypeValue.collectAsState()
    // A null info title becomes an empty title through orEmpty, but time stays null, so the
    // address section receives no time at all in that case.
    AddressAndOrderManagementContent(
        title = shippingTypeInfoTitle?.title.orEmpty(),
        address = address,
        time = shippingTypeInfoTitle?.time,
        type = shippingType,
        status = tooltipStatus,
        uiAction = viewModel::handleAction
    )
}

@Composable
internal fun AddressAndOrderManagementContent(
    title: String,
    address: String?,
    time: String?,
    type: ShippingType,
    status: TooltipStatus?,
    uiAction: (AddressManagementUIAction) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Two references are created so each child can be constrained against the other as well as
        // against the parent.
        val (addressSection, shippingTypeToggle) = createRefs()

        ClickableAddressSection(
            modifier = Modifier
                .constrainAs(addressSection) {
                    start.linkTo(parent.start)
                    end.linkTo(shippingTypeToggle.start)
                    centerVerticallyTo(parent)
                    // With its end linked to the toggle's start, fillToConstraints makes the
                    // section take exactly the width left over by the toggle, so a long address
                    // cannot run under it.
                    width = Dimension.fillToConstraints
                },
            title = title,
            subtitle = address.orEmpty(),
            time = time,
            titleStyle = SliceTheme.typography.body13.copy(
                fontSize = SliceTheme.typography.body13.fontSize.nonScaledSp
            ),
            subtitleStyle = SliceTheme.typography.itemLabel17.copy(
                fontSize = SliceTheme.typography.itemLabel17.fontSize.nonScaledSp
            ),
            colors = SectionTitleDefaults.customColors(
                backgroundColor = SliceTheme.colors.surfaceInverse,
                titleColor = SliceTheme.colors.contentSubtle,
                labelColor = SliceTheme.colors.content,
                subtitleColor = SliceTheme.colors.contentInverse
            ),
            sectionOnClick = { uiAction(AddressManagementUIAction.ClickOrderFulfillmentDetails) },
            iconContent = { modifier ->
                TooltipContainer(
                    modifier = modifier,
                    showTooltip = status != null,
                    onDismissRequest = { uiAction(AddressManagementUIAction.OnDismissTooltip) },
                    attachedContent = { },
                    tooltipContent = {
                        status?.let {
                            // Keyed on the status, this effect sends OnViewedTooltip once when a
                            // status appears or changes to a different value, not on every
                            // recomposition.
                            LaunchedEffect(it) {
                                uiAction(AddressManagementUIAction.OnViewedTooltip(it))
                            }
                            TooltipText(text = it.text)
                        }
                    },
                )
            }
        )

        // Map the domain shipping type onto the toggle's own shipping type
        val toggleType = if (type == ShippingType.DELIVERY) {
            ToggleShippingType.DELIVERY
        } else {
            // Every ShippingType other than DELIVERY lands here, so the toggle only ever shows one
            // of its two options.
            ToggleShippingType.PICKUP
        }

        // The test tag and the SelectedShippingType semantics value, which is the toggle type's
        // name such as "PICKUP", let UI tests find the toggle and read which option is checked.
        OrderShippingTypeToggle(
            modifier = Modifier
                .testTag("delivery_option_selector")
                .padding(start = SliceTheme.dimens.spacing16)
                .constrainAs(shippingTypeToggle) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
                .testingSemantics(false) {
                    set(SelectedShippingType, toggleType.name)
                },
            checkedItem = toggleType,
            titleStyle = SliceTheme.typography.itemLabel13.copy(
                fontSize = SliceTheme.typography.itemLabel13.fontSize.nonScaledSp
            ),
            togglePaddings = OrderShippingTypeTogglePadding(
                SliceTheme.dimens.spacing8,
                SliceTheme.dimens.spacing6
            ),
        ) { shippingType ->
            if (shippingType.title != "Pickup") {
                // The action is chosen by comparing the tapped item's title with the literal
                // "Pickup": a title of "Pickup" sends the pickup action, and any other title sends
                // this delivery action.
                uiAction(AddressManagementUIAction.ClickOrderFulfillmentDelivery)
            } else {
                uiAction(AddressManagementUIAction.ClickOrderFulfillmentPickup)
            }
        }
    }
}

@Composable
@Preview
private fun AddressAndOrderManagementPreview() {
    // SliceAppTheme wraps the preview because the content reads SliceTheme typography, colors and
    // dimens, and a null status keeps the tooltip hidden.
    SliceAppTheme {
        AddressAndOrderManagementContent(
            title = "",
            address = "address",
            time = "43 min",
            type = ShippingType.PICKUP,
            status = null,
            uiAction = { }
        )
    }
}
