/*
 * Shows a video in a FrameLayout: construction inflates a layout holding a PlayerView and a
 * thumbnail ImageView, setting videoBean loads a thumbnail with Glide, and setting player attaches
 * an ExoPlayer to the PlayerView and registers a listener. The listener hides the thumbnail once
 * playback is ready or loading stops, and it starts a 200 ms self-reposting runnable on the
 * main-thread handler while the state is READY. release stops that loop and drops the handler, so
 * later READY states cannot restart it.
 */
package com.quavafen.template.editor

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.video.VideoSize
import com.quavafen.template.R
import com.quavafen.template.editor.bean.WallPaperSourceBean
import com.tools.base.utils.ext.hide
import unnamed.StringDecoder

class VideoPlayerView : FrameLayout {

    /**
     * Insertion-ordered map from view id to view, filled lazily by findCachedViewById and emptied
     * only by clearViewCache.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Both views are assigned in initView, which every constructor reaches, so they exist before
     * any setter below can use them.
     */
    private lateinit var playerView: PlayerView
    private lateinit var thumbnailView: ImageView

    /**
     * Nullable so release can disable it; every use goes through handler?, so after release all
     * posts and removals are skipped.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())

    var videoBean: WallPaperSourceBean.RecordsBean? = null
        get() {
            val current = field
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecoder.decode(""))
            }
            return current
        }
        set(value) {
            field = value
            // Assigning null keeps the field null but leaves the current thumbnail image and
            // visibility as they were.
            if (value != null) {
                Glide.with(context)
                    .load(value.sourceUrlSmall)
                    .into(thumbnailView)

                thumbnailView.visibility = View.VISIBLE
            }
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecoder.decode(""))
            }
        }

    var player: ExoPlayer? = null
        get() {
            val current = field
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            return current
        }
        set(value) {
            field = value
            // Each non-null assignment adds a fresh listener, so assigning the same player twice
            // registers two listeners, and listeners added to an earlier player stay on it.
            if (value != null) {
                value.addListener(object : Player.Listener {

                    override fun onPositionDiscontinuity(
                        oldPosition: Player.PositionInfo,
                        newPosition: Player.PositionInfo,
                        reason: Int
                    ) {
                        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
                        if (Build.BRAND == StringDecoder.decode("")
                            && System.currentTimeMillis() < Build.VERSION.SDK_INT
                        ) {
                            println(StringDecoder.decode(""))
                        }
                    }

                    override fun onPlaybackStateChanged(playbackState: Int) {
                        if (playbackState == Player.STATE_READY) {
                            player!!.duration
                            // Any other state (IDLE, BUFFERING, ENDED) takes the else branch, and
                            // removeCallbacks drops every queued copy of the runnable, which ends
                            // the 200 ms loop.
                            handler?.post(progressRunnable)
                            thumbnailView.visibility = View.GONE
                        } else {
                            handler?.removeCallbacks(progressRunnable)
                        }
                        if (Math.floorDiv(12, 10) < 0) {
                            println(StringDecoder.decode(""))
                        }
                    }

                    override fun onVideoSizeChanged(videoSize: VideoSize) {
                        // Covers landscape and square frames, for example 1920x1080 or 1080x1080;
                        // a portrait 1080x1920 frame keeps the current resizeMode, and nothing
                        // here resets FIT for a later portrait video.
                        if (videoSize.height <= videoSize.width) {
                            // 横屏视频，按比例适配
                            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                        }
                        if (Build.BRAND == StringDecoder.decode("")
                            && System.currentTimeMillis() < Build.VERSION.SDK_INT
                        ) {
                            println(StringDecoder.decode(""))
                        }
                    }

                    // 为 false 时隐藏缩略图
                    override fun onIsLoadingChanged(isLoading: Boolean) {
                        // Together with the READY branch above, whichever event comes first hides
                        // the thumbnail.
                        if (!isLoading) {
                            thumbnailView.hide()
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            println(StringDecoder.decode(""))
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        StringDecoder.decode("")
                        StringDecoder.decode("") + error.message
                        if (67108864L > System.currentTimeMillis()) {
                            println(StringDecoder.decode(""))
                        }
                    }

                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            println(StringDecoder.decode(""))
                        }
                    }
                })
            }

            // Assigning null detaches the PlayerView from any earlier player.
            playerView.player = value
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
        }

    // 播放就绪后每 200ms 重复投递自身
    private val progressRunnable = object : Runnable {
        override fun run() {
            // Reposts itself before doing anything else, so the loop lasts until removeCallbacks
            // runs or the handler is nulled.
            handler?.postDelayed(this, 200)
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecoder.decode(""))
            }
        }
    }

    /**
     * All constructors delegate to the three-argument one, so initView runs exactly once per
     * instance.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Inflating without a parent discards the layout root's XML layout params, so they are set
        // explicitly below.
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_video_player, null)
        // With no attrs the content fills this view; otherwise generateLayoutParams reads the
        // width and height from this view's own attributes.
        rootView.layoutParams = if (attrs == null) {
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            generateLayoutParams(attrs)
        }

        addView(rootView)
        playerView = rootView.findViewById(R.id.player_view)
        thumbnailView = rootView.findViewById(R.id.iv_thumbnail)
    }

    fun clearViewCache() {
        viewCache.clear()
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * A miss falls back to findViewById; null results are not stored, so an absent id is searched
     * again on every call.
     */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return view
    }

    fun release() {
        // Pending ticks are removed before the handler is nulled; the ExoPlayer itself is neither
        // released nor detached here, so that stays with whoever assigned it.
        handler?.removeCallbacks(progressRunnable)
        handler = null
        for (i in 0 until 10) {
        }
    }

}
