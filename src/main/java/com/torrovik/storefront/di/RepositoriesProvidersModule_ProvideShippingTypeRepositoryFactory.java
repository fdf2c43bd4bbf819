/*
 * Supplies a ShippingTypeRepository built by the module's provideShippingTypeRepository from a
 * ShippingTypeDataSource and a UserSharedPreferences, both taken from providers when get runs.
 * create is the only route to an instance because the constructor is private. The static
 * provideShippingTypeRepository accepts the two dependencies directly and applies the same null
 * check.
 */
package com.torrovik.storefront.di;

import com.torrovik.repositories.shippingtype.ShippingTypeRepository;
import com.torrovik.storage.preferences.shippingtype.ShippingTypeDataSource;
import com.torrovik.storage.preferences.user.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RepositoriesProvidersModule_ProvideShippingTypeRepositoryFactory implements Factory<ShippingTypeRepository> {
  private final RepositoriesProvidersModule module;

  private final Provider<ShippingTypeDataSource> shippingTypeDataSourceProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  // Storing providers rather than values defers obtaining the data source and the preferences
  // until get is called.
  private RepositoriesProvidersModule_ProvideShippingTypeRepositoryFactory(
      RepositoriesProvidersModule module,
      Provider<ShippingTypeDataSource> shippingTypeDataSourceProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.shippingTypeDataSourceProvider = shippingTypeDataSourceProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public ShippingTypeRepository get() {
    // Java evaluates arguments left to right, so the data source provider is called before the
    // preferences provider on every get.
    return provideShippingTypeRepository(module, shippingTypeDataSourceProvider.get(), userSharedPreferencesProvider.get());
  }

  public static RepositoriesProvidersModule_ProvideShippingTypeRepositoryFactory create(
      RepositoriesProvidersModule module,
      Provider<ShippingTypeDataSource> shippingTypeDataSourceProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new RepositoriesProvidersModule_ProvideShippingTypeRepositoryFactory(module, shippingTypeDataSourceProvider, userSharedPreferencesProvider);
  }

  public static ShippingTypeRepository provideShippingTypeRepository(
      RepositoriesProvidersModule instance, ShippingTypeDataSource shippingTypeDataSource,
      UserSharedPreferences userSharedPreferences) {
    // A null from the module method raises NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideShippingTypeRepository(shippingTypeDataSource, userSharedPreferences));
  }
}
