package com.ixbemex.adx.service.views

import android.content.Context

/** The non-blank lines of a text, e.g. the loading tips a loading screen rotates through. */
fun getLines(context: Context, text: String): List<String> = text.lines().filter { it.isNotBlank() }
