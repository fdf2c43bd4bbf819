/*
 * Tells Hilt to satisfy every app-wide SurveyRepository request with SurveyRepositoryImpl, so
 * callers depend only on the domain interface.
 */
package com.torrovik.feature.inappsurvey.data.di

import com.torrovik.feature.inappsurvey.data.repository.SurveyRepositoryImpl
import com.torrovik.feature.inappsurvey.domain.repository.SurveyRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
@Suppress("unused", "UnusedPrivateMember")
internal abstract class SurveyBindsModule {

    /**
     * Hilt must be able to construct the implementation itself.
     */
    @Binds
    internal abstract fun bindSurveyRepository(repository: SurveyRepositoryImpl): SurveyRepository
}
