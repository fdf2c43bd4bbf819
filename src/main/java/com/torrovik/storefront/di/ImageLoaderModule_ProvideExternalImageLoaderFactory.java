/*
 * Builds an ExternalImageLoader from an ImageLoaderModule and an Android Context. Each get() pulls
 * a Context from contextProvider, then goes through the static provideExternalImageLoader(), which
 * calls the module and throws NullPointerException if it returns null.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.torrovik.components.sliceimageloader.ExternalImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ImageLoaderModule_ProvideExternalImageLoaderFactory implements Factory<ExternalImageLoader> {
  private final ImageLoaderModule module;

  private final Provider<Context> contextProvider;

  private ImageLoaderModule_ProvideExternalImageLoaderFactory(ImageLoaderModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExternalImageLoader get() {
    // The Context is fetched again on every call, so the scoping of contextProvider decides which
    // Context each new loader receives.
    return provideExternalImageLoader(module, contextProvider.get());
  }

  public static ImageLoaderModule_ProvideExternalImageLoaderFactory create(
      ImageLoaderModule module, Provider<Context> contextProvider) {
    return new ImageLoaderModule_ProvideExternalImageLoaderFactory(module, contextProvider);
  }

  public static ExternalImageLoader provideExternalImageLoader(ImageLoaderModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideExternalImageLoader(context));
  }
}
