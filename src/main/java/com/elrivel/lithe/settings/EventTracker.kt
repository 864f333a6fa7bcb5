package com.elrivel.lithe.settings

import android.content.Context
import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

/**
 * Where the app's analytics events end up: each event is recorded with its parameters, kept in a
 * short in-memory log and written to the system log. No analytics server is contacted.
 */
class EventTracker private constructor() {
    private val recorded = ArrayDeque<Pair<String, JSONObject>>()

    /** Records [event] with its parameters. */
    fun onEvent(event: String, params: JSONObject?) {
        val payload = params ?: JSONObject()
        synchronized(recorded) {
            recorded.addLast(event to payload)
            while (recorded.size > MAX_KEPT) recorded.removeFirst()
        }
        Log.d(TAG, "$event $payload")
    }

    /** The events recorded so far, oldest first. */
    fun recordedEvents(): List<Pair<String, JSONObject>> = synchronized(recorded) { recorded.toList() }

    /** Notes that the app came to the foreground. */
    fun resume() {
        onEvent("app_resume", null)
    }

    /** Writes the kept events to the system log and empties the log. */
    fun flush() {
        val events = synchronized(recorded) { recorded.toList().also { recorded.clear() } }
        events.forEach { (event, params) -> Log.i(TAG, "flush $event $params") }
    }

    companion object {
        private const val TAG = "EventTracker"
        private const val MAX_KEPT = 200
        private val instance = EventTracker()
        private var currentPage = ""

        @JvmStatic
        fun getInstance(context: Context?): EventTracker = instance

        @JvmStatic
        fun getInstance(): EventTracker = instance

        /** Records [event]; [values] are its parameters in the order the caller gives them. */
        @JvmStatic
        fun track(event: Any?, vararg values: Any?) {
            val params = JSONObject()
            if (values.isNotEmpty()) params.put("values", JSONArray(values.map { it?.toString() }))
            instance.onEvent(event.toString(), params)
        }

        /** Records that [page] (its name, or the screen object itself) was shown. */
        @JvmStatic
        fun trackPage(page: Any) {
            currentPage = page as? String ?: page.javaClass.simpleName
            instance.onEvent("page_show", JSONObject().put("page", currentPage))
        }

        /** The page shown last. */
        @JvmStatic
        fun currentPage(): String = currentPage

        /** Records the app's start. */
        @JvmStatic
        fun init() {
            instance.onEvent("app_start", null)
        }
    }
}
