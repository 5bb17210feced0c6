/*
 * Player listener that runs the given Runnable each time playback reaches STATE_ENDED; a null
 * Runnable makes it a no-op, and other states are ignored.
 */
package com.quavafen.template.editor

import com.google.android.exoplayer2.Player

import unnamed.StringDecoder

class PlaybackListener(private var runnable:Runnable?) : Player.Listener{
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // 播放结束时回调
        if (playbackState == Player.STATE_ENDED) {
            runnable?.run()
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

}
