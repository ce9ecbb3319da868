/*
 * Tells whether the device's active network is connected.
 */
package com.ixbemex.adx.service.utils

import android.content.Context
import android.net.ConnectivityManager

object MyConnection {
    @Suppress("DEPRECATION")
    fun ixbemexIsOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the result is null, and comparing it to true gives false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
