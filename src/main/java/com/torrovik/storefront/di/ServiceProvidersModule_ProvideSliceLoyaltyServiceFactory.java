/*
 * Builds a LoyaltyService for Dagger from a module object plus eight dependencies: Context,
 * RemoteExperimentsAndVariables, LoyaltyRepository, LocalStorage, UserManager, Loyalty,
 * CartRepository and DispatchersProvider. Construction and create() keep references only. Every
 * dependency is resolved lazily when get() runs. The static provideSliceLoyaltyService then
 * forwards them to the module and turns a null result into an exception. Since no service is
 * cached, two get() calls ask the module twice and can yield two different objects unless scoping
 * elsewhere prevents it.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.torrovik.core.services.loyalty.LoyaltyService;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.loyalty.LoyaltyRepository;
import com.torrovik.storage.local.preferences.LocalStorage;
import com.torrovik.storefront.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Needs a ServiceProvidersModule instance, since provideSliceLoyaltyService is an instance method;
 * the eight other inputs come through providers.
 */
public final class ServiceProvidersModule_ProvideSliceLoyaltyServiceFactory implements Factory<LoyaltyService> {
  /**
   * A null module would make every get() fail, since the provide method is called on it directly.
   */
  private final ServiceProvidersModule module;

  private final Provider<Context> contextProvider;

  /**
   * Requested second in get(), right after the Context.
   */
  private final Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies a Loyalty object, distinct from the LoyaltyRepository requested just before it.
   */
  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Holds a provider whose result is itself a DispatchersProvider. get() calls it to obtain the
   * object passed last to the module.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The module is held directly and shared by every get(); the providers are stored untouched, so
   * none of Context, LoyaltyRepository, LocalStorage, UserManager, Loyalty, CartRepository or
   * DispatchersProvider is created here.
   */
  public ServiceProvidersModule_ProvideSliceLoyaltyServiceFactory(ServiceProvidersModule module,
      Provider<Context> contextProvider,
      Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<LocalStorage> localStorageProvider, Provider<UserManager> userManagerProvider,
      Provider<Loyalty> loyaltyProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.remoteExperimentsAndVariablesProvider = remoteExperimentsAndVariablesProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
    this.userManagerProvider = userManagerProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LoyaltyService get() {
    // Each call requests all eight dependencies in parameter order, Context first and
    // DispatchersProvider last, and passes them with the module to the static method; nothing is cached.
    return provideSliceLoyaltyService(module, contextProvider.get(), remoteExperimentsAndVariablesProvider.get(), loyaltyRepositoryProvider.get(), localStorageProvider.get(), userManagerProvider.get(), loyaltyProvider.get(), cartRepositoryProvider.get(), dispatchersProvider.get());
  }

  /**
   * Returns a new factory on each call. The arguments pass straight to the constructor in the same
   * order, so every one of the nine must match the constructor's types by position.
   */
  public static ServiceProvidersModule_ProvideSliceLoyaltyServiceFactory create(
      ServiceProvidersModule module, Provider<Context> contextProvider,
      Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<LocalStorage> localStorageProvider, Provider<UserManager> userManagerProvider,
      Provider<Loyalty> loyaltyProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ServiceProvidersModule_ProvideSliceLoyaltyServiceFactory(module, contextProvider, remoteExperimentsAndVariablesProvider, loyaltyRepositoryProvider, localStorageProvider, userManagerProvider, loyaltyProvider, cartRepositoryProvider, dispatchersProvider);
  }

  /**
   * Takes the module as its first parameter, so a caller with ready objects can build the service
   * without any providers. The remaining eight keep the order used by the module method.
   */
  public static LoyaltyService provideSliceLoyaltyService(ServiceProvidersModule instance,
      Context context, RemoteExperimentsAndVariables remoteExperimentsAndVariables,
      LoyaltyRepository loyaltyRepository, LocalStorage localStorage, UserManager userManager,
      Loyalty loyalty, CartRepository cartRepository, DispatchersProvider dispatchersProvider) {
    // If the module returns null, checkNotNullFromProvides throws rather than handing null to
    // whatever injected the LoyaltyService.
    return Preconditions.checkNotNullFromProvides(instance.provideSliceLoyaltyService(context, remoteExperimentsAndVariables, loyaltyRepository, localStorage, userManager, loyalty, cartRepository, dispatchersProvider));
  }
}
