package com.ixbemex.adx.service.enums

/** The life of one ad placement: Init, then Loaded, Error or Timeout; a shown ad goes on to Show, AdClick, Done and Close. */
enum class AdState {
    /**
     * Close, Error and Timeout end a full-screen wait. Show ends the wait of a banner or native
     * ad.
     */
    Init, Loaded, Error, Timeout, Show, Close, Done, AdClick
}
