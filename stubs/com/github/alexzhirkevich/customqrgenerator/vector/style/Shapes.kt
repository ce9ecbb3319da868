// Replacement for custom-qr-generator (JitPack only): the colours and shapes the program chooses from.
package com.github.alexzhirkevich.customqrgenerator.vector.style

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import kotlin.math.cos
import kotlin.math.sin

sealed interface QrVectorColor {
    data class Solid(val color: Int) : QrVectorColor
}

private fun RectF.scaled(scale: Float): RectF {
    val inset = width() * (1 - scale) / 2
    return RectF(left + inset, top + inset, right - inset, bottom - inset)
}

private fun rhombus(r: RectF) = Path().apply {
    moveTo(r.centerX(), r.top); lineTo(r.right, r.centerY()); lineTo(r.centerX(), r.bottom); lineTo(r.left, r.centerY()); close()
}

private fun star(r: RectF) = Path().apply {
    for (i in 0 until 10) {
        val radius = if (i % 2 == 0) r.width() / 2 else r.width() / 5
        val angle = Math.PI / 5 * i - Math.PI / 2
        val x = r.centerX() + (radius * cos(angle)).toFloat()
        val y = r.centerY() + (radius * sin(angle)).toFloat()
        if (i == 0) moveTo(x, y) else lineTo(x, y)
    }
    close()
}

private fun Canvas.rect(r: RectF, size: Float, paint: Paint) = drawRect(r.scaled(size), paint)

private fun Canvas.roundRect(r: RectF, corner: Float, paint: Paint) = drawRoundRect(r, r.width() * corner, r.width() * corner, paint)

private fun Canvas.circle(r: RectF, size: Float, paint: Paint) = drawCircle(r.centerX(), r.centerY(), r.width() * size / 2, paint)

/** The shape of one dark module, drawn into its cell. */
sealed interface QrVectorPixelShape {
    fun draw(canvas: Canvas, cell: RectF, paint: Paint)

    class Rect(private val size: Float = 1f) : QrVectorPixelShape {
        override fun draw(canvas: Canvas, cell: RectF, paint: Paint) = canvas.rect(cell, size, paint)
    }

    class RoundCorners(private val corner: Float) : QrVectorPixelShape {
        override fun draw(canvas: Canvas, cell: RectF, paint: Paint) = canvas.roundRect(cell, corner, paint)
    }

    class Circle(private val size: Float = 1f) : QrVectorPixelShape {
        override fun draw(canvas: Canvas, cell: RectF, paint: Paint) = canvas.circle(cell, size, paint)
    }

    class Rhombus(private val scale: Float = 1f) : QrVectorPixelShape {
        override fun draw(canvas: Canvas, cell: RectF, paint: Paint) = canvas.drawPath(rhombus(cell.scaled(scale)), paint)
    }

    object Star : QrVectorPixelShape {
        override fun draw(canvas: Canvas, cell: RectF, paint: Paint) = canvas.drawPath(star(cell), paint)
    }
}

/** The shape of the 3x3 ball in the middle of an eye. */
sealed interface QrVectorBallShape {
    fun draw(canvas: Canvas, ball: RectF, paint: Paint)

    class Rect(private val size: Float = 1f) : QrVectorBallShape {
        override fun draw(canvas: Canvas, ball: RectF, paint: Paint) = canvas.rect(ball, size, paint)
    }

    class RoundCorners(private val corner: Float) : QrVectorBallShape {
        override fun draw(canvas: Canvas, ball: RectF, paint: Paint) = canvas.roundRect(ball, corner, paint)
    }

    class Circle(private val size: Float = 1f) : QrVectorBallShape {
        override fun draw(canvas: Canvas, ball: RectF, paint: Paint) = canvas.circle(ball, size, paint)
    }

    class Rhombus(private val scale: Float = 1f) : QrVectorBallShape {
        override fun draw(canvas: Canvas, ball: RectF, paint: Paint) = canvas.drawPath(rhombus(ball.scaled(scale)), paint)
    }
}

/** The shape of the 7x7 ring of an eye, one module thick; the rectangle it gets is the ring's centre line. */
sealed interface QrVectorFrameShape {
    fun draw(canvas: Canvas, ring: RectF, paint: Paint)

    class Rect(private val size: Float = 1f) : QrVectorFrameShape {
        override fun draw(canvas: Canvas, ring: RectF, paint: Paint) = canvas.rect(ring, size, paint)
    }

    class RoundCorners(private val corner: Float) : QrVectorFrameShape {
        override fun draw(canvas: Canvas, ring: RectF, paint: Paint) = canvas.roundRect(ring, corner, paint)
    }

    class Circle(private val size: Float = 1f) : QrVectorFrameShape {
        override fun draw(canvas: Canvas, ring: RectF, paint: Paint) = canvas.circle(ring, size, paint)
    }
}

/** The clear margin around the logo, as a fraction of the logo's size. */
sealed interface QrVectorLogoPadding {
    val value: Float

    class Natural(override val value: Float) : QrVectorLogoPadding
}

sealed interface QrVectorLogoShape {
    class RoundCorners(val corner: Float) : QrVectorLogoShape
}
