/*
 * Compose controls for one cart line: a small stepper that reports quantity changes as deltas or
 * asks for deletion, and a circular clickable delete icon. Both wrap themselves in SliceAppTheme,
 * so they can be placed outside a themed tree. The stepper is tagged by list position and
 * publishes its quantity through a custom semantics key so tests can find each row and read its
 * value. The previews render each control with no-op callbacks.
 */
package com.torrovik.storefront.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.steppers.Stepper
import com.torrovik.components.library.steppers.StepperAction
import com.torrovik.components.library.steppers.StepperSize
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.ReferenceIds
import com.torrovik.core.ui.compose.utils.testingSemantics
import com.torrovik.storefront.R

/**
 * Key that QuantityStepper fills with its integer quantity through testingSemantics, next to the
 * position-based test tag.
 */
val STEPPER_QUANTITY = SemanticsPropertyKey<Int>("stepper_quantity")

@Composable
fun QuantityStepper(
    position: Int,
    quantity: Int,
    onChange: (Int) -> Unit,
    onDeleteItem: () -> Unit,
    modifier: Modifier = Modifier
) {
    SliceAppTheme {
        // The stepper takes a Double, so quantity 2 is shown as 2.0.
        Stepper(
            modifier = modifier
                .testTag(ReferenceIds.TestTags.Cart.cartItemQuantity(position))
                .testingSemantics(false) { set(STEPPER_QUANTITY, quantity) },
            value = quantity.toDouble(),
            size = StepperSize.Small,
            enabled = true,
            onStepperClick = { action ->
                when (action) {
                    // Delete goes to onDeleteItem, and Expand is ignored, so neither one changes
                    // the count here.
                    StepperAction.Delete -> onDeleteItem()
                    StepperAction.Expand -> Unit
                    is StepperAction.Minus -> onChange(-1)
                    is StepperAction.Plus -> onChange(1)
                }
            }
        )
    }
}

@Composable
fun BundleRemovalIcon(onDeleteItem: () -> Unit, modifier: Modifier = Modifier) {
    SliceAppTheme {
        // clip comes before clickable so the ripple stays inside the circle, and padding comes
        // after so the spacing4 inset is part of the clickable area.
        SliceIcon(
            resId = R.drawable.acl_ic_delete,
            size = IconSize.Small,
            contentDescription = stringResource(R.string.acl_delete_icon_content_description),
            modifier = modifier
                .clip(CircleShape)
                .clickable(onClick = onDeleteItem)
                .padding(SliceTheme.dimens.spacing4)
        )
    }
}

/**
 * Renders the stepper at position 0 with quantity 1.
 */
@Preview
@Composable
private fun QuantityStepperPreview() {
    SliceAppTheme {
        QuantityStepper(
            position = 0,
            quantity = 1,
            onChange = {},
            onDeleteItem = {}
        )
    }
}

/**
 * Renders the delete icon with a no-op click.
 */
@Preview
@Composable
private fun BundleRemovalIconPreview() {
    SliceAppTheme {
        BundleRemovalIcon(
            onDeleteItem = {}
        )
    }
}
