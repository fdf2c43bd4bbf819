/*
 * Builds AutoCompleteAddressManagerImpl for Dagger from a repository provider and a
 * DispatchersProvider provider. The constructor is private, so instances come only from create,
 * which just stores the two providers; resolving them waits until get. Both get and newInstance
 * end in a direct constructor call, so each get produces a separate manager.
 */
package com.torrovik.feature.autocompleteaddress.domain.manager;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.autocompleteaddress.domain.repository.AutoCompleteAddressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutoCompleteAddressManagerImpl_Factory implements Factory<AutoCompleteAddressManagerImpl> {
  private final Provider<AutoCompleteAddressRepository> autoCompleteRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private AutoCompleteAddressManagerImpl_Factory(
      Provider<AutoCompleteAddressRepository> autoCompleteRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.autoCompleteRepositoryProvider = autoCompleteRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AutoCompleteAddressManagerImpl get() {
    // The repository is resolved and passed first, then the dispatchers, matching the parameter
    // order of newInstance and the manager constructor.
    return newInstance(autoCompleteRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static AutoCompleteAddressManagerImpl_Factory create(
      Provider<AutoCompleteAddressRepository> autoCompleteRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new AutoCompleteAddressManagerImpl_Factory(autoCompleteRepositoryProvider, dispatchersProvider);
  }

  public static AutoCompleteAddressManagerImpl newInstance(
      AutoCompleteAddressRepository autoCompleteRepository, DispatchersProvider dispatchersProvider
      ) {
    // Arguments are positional, so this order must stay the same as the one the
    // AutoCompleteAddressManagerImpl constructor declares.
    return new AutoCompleteAddressManagerImpl(autoCompleteRepository, dispatchersProvider);
  }
}
