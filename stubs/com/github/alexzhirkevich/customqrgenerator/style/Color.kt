// Replacement for custom-qr-generator (JitPack only): the members the program calls.
package com.github.alexzhirkevich.customqrgenerator.style

/** A colour given as a Long (0xAARRGGBB) as the Int that Android draws with. */
fun Color(color: Long): Int = color.toInt()
