/*
 * Builds SavedAddressesViewModel objects for Dagger from five providers: an AddressRepository,
 * StorefrontAnalytics, and the modify, save and delete address use cases. Each get() reads every
 * provider once and passes the values to newInstance, which calls the view model constructor. The
 * create method wraps given providers in a new factory, and newInstance lets callers build the
 * view model from ready values.
 */
package com.torrovik.savedaddresses.ui;

import com.torrovik.addressmanagement.domain.usecase.DeleteAddressUseCase;
import com.torrovik.addressmanagement.domain.usecase.ModifyAddressUseCase;
import com.torrovik.addressmanagement.domain.usecase.SaveAddressUseCase;
import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.feature.address.domain.repository.AddressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedAddressesViewModel_Factory implements Factory<SavedAddressesViewModel> {
  /**
   * Each provider field is set once in the constructor and only read afterwards, in get.
   */
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<StorefrontAnalytics> analyticsProvider;

  private final Provider<ModifyAddressUseCase> modifyAddressUseCaseProvider;

  private final Provider<SaveAddressUseCase> saveAddressUseCaseProvider;

  private final Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider;

  private SavedAddressesViewModel_Factory(Provider<AddressRepository> addressRepositoryProvider,
      Provider<StorefrontAnalytics> analyticsProvider,
      Provider<ModifyAddressUseCase> modifyAddressUseCaseProvider,
      Provider<SaveAddressUseCase> saveAddressUseCaseProvider,
      Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.modifyAddressUseCaseProvider = modifyAddressUseCaseProvider;
    this.saveAddressUseCaseProvider = saveAddressUseCaseProvider;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
  }

  @Override
  public SavedAddressesViewModel get() {
    // All five providers are read in constructor order on every call, so each get returns a new
    // view model. Whether the dependencies inside it are shared depends on how the providers are
    // scoped.
    return newInstance(addressRepositoryProvider.get(), analyticsProvider.get(), modifyAddressUseCaseProvider.get(), saveAddressUseCaseProvider.get(), deleteAddressUseCaseProvider.get());
  }

  public static SavedAddressesViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<StorefrontAnalytics> analyticsProvider,
      Provider<ModifyAddressUseCase> modifyAddressUseCaseProvider,
      Provider<SaveAddressUseCase> saveAddressUseCaseProvider,
      Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider) {
    // The only way to get a factory, since the constructor is private.
    return new SavedAddressesViewModel_Factory(addressRepositoryProvider, analyticsProvider, modifyAddressUseCaseProvider, saveAddressUseCaseProvider, deleteAddressUseCaseProvider);
  }

  public static SavedAddressesViewModel newInstance(AddressRepository addressRepository,
      StorefrontAnalytics analytics, ModifyAddressUseCase modifyAddressUseCase,
      SaveAddressUseCase saveAddressUseCase, DeleteAddressUseCase deleteAddressUseCase) {
    // The arguments go in the order repository, analytics, modify, save, delete. The three use
    // cases have distinct types, so a reordering here must be matched by the constructor
    // signature.
    return new SavedAddressesViewModel(addressRepository, analytics, modifyAddressUseCase, saveAddressUseCase, deleteAddressUseCase);
  }
}
