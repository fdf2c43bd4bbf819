/*
 * Supplies ExoPlayerBuilder instances to the dependency graph. create stores a context provider
 * and a media-source factory provider. Each get call pulls one value from each provider and passes
 * both to newInstance, which calls the constructor directly.
 */
package com.torrovik.managers.videomanager.exoPlayer;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExoPlayerBuilder_Factory implements Factory<ExoPlayerBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<MediaSource.Factory> factoryProvider;

  private ExoPlayerBuilder_Factory(Provider<Context> contextProvider,
      Provider<MediaSource.Factory> factoryProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ExoPlayerBuilder get() {
    // Both providers are queried on every call, in constructor order; whether the values are
    // shared or fresh depends on how those providers are bound.
    return newInstance(contextProvider.get(), factoryProvider.get());
  }

  public static ExoPlayerBuilder_Factory create(Provider<Context> contextProvider,
      Provider<MediaSource.Factory> factoryProvider) {
    return new ExoPlayerBuilder_Factory(contextProvider, factoryProvider);
  }

  public static ExoPlayerBuilder newInstance(Context context, MediaSource.Factory factory) {
    return new ExoPlayerBuilder(context, factory);
  }
}
