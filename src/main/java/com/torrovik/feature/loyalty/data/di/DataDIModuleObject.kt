/*
 * Dagger module that creates each loyalty Retrofit service from the Retrofit instance qualified
 * with @CoreRetrofit. All five services share its base URL, client and converters, and their
 * relative paths resolve against that base URL. No provider is scoped, so Dagger may call
 * retrofit.create again each time a service is injected.
 */
package com.torrovik.feature.loyalty.data.di

import com.torrovik.core.utils.di.CoreRetrofit
import com.torrovik.feature.loyalty.data.api.AchievementsApiService
import com.torrovik.feature.loyalty.data.api.EligibleShopsAPIService
import com.torrovik.feature.loyalty.data.api.EnrollmentApiService
import com.torrovik.feature.loyalty.data.api.MetaDataApiService
import com.torrovik.feature.loyalty.data.api.SummaryApiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal object DataDIModuleObject {

    @Provides
    @JvmName("provideSummaryApiService\$data")
    internal fun provideSummaryApiService(@CoreRetrofit retrofit: Retrofit): SummaryApiService =
        retrofit.create(SummaryApiService::class.java)

    @Provides
    @JvmName("provideEnrollmentApiService\$data")
    internal fun provideEnrollmentApiService(@CoreRetrofit retrofit: Retrofit): EnrollmentApiService =
        retrofit.create(EnrollmentApiService::class.java)

    @Provides
    @JvmName("provideMetaDataApiService\$data")
    internal fun provideMetaDataApiService(@CoreRetrofit retrofit: Retrofit): MetaDataApiService =
        retrofit.create(MetaDataApiService::class.java)

    @Provides
    @JvmName("provideAchievementsApiService\$data")
    internal fun provideAchievementsApiService(@CoreRetrofit retrofit: Retrofit): AchievementsApiService =
        retrofit.create(AchievementsApiService::class.java)

    @Provides
    @JvmName("provideEligibleShopsApiService\$data")
    internal fun provideEligibleShopsApiService(@CoreRetrofit retrofit: Retrofit): EligibleShopsAPIService =
        retrofit.create(EligibleShopsAPIService::class.java)
}
