package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.common.internal.util.SingletonHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The queries searched in the conversation options, newest first, kept for the life of the
 * process. One instance per process.
 */
internal class RecentSearchHistoryRepository private constructor() {
    private val queries = MutableStateFlow<List<String>>(emptyList())

    val recentQueries: StateFlow<List<String>> = queries.asStateFlow()

    /** Puts [query] first; an earlier search for the same text moves up rather than repeating. */
    fun addRecentQuery(query: String) {
        queries.update { listOf(query) + (it - query) }
    }

    /** Removes the query at [index] of [recentQueries]. */
    fun removeRecentQuery(index: Int) {
        queries.update { current -> current.filterIndexed { i, _ -> i != index } }
    }

    companion object : SingletonHolder<RecentSearchHistoryRepository, Unit>({ RecentSearchHistoryRepository() })
}
