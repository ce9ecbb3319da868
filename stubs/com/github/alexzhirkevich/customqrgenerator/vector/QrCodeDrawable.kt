// Replacement for custom-qr-generator (JitPack only): draws a QR code from zxing's matrix with the
// chosen module, ball and eye-frame shapes, colour, quiet zone and logo. Light modules stay transparent.
package com.github.alexzhirkevich.customqrgenerator.vector

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogoShape
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import java.nio.charset.Charset

class QrCodeDrawable(data: () -> String, private val options: QrVectorOptions, charset: Charset = Charsets.UTF_8) : Drawable() {
    // the highest error correction, so that a logo over the middle still reads
    private val matrix = Encoder.encode(data(), ErrorCorrectionLevel.H, mapOf(EncodeHintType.CHARACTER_SET to charset.name())).matrix
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = (options.dark as QrVectorColor.Solid).color }

    override fun draw(canvas: Canvas) {
        val n = matrix.width
        val codeSize = minOf(bounds.width(), bounds.height()) / (1 + 2 * options.padding)
        val cell = codeSize / n
        val left = bounds.left + codeSize * options.padding
        val top = bounds.top + codeSize * options.padding
        fun cells(x: Float, y: Float, count: Float) = RectF(left + x * cell, top + y * cell, left + (x + count) * cell, top + (y + count) * cell)

        val logo = options.logo
        val logoArea = logo?.let {
            val side = codeSize * it.size
            val clear = side * (1 + 2 * it.padding.value)
            RectF(bounds.exactCenterX() - clear / 2, bounds.exactCenterY() - clear / 2, bounds.exactCenterX() + clear / 2, bounds.exactCenterY() + clear / 2)
        }
        val eyes = listOfNotNull(0 to 0, n - 7 to 0, 0 to n - 7, if (options.fourthEyeEnabled) n - 7 to n - 7 else null)
        fun inEye(x: Int, y: Int) = eyes.any { (ex, ey) -> x in ex until ex + 7 && y in ey until ey + 7 }

        paint.style = Paint.Style.FILL
        for (y in 0 until n) for (x in 0 until n) {
            if (matrix.get(x, y).toInt() != 1 || inEye(x, y)) continue
            val rect = cells(x.toFloat(), y.toFloat(), 1f)
            if (logoArea?.contains(rect.centerX(), rect.centerY()) == true) continue
            options.darkPixel.draw(canvas, rect, paint)
        }
        eyes.forEach { (ex, ey) ->
            options.ball.draw(canvas, cells(ex + 2f, ey + 2f, 3f), paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = cell
            options.frame.draw(canvas, cells(ex + 0.5f, ey + 0.5f, 6f), paint)
            paint.style = Paint.Style.FILL
        }
        if (logo != null) {
            val side = codeSize * logo.size
            val area = RectF(bounds.exactCenterX() - side / 2, bounds.exactCenterY() - side / 2, bounds.exactCenterX() + side / 2, bounds.exactCenterY() + side / 2)
            val corner = (logo.shape as QrVectorLogoShape.RoundCorners).corner * side
            canvas.save()
            canvas.clipPath(Path().apply { addRoundRect(area, corner, corner, Path.Direction.CW) })
            logo.drawable.setBounds(area.left.toInt(), area.top.toInt(), area.right.toInt(), area.bottom.toInt())
            logo.drawable.draw(canvas)
            canvas.restore()
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
