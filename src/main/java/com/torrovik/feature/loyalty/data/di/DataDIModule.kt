/*
 * Dagger module that binds each of the five loyalty repository interfaces to its data-layer
 * implementation. Consumers inject the domain interface while Dagger supplies the Impl class. Each
 * Impl must itself be obtainable from the graph, and each interface can be bound only once in a
 * component.
 */
package com.torrovik.feature.loyalty.data.di

import com.torrovik.feature.loyalty.data.repository.AchievementsRepositoryImpl
import com.torrovik.feature.loyalty.data.repository.EligibleShopsRepositoryImpl
import com.torrovik.feature.loyalty.data.repository.EnrollmentRepositoryImpl
import com.torrovik.feature.loyalty.data.repository.MetaDataRepositoryImpl
import com.torrovik.feature.loyalty.data.repository.SummaryRepositoryImpl
import com.torrovik.feature.loyalty.domain.repository.AchievementsRepository
import com.torrovik.feature.loyalty.domain.repository.EligibleShopsRepository
import com.torrovik.feature.loyalty.domain.repository.EnrollmentRepository
import com.torrovik.feature.loyalty.domain.repository.MetaDataRepository
import com.torrovik.feature.loyalty.domain.repository.SummaryRepository
import dagger.Binds
import dagger.Module

/**
 * Binds methods carry no body and must be abstract, which is why this module is an abstract class
 * rather than an object like DataDIModuleObject.
 */
@Module
internal abstract class DataDIModule {

    /**
     * No scope annotation sits on the binding, so any scoping comes from the Impl class itself.
     */
    @Binds
    internal abstract fun bindSummaryRepository(
        repository: SummaryRepositoryImpl
    ): SummaryRepository

    @Binds
    internal abstract fun bindEnrollmentRepository(
        repository: EnrollmentRepositoryImpl
    ): EnrollmentRepository

    @Binds
    internal abstract fun bindAchievementsRepository(
        repository: AchievementsRepositoryImpl,
    ): AchievementsRepository

    @Binds
    internal abstract fun bindMetaDataRepository(repository: MetaDataRepositoryImpl): MetaDataRepository

    @Binds
    internal abstract fun bindEligibleShopsRepository(repository: EligibleShopsRepositoryImpl) :
            EligibleShopsRepository
}
