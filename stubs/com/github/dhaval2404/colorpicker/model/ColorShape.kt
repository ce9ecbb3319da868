// Replacement for dhaval2404's colour picker (JitPack only): the swatch shapes the program asks for.
package com.github.dhaval2404.colorpicker.model

enum class ColorShape {
    /**
     * The library also has SQUARE.
     */
    CIRCLE
}
