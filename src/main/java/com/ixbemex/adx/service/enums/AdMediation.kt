/*
 * The ad networks a placement's ad_mediation string can name: only Admob.
 */
package com.ixbemex.adx.service.enums

enum class AdMediation {
    Admob
}
