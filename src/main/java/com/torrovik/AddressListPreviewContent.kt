package com.torrovik

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.addressmanagement.presentation.R

@Composable
fun AddressListPreviewContent() {
    Column {
        val addressDataContent =
            AddressDataContent(1, "title", "subtitle")
        // Sample data with a no-op click, shown selected; wrap-content sizing keeps the item to its
        // content's size.
        AddressListItem(
            content = addressDataContent,
            onClick = { },
            icon = R.drawable.acl_ic_star_24,
            isSelected = true,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
        )
    }
}
