/*
 * Builds SmsOptInInteractor objects from a single SmsOptInRepository provider: get draws one
 * repository and passes it through newInstance to the constructor, so each get returns a new
 * interactor.
 */
package com.torrovik.storefront.usecases.smsoptin;

import com.torrovik.repositories.smsoptin.SmsOptInRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SmsOptInInteractor_Factory implements Factory<SmsOptInInteractor> {
  private final Provider<SmsOptInRepository> smsOptInRepositoryProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory; a null provider is
   * not checked here and only fails once get calls it.
   */
  private SmsOptInInteractor_Factory(Provider<SmsOptInRepository> smsOptInRepositoryProvider) {
    this.smsOptInRepositoryProvider = smsOptInRepositoryProvider;
  }

  @Override
  public SmsOptInInteractor get() {
    return newInstance(smsOptInRepositoryProvider.get());
  }

  public static SmsOptInInteractor_Factory create(
      Provider<SmsOptInRepository> smsOptInRepositoryProvider) {
    return new SmsOptInInteractor_Factory(smsOptInRepositoryProvider);
  }

  public static SmsOptInInteractor newInstance(SmsOptInRepository smsOptInRepository) {
    return new SmsOptInInteractor(smsOptInRepository);
  }
}
