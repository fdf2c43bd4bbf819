/*
 * Builds SmsOptInController objects from four providers: the user repository, the SMS opt-in
 * status use case, dispatchers and an application coroutine scope. create stores the providers
 * without calling them; get then draws a value from each, in declaration order, and passes them to
 * newInstance, which calls the controller constructor. Each get therefore yields a fresh
 * controller, though whether its dependencies are shared depends on what the providers return.
 */
package com.torrovik.storefront.usecases.smsoptin;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SmsOptInController_Factory implements Factory<SmsOptInController> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetSmsOptInStatusUseCase> getSmsOptInStatusUseCaseProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Supplies the CoroutineScope handed to the controller; this factory only forwards it and never
   * starts or cancels work in it.
   */
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private SmsOptInController_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetSmsOptInStatusUseCase> getSmsOptInStatusUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getSmsOptInStatusUseCaseProvider = getSmsOptInStatusUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
  }

  @Override
  public SmsOptInController get() {
    return newInstance(userRepositoryProvider.get(), getSmsOptInStatusUseCaseProvider.get(), dispatchersProvider.get(), applicationCoroutineScopeProvider.get());
  }

  public static SmsOptInController_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetSmsOptInStatusUseCase> getSmsOptInStatusUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider) {
    return new SmsOptInController_Factory(userRepositoryProvider, getSmsOptInStatusUseCaseProvider, dispatchersProvider, applicationCoroutineScopeProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build a controller without any
   * providers; the argument order matches the one get uses.
   */
  public static SmsOptInController newInstance(UserRepository userRepository,
      GetSmsOptInStatusUseCase getSmsOptInStatusUseCase, DispatchersProvider dispatchersProvider,
      CoroutineScope applicationCoroutineScope) {
    return new SmsOptInController(userRepository, getSmsOptInStatusUseCase, dispatchersProvider, applicationCoroutineScope);
  }
}
