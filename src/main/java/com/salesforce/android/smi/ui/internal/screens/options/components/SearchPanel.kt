/*
 * Lays out a search field above one of three bodies, picked from the query and the results: recent
 * queries followed by the caller's content, a no-results icon, or a list of matching entries. The
 * panel holds no state. Query edits, recent-query removals and result selections all go back
 * through callbacks, and the caller's next parameters decide what is drawn.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getRawText
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * A search field over the conversation. With no query it shows the recent queries (a tap searches
 * again, the cancel icon removes one) above the screen's own content; with a query it shows the
 * matching entries, or the no-results icon when none match.
 */
@Composable
internal fun SearchPanel(
    modifier: Modifier = Modifier,
    recentQueries: List<String>,
    searchQuery: String,
    searchResults: List<ChatFeedEntry.ConversationEntryModel>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (Int) -> Unit,
    onSelectSearchResult: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier.padding(SMIDimens.Padding.dp16),
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp12),
    ) {
        // The field shows whatever searchQuery the caller passes back. Typing only reaches the
        // screen if onQueryChanged leads to a new searchQuery.
        OutlinedTextField(
            value = searchQuery,
            onValueChange = onQueryChanged,
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            leadingIcon = { Icon(painter = MaterialTheme.icons.search, contentDescription = null) },
            trailingIcon = {
                if (searchQuery.isNotEmpty()) {
                    // Clearing sends an empty query, which switches the panel back to the recent
                    // queries.
                    IconButton(onClick = { onQueryChanged("") }) {
                        Icon(painter = MaterialTheme.icons.cancel, contentDescription = null)
                    }
                }
            },
        )
        // The branch depends on the query, not on the results. A query of only spaces is not
        // empty, so it goes to the results branches.
        if (searchQuery.isEmpty()) {
            LazyColumn {
                // A tap on a row sends that query as the new text, which runs it again. Removal is
                // reported by position, so the index is only meaningful against the caller's list
                // in the same order.
                itemsIndexed(recentQueries) { index, query ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onQueryChanged(query) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = query, modifier = Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
                        IconButton(onClick = { onRemoveRecentQuery(index) }) {
                            Icon(painter = MaterialTheme.icons.cancel, contentDescription = null)
                        }
                    }
                }
                // The caller's content sits in the same lazy list after the recent queries, so it
                // scrolls with them.
                item { content() }
            }
        } else if (searchResults.isEmpty()) {
            // The column sets no horizontal alignment, so the icon centres itself with its own
            // align modifier.
            Icon(
                painter = MaterialTheme.icons.noSearch,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
        } else {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8)) {
                // Results are keyed by keyId. A lazy list throws on duplicate keys, so each result
                // needs a distinct keyId.
                items(searchResults, key = { it.keyId }) { entry ->
                    Column(modifier = Modifier.fillMaxWidth().clickable { onSelectSearchResult(entry) }) {
                        Text(text = entry.senderDisplayName, style = MaterialTheme.typography.labelMedium)
                        // A null raw text shows as an empty preview line. Longer text is cut to
                        // two lines.
                        Text(text = entry.getRawText().orEmpty(), maxLines = 2, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
    }
}
