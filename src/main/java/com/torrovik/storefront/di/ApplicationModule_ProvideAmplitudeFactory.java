/*
 * Supplies an AmplitudeClient to Dagger by asking the ApplicationModule singleton each time, and
 * fails on a null result. The factory has no inputs, so create() hands back one shared instance.
 */
package com.torrovik.storefront.di;

import com.amplitude.api.AmplitudeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAmplitudeFactory implements Factory<AmplitudeClient> {
  @Override
  public AmplitudeClient get() {
    return provideAmplitude();
  }

  /**
   * Every caller gets the same factory object, built lazily on first access to InstanceHolder.
   */
  public static ApplicationModule_ProvideAmplitudeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmplitudeClient provideAmplitude() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAmplitude());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideAmplitudeFactory INSTANCE = new ApplicationModule_ProvideAmplitudeFactory();
  }
}
