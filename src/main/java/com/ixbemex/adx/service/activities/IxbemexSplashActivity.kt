/*
 * Marks a splash screen's lifetime: each instance sets both flags true on start and false on
 * destroy, before the base activity callbacks run.
 */
package com.ixbemex.adx.service.activities

import com.ixbemex.adx.service.objecs.ixbemexSetCanShowAdOverAll
import com.ixbemex.adx.service.objecs.ixbemexSetIsSplash
import com.ixbemex.adx.service.utils.elog

open class IxbemexSplashActivity : IxbemexActivity() {
    override fun onStart() {
        elog(" IsSplash = true")
        ixbemexSetCanShowAdOverAll(this, true)
        ixbemexSetIsSplash(this, true)
        super.onStart()
    }

    /**
     * Flags clear on destroy, not stop, so they stay set while the splash is only backgrounded.
     */
    override fun onDestroy() {
        elog(" IsSplash = false")
        ixbemexSetCanShowAdOverAll(this, false)
        ixbemexSetIsSplash(this, false)
        super.onDestroy()
    }
}
