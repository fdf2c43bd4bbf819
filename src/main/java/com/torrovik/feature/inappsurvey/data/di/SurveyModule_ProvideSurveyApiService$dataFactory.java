/*
 * Produces the SurveyApiService by passing a Retrofit instance from the stored provider to
 * SurveyModule's provideSurveyApiService$data method. get resolves the Retrofit provider and calls
 * the static helper, which calls that method on SurveyModule.INSTANCE.
 */
package com.torrovik.feature.inappsurvey.data.di;

import com.torrovik.feature.inappsurvey.data.remote.SurveyApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SurveyModule_ProvideSurveyApiService$dataFactory implements Factory<SurveyApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private SurveyModule_ProvideSurveyApiService$dataFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveyApiService get() {
    return provideSurveyApiService$data(retrofitProvider.get());
  }

  public static SurveyModule_ProvideSurveyApiService$dataFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SurveyModule_ProvideSurveyApiService$dataFactory(retrofitProvider);
  }

  public static SurveyApiService provideSurveyApiService$data(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never returns a null service.
    return Preconditions.checkNotNullFromProvides(SurveyModule.INSTANCE.provideSurveyApiService$data(retrofit));
  }
}
