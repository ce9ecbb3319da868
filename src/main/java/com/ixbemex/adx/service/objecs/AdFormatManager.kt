package com.ixbemex.adx.service.objecs

import android.content.Context
import android.widget.LinearLayout

/** Loads and shows one ad format of one network; results arrive through MyAd.setState. */
abstract class AdFormatManager(val context: Context) {
    /**
     * Reports its result only through myAd.setState, with Loaded or Error.
     */
    abstract fun loadAd(myAd: MyAd, viewContainer: LinearLayout)

    abstract fun showAd(myAd: MyAd, viewContainer: LinearLayout)
}
