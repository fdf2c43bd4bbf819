/*
 * Renders a bottom-sheet body: a header with title and optional action icon, a search field, an
 * optional section title, and a scrolling list of results, all colored by the inverse flag. The
 * public composable hands the query callback to a private search field, which keeps the typed text
 * in its own state and reports each change upward. Rows come only from resultList, so any
 * filtering happens in the caller, which must pass a new list. Clicking a row reports that row's
 * StandardItem. Two previews show three sample rows in normal and inverse colors.
 */
package com.torrovik.components.library.bottomsheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.R
import com.torrovik.components.library.formelements.inputfield.SearchInputField
import com.torrovik.components.library.listItems.StandardListItem
import com.torrovik.components.library.listItems.standard.StandardItem
import com.torrovik.components.library.listItems.standard.StandardItemConfiguration
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.SectionTitle
import com.torrovik.components.library.titles.SectionTitleDefaults
import java.util.Locale

@Composable
public fun SearchBottomSheetContent(
    title: String,
    hint: String? = "",
    isInverse: Boolean = false,
    actionIcon: ActionIcon? = null,
    resultTitle: String? = null,
    resultList: List<SearchResultItem> = emptyList(),
    onQueryChanged: ((String) -> Unit)? = null,
    onItemClick: ((StandardItem) -> Unit)? = null
) {
    // The background swaps to the inverse color when isInverse is true, and the vertical padding
    // wraps the whole sheet, not each section.
    Column(
        modifier = Modifier
            .background(if (isInverse) SliceTheme.colors.backgroundInverse else SliceTheme.colors.background)
            .padding(top = SliceTheme.dimens.spacing8, bottom = SliceTheme.dimens.spacing20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BaseBottomSheetContent(Modifier.padding(horizontal = SliceTheme.dimens.spacing12), isInverse, actionIcon, title)

        SearchFieldContent(hint, isInverse, onQueryChanged)

        // The section title appears only for a non-null resultTitle; an empty string still draws
        // an empty title.
        resultTitle?.let {
            SectionTitle(
                title = it,
                modifier = Modifier.padding(
                    horizontal = SliceTheme.dimens.spacing24,
                    vertical = SliceTheme.dimens.spacing20
                ),
                colors = if (isInverse)
                    SectionTitleDefaults.defaultColorsInverse()
                else
                    SectionTitleDefaults.defaultColors()
            )
        }

        // weight(1f) gives the list the height left after the header, field and title, so the list
        // scrolls inside the sheet.
        LazyColumn(modifier = Modifier
            .fillMaxWidth()
            .weight(1f)) {
            // The click lambda is remembered per callback and item, so it is rebuilt only when
            // either changes; a null onItemClick leaves the rows with no click handler.
            items(resultList) { item ->
                StandardListItem(
                    itemModel = item.item,
                    itemConfiguration = item.config,
                    isInverse = isInverse,
                    onItemClick = onItemClick?.let { callback ->
                        remember<(StandardItem) -> Unit>(callback, item) { { callback(item.item) } }
                    }
                )
            }
        }
    }
}

@Composable
private fun SearchFieldContent(
    hint: String? = "",
    isInverse: Boolean = false,
    onQueryChanged: ((String) -> Unit)? = null
) {
    // The query text lives here and starts empty each time this field enters composition; the
    // caller cannot set it.
    var fieldValue by remember { mutableStateOf("") }
    // Keyed on onQueryChanged, so a new callback yields a new lambda. Each change updates the
    // shown text first, then notifies the caller, which may be null.
    val onChange : (String) -> Unit = remember(onQueryChanged) {
        {
            fieldValue = it
            onQueryChanged?.invoke(it)
        }
    }

    SearchInputField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = SliceTheme.dimens.spacing24,
                vertical = SliceTheme.dimens.spacing20
            ),
        text = fieldValue,
        hint = hint ?: "",
        isInverse = isInverse,
        onClearClick = remember(onChange) {
            {
                // Clearing goes through onChange, so the caller also receives the empty query, not
                // just the field.
                onChange("")
            }
        },
        onTextChanged = onChange
    )
}

@Composable
@Preview
private fun SearchBottomSheetContentPreviewDefault() {
    SearchBottomSheetContentPreview(false)
}
@Composable
@Preview
private fun SearchBottomSheetContentPreviewInverse() {
    SearchBottomSheetContentPreview(true)
}

@Composable
private fun SearchBottomSheetContentPreview(isInverse: Boolean) {
    SliceAppTheme {
        SearchBottomSheetContent(
            title = "Title".uppercase(Locale.ROOT),
            isInverse = isInverse,
            actionIcon = ActionIcon(drawableRes = R.drawable.acl_ic_close, contentDescription = "Close icon", onClick = {}),
            resultTitle = "Title".uppercase(Locale.ROOT),
            resultList = (0..2).map {
                // The range 0..2 yields three identical rows.
                defaultSearchResultItem()
            }
        )
    }
}

/**
 * Builds one sample row whose configuration is a chevron.
 */
private fun defaultSearchResultItem(): SearchResultItem {
    return SearchResultItem(
        StandardItem("Title", "Subtitle"),
        StandardItemConfiguration.Chevron()
    )
}
