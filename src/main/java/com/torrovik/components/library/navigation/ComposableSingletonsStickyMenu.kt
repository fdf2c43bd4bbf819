/*
 * Holds a composable lambda that draws a padded column on the theme background with a StickyMenu
 * of six fixed items inside it. The selected item id lives in remembered state. The menu's
 * selection callback writes to that state, so a tap changes which item is shown as selected.
 */
package com.torrovik.components.library.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.torrovik.components.library.theme.SliceTheme

@Suppress("MagicNumber")
object ComposableSingletonsStickyMenu {
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(SliceTheme.colors.background)
                .padding(all = SliceTheme.dimens.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Starts at 1, so the first item is selected on first composition; remember keeps the
            // user's choice across recompositions.
            var selectedItemId: Int by remember { mutableStateOf(value = 1) }

            val menuItems = listOf(
                MenuItem(id = 1, name = "Classics"),
                MenuItem(id = 2, name = "Vegan"),
                MenuItem(id = 3, name = "Carnivore"),
                MenuItem(id = 4, name = "Biancchi"),
                MenuItem(id = 5, name = "Sides"),
                MenuItem(id = 6, name = "Drinks & Beverages"),
            )

            // onItemSelected is wrapped in remember so the same lambda instance is passed on every
            // recomposition; the search click is a no-op here.
            StickyMenu(
                items = menuItems,
                selectedBackgroundColor = Color(0xFFDF3330),
                selectedItemId = selectedItemId,
                onSearchMenuClick = {},
                onItemSelected = remember { { id: Int -> selectedItemId = id } },
            )
        }
    }
}
