package com.elrivel.lithe.settings

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.annotation.RawRes

/** Plays the short sounds of the reward dialogs from raw resources. */
class RaffleHelper(context: Context?) {
    private val appContext = (context ?: AppContext.get()).applicationContext
    private val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(2)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
        .build()
    /** Raw resource -> loaded sound id. */
    private val sounds = HashMap<Int, Int>()
    private val loaded = HashSet<Int>()
    private val waiting = HashSet<Int>()

    init {
        soundPool.setOnLoadCompleteListener { pool, soundId, status ->
            if (status == 0) {
                loaded += soundId
                if (waiting.remove(soundId)) pool.play(soundId, 1f, 1f, 1, 0, 1f)
            }
        }
    }

    /** Loads the sound so that [play] starts it at once. */
    fun prepare(@RawRes resId: Int): Int = sounds.getOrPut(resId) { soundPool.load(appContext, resId, 1) }

    /** Plays the sound once (as soon as it is loaded). */
    fun play(@RawRes resId: Int) {
        val soundId = prepare(resId)
        if (soundId in loaded) soundPool.play(soundId, 1f, 1f, 1, 0, 1f) else waiting += soundId
    }

    fun release() {
        soundPool.release()
        sounds.clear()
        loaded.clear()
        waiting.clear()
    }
}
