// Replacement for Matisse (JitPack only): the media types a pick may ask for.
package com.zhihu.matisse

enum class MimeType(val mimeType: String) {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/bmp"), WEBP("image/webp");

    companion object {
        fun ofImage(): Set<MimeType> = values().toSet()
    }
}
