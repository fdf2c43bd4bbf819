package com.torrovik.components.library.bottomsheets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.R
import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlItem
import com.torrovik.components.library.model.ActionIcon

/**
 * Two fixed content lambdas that differ only in isInverse (false, then true); every callback is an
 * empty lambda, so interactions change nothing.
 */
object `ComposableSingletons$DeliveryOptionsBottomSheetContentKt` {

    // One item starts checked so the button's lookup of the selected item succeeds.
    private val itemModels = listOf(
        SegmentedControlItem(icon = R.drawable.acl_ic_home, title = "Meet at door", isChecked = true),
        SegmentedControlItem(icon = R.drawable.acl_ic_loyalty, title = "Leave at door"),
    )

    internal var lambda_1: @Composable () -> Unit = {
        DeliveryOptionsBottomSheetContent(
            isInverse = false,
            actionIcon = ActionIcon(R.drawable.acl_ic_close, stringResource(id = R.string.acl_selector_icon)) {},
            itemModels = itemModels,
            buttonLabel = "Update",
            onButtonClick = { _, _ -> },
            onDeliveryOptionChanged = {},
        )
    }

    internal var lambda_2: @Composable () -> Unit = {
        DeliveryOptionsBottomSheetContent(
            isInverse = true,
            actionIcon = ActionIcon(R.drawable.acl_ic_close, stringResource(id = R.string.acl_selector_icon)) {},
            itemModels = itemModels,
            buttonLabel = "Update",
            onButtonClick = { _, _ -> },
            onDeliveryOptionChanged = {},
        )
    }

}
