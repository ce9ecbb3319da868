/*
 * Builds one callback that maps the four full-screen events onto setState of myAd. Each event
 * passes null, which drops the cached ad, so a later showAd finds nothing and reports Error.
 */
package com.ixbemex.adx.service.ad_network.admob

import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.ixbemex.adx.service.enums.AdState
import com.ixbemex.adx.service.objecs.MyAd

/** Reports what a full-screen ad does as the states of myAd. */
internal fun fullScreenState(context: Context, myAd: MyAd) = object : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() = myAd.setState(context, null, AdState.Show)

    override fun onAdFailedToShowFullScreenContent(adError: AdError) = myAd.setState(context, null, AdState.Error)

    override fun onAdDismissedFullScreenContent() = myAd.setState(context, null, AdState.Close)

    override fun onAdClicked() = myAd.setState(context, null, AdState.AdClick)
}
