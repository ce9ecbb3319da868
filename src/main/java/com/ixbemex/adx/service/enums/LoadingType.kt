package com.ixbemex.adx.service.enums

/** How the wait for a full-screen ad is shown: a loading dialog, or nothing. */
enum class LoadingType {
    /**
     * Dialog loads through showDialogLoadAd; None calls loadAd directly.
     */
    Dialog, None
}
