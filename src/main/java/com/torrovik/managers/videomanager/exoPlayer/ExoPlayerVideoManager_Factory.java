/*
 * Supplies ExoPlayerVideoManager instances. create stores a provider of ExoPlayerBuilder, and each
 * get call asks it for a builder and hands it to newInstance, which constructs the manager.
 */
package com.torrovik.managers.videomanager.exoPlayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExoPlayerVideoManager_Factory implements Factory<ExoPlayerVideoManager> {
  private final Provider<ExoPlayerBuilder> exoPlayerBuilderProvider;

  private ExoPlayerVideoManager_Factory(Provider<ExoPlayerBuilder> exoPlayerBuilderProvider) {
    this.exoPlayerBuilderProvider = exoPlayerBuilderProvider;
  }

  @Override
  public ExoPlayerVideoManager get() {
    return newInstance(exoPlayerBuilderProvider.get());
  }

  public static ExoPlayerVideoManager_Factory create(
      Provider<ExoPlayerBuilder> exoPlayerBuilderProvider) {
    return new ExoPlayerVideoManager_Factory(exoPlayerBuilderProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a builder.
   */
  public static ExoPlayerVideoManager newInstance(ExoPlayerBuilder exoPlayerBuilder) {
    return new ExoPlayerVideoManager(exoPlayerBuilder);
  }
}
