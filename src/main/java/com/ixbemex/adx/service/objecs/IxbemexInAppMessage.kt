package com.ixbemex.adx.service.objecs

import android.content.Context
import android.os.Handler
import android.os.Looper

/** A message between the ad layer's screens and the app, e.g. "ixbemex:setup_language" {isModified}. */
class IxbemexMessage(val key: String, val datas: Map<String, Any?>)

/** Delivers messages, on the main thread, to the receiver registered for each context. */
object IxbemexInAppMessage {
    /**
     * Keyed by context, with one receiver per context; a second registration replaces the first. A
     * registered context stays referenced until unregister.
     */
    private val receivers = LinkedHashMap<Context, (IxbemexMessage) -> Unit>()

    fun receiver(context: Context, onMessage: (IxbemexMessage) -> Unit) {
        synchronized(receivers) { receivers[context] = onMessage }
    }

    fun unregister(context: Context) {
        synchronized(receivers) { receivers.remove(context) }
    }

    fun send(key: String, vararg datas: Pair<String, Any?>) {
        val message = IxbemexMessage(key, mapOf(*datas))
        Handler(Looper.getMainLooper()).post {
            // Receivers are copied first, so one may unregister during delivery. Every message
            // reaches all receivers, whatever context sent it.
            val targets = synchronized(receivers) { receivers.values.toList() }
            targets.forEach { it(message) }
        }
    }
}
