/*
 * Builds a media source factory that serves video through a disk cache, and exposes the
 * ExoPlayer-backed manager under the generic VideoManager interface. Reads try the cache in the
 * app cache directory first. Misses are fetched through the default data source, which uses HTTP
 * for network URIs, and the fetched bytes are written back through the cache sink.
 */
package com.torrovik.managers.videomanager.di

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.torrovik.managers.videomanager.VideoManager
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerState
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerVideoManager
import java.io.File

object VideoManagerModule {
    
    private const val VIDEO_PLAYER_CACHE = "video_player_cache"
    
    fun provideMediaSourceFactory(context: Context): MediaSource.Factory {
        val cacheDirectoryPath = File(context.cacheDir, VIDEO_PLAYER_CACHE)
        // NoOpCacheEvictor never removes entries, so cached video stays on disk across playbacks.
        // The database provider stores the cache index.
        val cache = SimpleCache(
            cacheDirectoryPath,
            NoOpCacheEvictor(),
            StandaloneDatabaseProvider(context)
        )
        // Despite its name, this is the sink factory that writes fetched bytes into the cache.
        val databaseProvider = CacheDataSink.Factory().setCache(cache)
        
        val dataSourceFactory = DefaultDataSource.Factory(
            context,
            DefaultHttpDataSource.Factory()
        )
        
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setCacheWriteDataSinkFactory(databaseProvider)
            .setCacheReadDataSourceFactory(FileDataSource.Factory())
            .setUpstreamDataSourceFactory(dataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        
        return DefaultMediaSourceFactory(cacheDataSourceFactory)
    }
    
    /**
     * Binds the concrete manager to the interface, with its state type fixed to ExoPlayerState.
     */
    fun provideVideoManager(exoPlayerVideoManager: ExoPlayerVideoManager): VideoManager<ExoPlayerState> = exoPlayerVideoManager
}
