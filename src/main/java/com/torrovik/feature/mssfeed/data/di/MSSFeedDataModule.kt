/*
 * Abstract provider declaration mapping MSSFeedRepositoryImpl to the MSSFeedRepository interface,
 * with no body.
 */
package com.torrovik.feature.mssfeed.data.di

import com.torrovik.feature.mssfeed.data.repository.MSSFeedRepositoryImpl
import com.torrovik.feature.mssfeed.domain.repository.MSSFeedRepository

abstract class MSSFeedDataModule {

    abstract fun provideMSSFeedRepository(
        repository: MSSFeedRepositoryImpl
    ): MSSFeedRepository
}
