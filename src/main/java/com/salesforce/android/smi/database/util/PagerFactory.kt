/*
 * Builds a Paging 3 Pager whose prefetch distance and first load size scale with the page size,
 * and attaches a remote mediator only when one is given.
 */
package com.salesforce.android.smi.database.util

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.RemoteMediator

@OptIn(ExperimentalPagingApi::class)
internal fun <Key : Any, Value : Any> createPager(
    pageSize: Int,
    remoteMediator: RemoteMediator<Key, Value>? = null,
    pagingSourceFactory: () -> PagingSource<Key, Value>,
): Pager<Key, Value> {
    // For example, a page size of 20 gives a prefetch distance of 40 and a first load of 60, with
    // placeholders on.
    val pagingConfig = PagingConfig(
        pageSize = pageSize,
        prefetchDistance = pageSize * 2,
        enablePlaceholders = true,
        initialLoadSize = pageSize * 3
    )
    // Without a mediator, paging reads only from the local paging source.
    return if (remoteMediator != null) {
        Pager(
            config = pagingConfig,
            remoteMediator = remoteMediator,
            pagingSourceFactory = pagingSourceFactory
        )
    } else {
        Pager(
            config = pagingConfig,
            pagingSourceFactory = pagingSourceFactory
        )
    }
}
