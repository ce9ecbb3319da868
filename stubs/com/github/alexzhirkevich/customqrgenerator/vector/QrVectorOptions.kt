// Replacement for custom-qr-generator (JitPack only): the options of a drawn QR code and their builder.
package com.github.alexzhirkevich.customqrgenerator.vector

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorBallShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorFrameShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogoPadding
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogoShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorPixelShape

/** padding: the quiet zone on each side, as a fraction of the code's size. */
class QrVectorOptions(
    val padding: Float,
    val fourthEyeEnabled: Boolean,
    val dark: QrVectorColor,
    val darkPixel: QrVectorPixelShape,
    val ball: QrVectorBallShape,
    val frame: QrVectorFrameShape,
    val logo: QrVectorLogo?,
)

/** logo size and padding are fractions of the code's size and of the logo's size. */
class QrVectorLogo(val drawable: Drawable, val size: Float, val padding: QrVectorLogoPadding, val shape: QrVectorLogoShape)

class QrVectorOptionsBuilder {
    var padding = 0.25f
    var fourthEyeEnabled = false
    private val colors = Colors()
    private val shapes = Shapes()
    private var logo: Logo? = null

    class Colors {
        var dark: QrVectorColor = QrVectorColor.Solid(Color.BLACK)
    }

    class Shapes {
        var darkPixel: QrVectorPixelShape = QrVectorPixelShape.Rect()
        var ball: QrVectorBallShape = QrVectorBallShape.Rect()
        var frame: QrVectorFrameShape = QrVectorFrameShape.Rect()
    }

    class Logo {
        var drawable: Drawable? = null
        var size = 0.2f
        var padding: QrVectorLogoPadding = QrVectorLogoPadding.Natural(0f)
        var shape: QrVectorLogoShape = QrVectorLogoShape.RoundCorners(0f)
    }

    fun colors(block: Colors.() -> Unit) = colors.block()

    fun shapes(block: Shapes.() -> Unit) = shapes.block()

    fun logo(block: Logo.() -> Unit) {
        logo = Logo().apply(block)
    }

    fun build() = QrVectorOptions(padding, fourthEyeEnabled, colors.dark, shapes.darkPixel, shapes.ball, shapes.frame,
        logo?.let { l -> l.drawable?.let { QrVectorLogo(it, l.size, l.padding, l.shape) } })
}

fun createQrVectorOptions(block: QrVectorOptionsBuilder.() -> Unit): QrVectorOptions = QrVectorOptionsBuilder().apply(block).build()
