/*
 * Provides a VideoManager of ExoPlayerState: each get takes an ExoPlayerVideoManager from its
 * provider and passes it to VideoManagerModule.provideVideoManager, returning that result.
 */
package com.torrovik.managers.videomanager.di;

import com.torrovik.managers.videomanager.VideoManager;
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerState;
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerVideoManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VideoManagerModule_ProvideVideoManagerFactory implements Factory<VideoManager<ExoPlayerState>> {
  private final Provider<ExoPlayerVideoManager> exoPlayerVideoManagerProvider;

  private VideoManagerModule_ProvideVideoManagerFactory(Provider<ExoPlayerVideoManager> exoPlayerVideoManagerProvider) {
    this.exoPlayerVideoManagerProvider = exoPlayerVideoManagerProvider;
  }

  @Override
  public VideoManager<ExoPlayerState> get() {
    return provideVideoManager(exoPlayerVideoManagerProvider.get());
  }

  public static VideoManagerModule_ProvideVideoManagerFactory create(Provider<ExoPlayerVideoManager> exoPlayerVideoManagerProvider) {
    // The constructor is private, so create is the only way in; it keeps the provider, not an
    // instance, so nothing is fetched before get.
    return new VideoManagerModule_ProvideVideoManagerFactory(exoPlayerVideoManagerProvider);
  }

  public static VideoManager<ExoPlayerState> provideVideoManager(ExoPlayerVideoManager exoPlayerVideoManager) {
    // The module's result is returned as it is, but a null one throws a NullPointerException, so
    // callers never get a null VideoManager.
    return Preconditions.checkNotNullFromProvides(VideoManagerModule.INSTANCE.provideVideoManager(exoPlayerVideoManager));
  }
}
