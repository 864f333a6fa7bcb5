package com.elrivel.lithe.settings

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** Emits [from], from - 1, ... 0, one step every [intervalMs]. */
class Countdown(private val from: Int, private val intervalMs: Long) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        for (i in from downTo 0) {
            collector.emit(i)
            if (i > 0) delay(intervalMs)
        }
    }
}

/** A flow of [from] down to 0, one step every [intervalMs]. */
fun countdownFlow(from: Int, intervalMs: Long): Flow<Int> = flow(Countdown(from, intervalMs))

object CountdownHelper {

    /**
     * Counts [duration] down in steps of [interval], calling [onTick] with the time left and then
     * [onFinish]; a lifecycle owner's countdown stops when it is destroyed.
     */
    @JvmStatic
    fun startCountdown(
        context: Context,
        duration: Long,
        interval: Long,
        onTick: (Long) -> Unit,
        onFinish: () -> Unit
    ): CountDownTimer {
        val timer = object : CountDownTimer(duration, interval) {
            override fun onTick(millisUntilFinished: Long) = onTick(millisUntilFinished)
            override fun onFinish() = onFinish()
        }
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                timer.cancel()
            }
        })
        return timer.start()
    }
}
