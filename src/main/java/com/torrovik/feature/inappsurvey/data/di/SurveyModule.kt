/*
 * Builds the survey network client from the shared Retrofit instance marked by the CoreRetrofit
 * qualifier and keeps one copy for the whole app.
 */
package com.torrovik.feature.inappsurvey.data.di

import com.torrovik.core.utils.di.CoreRetrofit
import com.torrovik.feature.inappsurvey.data.remote.SurveyApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object SurveyModule {

    @Provides
    @Singleton
    @JvmName("provideSurveyApiService\$data")
    internal fun provideSurveyApiService(@CoreRetrofit retrofit: Retrofit): SurveyApiService {
        // Retrofit generates the implementation from the interface's annotations.
        return retrofit.create(SurveyApiService::class.java)
    }
}
