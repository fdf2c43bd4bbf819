/*
 * Builds RecentOrderedItemUIMapper objects for Dagger: create wraps a provider of the
 * modifier-name use case, and get pulls a use case from it and hands it to newInstance.
 */
package com.torrovik.feature.shophome.presentation.ui.components.reorder;

import com.torrovik.core.domain.usecase.GetModifierDisplayNameUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentOrderedItemUIMapper_Factory implements Factory<RecentOrderedItemUIMapper> {
  private final Provider<GetModifierDisplayNameUseCase> getModifierDisplayNameUseCaseProvider;

  private RecentOrderedItemUIMapper_Factory(
      Provider<GetModifierDisplayNameUseCase> getModifierDisplayNameUseCaseProvider) {
    this.getModifierDisplayNameUseCaseProvider = getModifierDisplayNameUseCaseProvider;
  }

  @Override
  public RecentOrderedItemUIMapper get() {
    // The provider is read on every call and newInstance always constructs, so each get returns a
    // new mapper.
    return newInstance(getModifierDisplayNameUseCaseProvider.get());
  }

  public static RecentOrderedItemUIMapper_Factory create(
      Provider<GetModifierDisplayNameUseCase> getModifierDisplayNameUseCaseProvider) {
    return new RecentOrderedItemUIMapper_Factory(getModifierDisplayNameUseCaseProvider);
  }

  /**
   * Builds the mapper straight from a ready use case, without any provider.
   */
  public static RecentOrderedItemUIMapper newInstance(
      GetModifierDisplayNameUseCase getModifierDisplayNameUseCase) {
    return new RecentOrderedItemUIMapper(getModifierDisplayNameUseCase);
  }
}
