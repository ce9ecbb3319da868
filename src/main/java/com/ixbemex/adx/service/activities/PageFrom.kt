package com.ixbemex.adx.service.activities

/** The screen that opened a tutorial. */
enum class PageFrom {
    /**
     * The only value; ixbemexShowIntroFromPages passes it for every intro.
     */
    Splash
}
