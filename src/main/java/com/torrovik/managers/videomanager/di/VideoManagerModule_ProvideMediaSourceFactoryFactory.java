/*
 * Builds an ExoPlayer MediaSource.Factory for injection: get takes a Context from its provider and
 * hands it to the VideoManagerModule singleton, with one new call per get.
 */
package com.torrovik.managers.videomanager.di;

import android.content.Context;
import com.google.android.exoplayer2.source.MediaSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VideoManagerModule_ProvideMediaSourceFactoryFactory implements Factory<MediaSource.Factory> {
  private final Provider<Context> contextProvider;

  private VideoManagerModule_ProvideMediaSourceFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaSource.Factory get() {
    // The Context is read from the provider on each get rather than at create, so it is only
    // resolved when a factory is asked for.
    return provideMediaSourceFactory(contextProvider.get());
  }

  public static VideoManagerModule_ProvideMediaSourceFactoryFactory create(Provider<Context> contextProvider) {
    return new VideoManagerModule_ProvideMediaSourceFactoryFactory(contextProvider);
  }

  public static MediaSource.Factory provideMediaSourceFactory(Context context) {
    return Preconditions.checkNotNullFromProvides(VideoManagerModule.INSTANCE.provideMediaSourceFactory(context));
  }
}
