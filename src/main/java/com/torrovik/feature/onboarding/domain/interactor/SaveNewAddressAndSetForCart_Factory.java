/*
 * Assembles SaveNewAddressAndSetForCart from five collaborators: an autocomplete address manager,
 * use cases for saving an address remotely, saving it locally and setting the cart address, and a
 * dispatchers provider. create records one provider per collaborator, get resolves each in that
 * fixed order, and newInstance passes them positionally to the constructor. Nothing is memoized,
 * so each get builds a new interactor and makes five provider lookups.
 */
package com.torrovik.feature.onboarding.domain.interactor;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.usecases.saveAddressLocally.SaveAddressLocallyUseCase;
import com.torrovik.feature.address.domain.usecases.saveAddressRemote.SaveNewAddressRemotelyUseCase;
import com.torrovik.feature.autocompleteaddress.domain.manager.AutoCompleteAddressManager;
import com.torrovik.feature.onboarding.domain.usecase.SetCartAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveNewAddressAndSetForCart_Factory implements Factory<SaveNewAddressAndSetForCart> {
  private final Provider<AutoCompleteAddressManager> autoCompleteAddressManagerProvider;

  private final Provider<SaveNewAddressRemotelyUseCase> saveNewAddressRemotelyUseCaseProvider;

  private final Provider<SaveAddressLocallyUseCase> saveAddressLocallyUseCaseProvider;

  private final Provider<SetCartAddressUseCase> setCartAddressUseCaseProvider;

  /**
   * Named without the extra Provider suffix the other fields use; it supplies the
   * DispatchersProvider, the last constructor argument.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Private: instances come only through create.
   */
  private SaveNewAddressAndSetForCart_Factory(
      Provider<AutoCompleteAddressManager> autoCompleteAddressManagerProvider,
      Provider<SaveNewAddressRemotelyUseCase> saveNewAddressRemotelyUseCaseProvider,
      Provider<SaveAddressLocallyUseCase> saveAddressLocallyUseCaseProvider,
      Provider<SetCartAddressUseCase> setCartAddressUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.autoCompleteAddressManagerProvider = autoCompleteAddressManagerProvider;
    this.saveNewAddressRemotelyUseCaseProvider = saveNewAddressRemotelyUseCaseProvider;
    this.saveAddressLocallyUseCaseProvider = saveAddressLocallyUseCaseProvider;
    this.setCartAddressUseCaseProvider = setCartAddressUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SaveNewAddressAndSetForCart get() {
    // Providers run left to right, autocomplete manager first and dispatchers last; if any get
    // throws, no interactor is built and later providers are not called.
    return newInstance(autoCompleteAddressManagerProvider.get(), saveNewAddressRemotelyUseCaseProvider.get(), saveAddressLocallyUseCaseProvider.get(), setCartAddressUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static SaveNewAddressAndSetForCart_Factory create(
      Provider<AutoCompleteAddressManager> autoCompleteAddressManagerProvider,
      Provider<SaveNewAddressRemotelyUseCase> saveNewAddressRemotelyUseCaseProvider,
      Provider<SaveAddressLocallyUseCase> saveAddressLocallyUseCaseProvider,
      Provider<SetCartAddressUseCase> setCartAddressUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new SaveNewAddressAndSetForCart_Factory(autoCompleteAddressManagerProvider, saveNewAddressRemotelyUseCaseProvider, saveAddressLocallyUseCaseProvider, setCartAddressUseCaseProvider, dispatchersProvider);
  }

  /**
   * Accepts resolved instances, so it can be called without any providers; it does no checks of
   * its own and simply forwards the five arguments in constructor order.
   */
  public static SaveNewAddressAndSetForCart newInstance(
      AutoCompleteAddressManager autoCompleteAddressManager,
      SaveNewAddressRemotelyUseCase saveNewAddressRemotelyUseCase,
      SaveAddressLocallyUseCase saveAddressLocallyUseCase,
      SetCartAddressUseCase setCartAddressUseCase, DispatchersProvider dispatchersProvider) {
    return new SaveNewAddressAndSetForCart(autoCompleteAddressManager, saveNewAddressRemotelyUseCase, saveAddressLocallyUseCase, setCartAddressUseCase, dispatchersProvider);
  }
}
