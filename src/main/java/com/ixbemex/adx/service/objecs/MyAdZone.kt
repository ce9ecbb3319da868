package com.ixbemex.adx.service.objecs

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.ixbemex.adx.service.enums.AdState

/** The area of a banner or native ad: shown while its ad loads or shows, hidden when there is none. */
class MyAdZone(val context: Context) {
    fun showAdZone(ad: MyAd, viewContainer: LinearLayout?) {
        // Without a container there is nothing to show or hide, and no observer is added.
        if (viewContainer == null) return
        viewContainer.removeAllViews()
        viewContainer.visibility = View.VISIBLE
        // observeForever ignores any lifecycle, so the observer removes itself once the ad shows,
        // fails or times out. Any other state leaves it attached and leaves the zone visible.
        ad.adStateLive.observeForever(object : androidx.lifecycle.Observer<MyAd> {
            override fun onChanged(value: MyAd) {
                when (value.adState) {
                    AdState.Error, AdState.Timeout -> {
                        viewContainer.visibility = View.GONE
                        ad.adStateLive.removeObserver(this)
                    }
                    AdState.Show -> ad.adStateLive.removeObserver(this)
                    else -> {}
                }
            }
        })
    }
}
