package com.ixbemex.adx.service.activities

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/** One intro page: its picture, title and body with their colours. */
class IntroPager(
    val isAdPage: Boolean,
    @DrawableRes val image: Int,
    val title: String,
    @ColorRes val titleColor: Int,
    val body: String,
    @ColorRes val bodyColor: Int,
)
