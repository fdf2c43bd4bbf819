/*
 * Builds VideoPlayerStateDelegate instances for Dagger from a provider of
 * VideoManager<ExoPlayerState>. get resolves the manager at call time and passes it to
 * newInstance, which other code can also call directly with a manager it already holds.
 */
package com.torrovik.feature.onboarding.presentation.utils;

import com.torrovik.managers.videomanager.VideoManager;
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoPlayerStateDelegate_Factory implements Factory<VideoPlayerStateDelegate> {
  private final Provider<VideoManager<ExoPlayerState>> videoManagerProvider;

  private VideoPlayerStateDelegate_Factory(
      Provider<VideoManager<ExoPlayerState>> videoManagerProvider) {
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public VideoPlayerStateDelegate get() {
    // Each call constructs a fresh delegate; whether the manager itself is shared depends on what
    // videoManagerProvider returns.
    return newInstance(videoManagerProvider.get());
  }

  public static VideoPlayerStateDelegate_Factory create(
      Provider<VideoManager<ExoPlayerState>> videoManagerProvider) {
    return new VideoPlayerStateDelegate_Factory(videoManagerProvider);
  }

  public static VideoPlayerStateDelegate newInstance(VideoManager<ExoPlayerState> videoManager) {
    return new VideoPlayerStateDelegate(videoManager);
  }
}
