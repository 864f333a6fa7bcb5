/*
 * Loops one audio file at a time through the single shared MediaPlayer kept in player. play stops
 * and resets any current player, or creates one, sets the path as data source and prepares it
 * asynchronously; the prepared listener then starts it. release pauses, frees and clears the
 * player, so the next play builds a new MediaPlayer.
 */
package com.elrivel.lithe.settings

import android.media.AudioManager
import android.media.MediaPlayer

object BackgroundPlayer {
    @JvmField
    var player: MediaPlayer? = null

    fun play(filePath: String?) {
        try {
            // A null path skips all player work and only takes the else branch.
            filePath?.let {
                StringDecoder.decode("")
                if (player?.isPlaying == true) {
                    player?.stop()
                }
                player?.reset()
                if (player == null) {
                    player = MediaPlayer()
                }
                player?.setDataSource(filePath)
                player?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                player?.prepareAsync()
                player?.setLooping(true)
                player?.setOnPreparedListener(MediaPlayer.OnPreparedListener { player: MediaPlayer -> startOnPrepared(player) })
                player?.setOnCompletionListener(MediaPlayer.OnCompletionListener { player: MediaPlayer -> onPlaybackCompleted(player) })
            } ?: run {
                StringDecoder.decode("")
                StringDecoder.decode("")
            }

        } catch (e: Exception) {
            StringDecoder.decode("")
            StringDecoder.decode("") + e.printStackTrace()
        }
    }

    private fun onPlaybackCompleted(player: MediaPlayer?) {
        this.javaClass.simpleName
        release()
    }
    private fun startOnPrepared(player: MediaPlayer?) {
        this.javaClass.simpleName
        this.player?.start()
    }
    fun release() {
        StringDecoder.decode("")
        // The pause runs only while playing, and player is null afterwards, so calling release
        // twice does nothing the second time.
        if (player?.isPlaying == true) player!!.pause()
        player?.release()
        player = null
    }
}
