/*
 * Renders a full-width "add payment method" row as a StandardListItem with a chevron configuration
 * and a plus leading icon, and sends taps to onClick.
 */
package com.torrovik.components.library.bottomsheets.paymentmethod

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.torrovik.components.library.R
import com.torrovik.components.library.listItems.StandardListItem
import com.torrovik.components.library.listItems.standard.StandardItem
import com.torrovik.components.library.listItems.standard.StandardItemConfiguration

@Composable
fun AddPaymentMethodItemContent(
    title: String,
    isInverse: Boolean,
    onClick: () -> Unit,
) {
    val alignmentModifier = Modifier.fillMaxWidth()
    val item = StandardItem(title, null)
    val config = StandardItemConfiguration.Chevron(leadingIconRes = R.drawable.acl_ic_plus)
    // The trailing lambda calls the caller's onClick on each click, and isInverse is passed
    // through unchanged.
    StandardListItem(
        itemModel = item,
        itemConfiguration = config,
        modifier = alignmentModifier,
        isInverse = isInverse,
    ) { onClick() }
}
