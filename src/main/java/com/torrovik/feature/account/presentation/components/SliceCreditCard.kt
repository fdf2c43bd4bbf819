/*
 * Shows a full-width card with one row: a fixed localized title on the left and the caller's
 * credit string on the right, both centred vertically. The credit is displayed exactly as passed
 * in, with no formatting here.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.account.presentation.R

@Composable
internal fun SliceCreditCard(
    credit: String,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth comes after the caller's modifier, so the card is asked to fill the width even
    // when the caller passes none.
    CardContainer(modifier = modifier.fillMaxWidth()) {
        // SpaceBetween places the title at the start and the value at the end, with any spare
        // width between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SliceTheme.dimens.spacing16),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The test tags let UI tests find the title and the value separately.
            Text(
                modifier = Modifier.testTag("slice_credit_title"),
                text = stringResource(R.string.slice_credit),
                style = SliceTheme.typography.body15,
            )
            // The value uses the price12 style, while the title uses body15.
            Text(
                modifier = Modifier.testTag("slice_credit_value"),
                text = credit,
                style = SliceTheme.typography.price12,
            )
        }
    }
}
