/*
 * Builds Pager instances that share one paging configuration derived from a single page size,
 * attaching a remote mediator only when one is given.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.RemoteMediator

@OptIn(ExperimentalPagingApi::class)
internal class PagingDataFactory<T : Any> {
    fun createPager(
        pageSize: Int,
        remoteMediator: RemoteMediator<Long, T>? = null,
        pagingSourceFactory: () -> PagingSource<Long, T>
    ): Pager<Long, T> {

        // Example: pageSize 20 gives prefetchDistance 40 and initialLoadSize 60; placeholders let
        // the list hold slots for items not yet loaded when the source reports counts.
        val pagingConfig = PagingConfig(
            pageSize = pageSize,
            prefetchDistance = pageSize * 2,
            enablePlaceholders = true,
            initialLoadSize = pageSize * 3
        )

        // Without a mediator the pager only reads what the paging source provides and never
        // triggers network loads.
        return if (remoteMediator != null) Pager(
            config = pagingConfig,
            remoteMediator = remoteMediator,
            pagingSourceFactory = pagingSourceFactory
        ) else Pager(
            config = pagingConfig,
            pagingSourceFactory = pagingSourceFactory
        )
    }
}
