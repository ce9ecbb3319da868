/*
 * The ad kinds that a placement's ad_format string can name.
 */
package com.ixbemex.adx.service.enums

enum class AdFormat {
    Interstitial, Interstitial_Reward, Reward, Banner, OpenAd, Native
}
