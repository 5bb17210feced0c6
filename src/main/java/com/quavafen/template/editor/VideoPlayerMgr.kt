/*
 * A single ExoPlayer is shared by the whole process, built from the AppRuntime context the first
 * time this object is touched. loadVideo streams a URI through an HTTP source behind a shared
 * cache, starts it from zero, and swaps in a fresh end-of-playback listener. The other methods
 * forward to the current player. After release, only loadVideo creates a new player, so other
 * calls made before the next load reach the released one.
 */
package com.quavafen.template.editor

import android.os.Build

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

import unnamed.AppRuntime
import unnamed.StringDecoder
import unnamed.VideoCache

/**
 * 视频播放管理类，封装Exo
 */
object VideoPlayerMgr {

    /**
     * Set in init and replaced only by loadVideo after a release.
     */
    private var player: ExoPlayer
    // the end-callback of the current load only; the previous load's listener is removed
    private var playbackListener: PlaybackListener? = null
    // set by release(); the next load builds a new player
    private var released = false
    /**
     * Built once, on the first loadVideo. Reads are served from VideoCache, and misses are fetched
     * through the default HTTP source.
     */
    private val cacheDataSourceFactory: DataSource.Factory? by lazy {
        val upstreamFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
        // 配置缓存
        val factory = CacheDataSource
            .Factory()
            .setCache(VideoCache.get())
            .setUpstreamDataSourceFactory(upstreamFactory)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        factory
    }

    /**
     * Runs on first access to the object, so AppRuntime must already have a context, which the
     * application provides at startup.
     */
    init {
        // 初始化播放器
        player = ExoPlayer
            .Builder(AppRuntime.getInstance().getContext())
            .build()
    }

    /**
     * 加载视频
     */
    fun loadVideo(
        videoPath: String,
        playerListener: Runnable?) {
        // Builds a new player because the previous one was released, then clears the flag so this
        // happens only once per release.
        if (released) {
            player = ExoPlayer.Builder(AppRuntime.getInstance().getContext()).build()
            released = false
        }
        // Stops the current playback before the media source is replaced.
        player.stop()
        val mediaItem = MediaItem.fromUri(videoPath)
        val factory = cacheDataSourceFactory
        if (factory != null) {
            val mediaSource: ProgressiveMediaSource =
                ProgressiveMediaSource.Factory(factory)
                    .createMediaSource(mediaItem)
            // 设置下要播放的视频
            player.setMediaSource(mediaSource)
            player.setRepeatMode(Player.REPEAT_MODE_OFF)
            player.setPlayWhenReady(true)
            // Detaches the previous listener so that an earlier video's end callback never fires
            // for this one.
            playbackListener?.let { player.removeListener(it) }
            playbackListener = PlaybackListener(playerListener)
            player.addListener(playbackListener!!)
            // Seeks to the start before prepare. Since playWhenReady is true, playback begins as
            // soon as preparation finishes.
            player.seekTo(0)
            //预加载
            player.prepare()
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * 播放
     */
    fun resume() {
        player.play()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * 暂停
     */
    fun pause() {
        player.pause()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Position in milliseconds within the current media item.
     */
    fun getCurrentPosition(): Long {
        val currentPosition = player.currentPosition
        for (i in 0 until 10) {
        }
        return currentPosition
    }

    /**
     * Seeks and also sets playWhenReady, so a paused player resumes at the new position.
     */
    fun seekTo(position:Long){
        player.seekTo(position)
        player.setPlayWhenReady(true)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    fun isPlaying():Boolean{
        val playing = player.isPlaying
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return playing
    }

    fun stop(){
        player.stop()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Frees the player and marks it released, so the next loadVideo builds a replacement.
     */
    fun release(){
        player.release()
        released = true
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

}
