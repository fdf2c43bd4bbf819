/*
 * Builds an OrderRepository on demand by taking a Retrofit and an AttributionSourceLocalDataStore
 * from their providers and passing both to the module's provideOrderRepository. Construction goes
 * only through create, as the constructor is private. get resolves the providers at call time,
 * while the static provideOrderRepository takes ready instances.
 */
package com.torrovik.storefront.di;

import com.torrovik.repositories.order.OrderRepository;
import com.torrovik.storage.preferences.deeplink.attributionsource.AttributionSourceLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RepositoriesProvidersModule_ProvideOrderRepositoryFactory implements Factory<OrderRepository> {
  // The same module object serves every get call.
  private final RepositoriesProvidersModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AttributionSourceLocalDataStore> attributionSourceLocalDataStoreProvider;

  private RepositoriesProvidersModule_ProvideOrderRepositoryFactory(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider,
      Provider<AttributionSourceLocalDataStore> attributionSourceLocalDataStoreProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.attributionSourceLocalDataStoreProvider = attributionSourceLocalDataStoreProvider;
  }

  @Override
  public OrderRepository get() {
    // The providers are read only here and nothing is kept, so each call builds a new repository
    // unless the module or the providers reuse objects.
    return provideOrderRepository(module, retrofitProvider.get(), attributionSourceLocalDataStoreProvider.get());
  }

  public static RepositoriesProvidersModule_ProvideOrderRepositoryFactory create(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider,
      Provider<AttributionSourceLocalDataStore> attributionSourceLocalDataStoreProvider) {
    return new RepositoriesProvidersModule_ProvideOrderRepositoryFactory(module, retrofitProvider, attributionSourceLocalDataStoreProvider);
  }

  public static OrderRepository provideOrderRepository(
      RepositoriesProvidersModule instance, Retrofit retrofit,
      AttributionSourceLocalDataStore attributionSourceLocalDataStore) {
    // Throws NullPointerException if the module method returns null, so no null repository is
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRepository(retrofit, attributionSourceLocalDataStore));
  }
}
