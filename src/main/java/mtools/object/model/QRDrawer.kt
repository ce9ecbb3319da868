/*
 * Renders QR codes to bitmaps, optionally placed inside a decorative frame with a caption.
 * drawQRIntoFrame gets vector options from createQROptions: padding, an optional logo, the dark
 * colour and three shapes from QRShapeHelper. It then rasterizes the code to a 370-pixel square.
 * When a frame drawable is given, it scales the frame to 430 by 520, paints the QR into it and has
 * calculateText fit and centre the caption. getDrawableFromUri loads logos given as a uri, and
 * replaceTransparentPixelsWithWhite is a separate helper that flattens mostly transparent pixels
 * to white.
 */
package mtools.`object`.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.github.alexzhirkevich.customqrgenerator.style.Color
import com.github.alexzhirkevich.customqrgenerator.vector.QrCodeDrawable
import com.github.alexzhirkevich.customqrgenerator.vector.QrVectorOptions
import com.github.alexzhirkevich.customqrgenerator.vector.createQrVectorOptions
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogoPadding
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogoShape
import com.garrotix.barcode.qrcode.scanner.creater.R

import java.nio.charset.StandardCharsets

import mtools.`object`.model.QRShapeHelper.QRBallShapeType
import mtools.`object`.model.QRShapeHelper.QRDataPixelType
import mtools.`object`.model.QRShapeHelper.QREyeFrameType

class QRDrawer {

	companion object {

		/**
		 * With no frame, the plain QR bitmap is returned and the text arguments are ignored. With
		 * a frame, isTextAbove and textColorDefault must be non-null because they are
		 * force-unwrapped.
		 */
		fun drawQRIntoFrame(
			context: Context,
			@DrawableRes iconResource: Int?,
			iconUri: Uri?,
			isUri: Boolean, @DrawableRes frameResource: Int?,
			text2Code: String,
			text: String,
			color: Long,
			isTextAbove: Boolean?,
			textColorDefault: Boolean?,
			isBlackFrame: Boolean?,
			dataPixelType: QRDataPixelType,
			ballShapeType: QRBallShapeType,
			eyeFrameType: QREyeFrameType
		): Bitmap {

			// On a black frame, the first palette colour is replaced with white for the dark
			// modules.
			val options = createQROptions(
				context,
				iconResource,
				iconUri,
				isUri,
				if (isBlackFrame == true && color == QRPicker.COLOR_LIST[0].toLong()) Color.parseColor("#ffffff").toLong() else color,
				dataPixelType, ballShapeType, eyeFrameType
			)
			val qrCodeDrawable = QrCodeDrawable({ text2Code }, options,
				StandardCharsets.UTF_8
			)
			val bitmap = qrCodeDrawable.toBitmap(QR_SIZE, QR_SIZE)

			if (frameResource == null) {
				return bitmap
			} else {
				val originalBitmap: Bitmap? =
					BitmapFactory.decodeResource(context.resources, frameResource!!)
				// The decoded resource is copied into a mutable ARGB_8888 bitmap, then scaled to
				// the fixed frame size.
				val mutableBitmap = originalBitmap!!.copy(Bitmap.Config.ARGB_8888, true)
				val resizedBitmap = resizeBitmap(mutableBitmap, FRAME_SIZE_X, FRAME_SIZE_Y)

				val paint = Paint()
				val canvas = Canvas(resizedBitmap)
				// With text above, the QR sits lower, at y 120, leaving the top band for the
				// caption; with text below, it sits at y 30. The x position is 30 in both cases,
				// and 30 + 370 + 30 fills the 430-pixel frame width.
				canvas.drawBitmap(bitmap, QR_PADDING_HORIZONTAL,
					if (isTextAbove!!) QR_BELOW_PADDING_VERTICAL else QR_ABOVE_PADDING_VERTICAL,
					paint
				)

				calculateText(text, canvas, isTextAbove, textColorDefault!!)
				return resizedBitmap
			}
		}

		/**
		 * Starts at size 50 and shrinks by one until the text is at most 390 wide and 100 high, or
		 * until size 35, where it stops even if the text is still larger. The equality test
		 * against 35 works because steps of exactly 1 from 50 stay whole numbers.
		 */
		fun calculateText(
			text: String,
			canvas: Canvas,
			isTextAbove: Boolean,
			textColorDefault: Boolean?
		) {
			val y =
				if (isTextAbove) TEXT_ABOVE_PADDING_VERTICAL else TEXT_BELOW_PADDING_VERTICAL
			val paint = Paint()
			// White text by default, black otherwise
			if (textColorDefault!!) paint.color = Color.WHITE
			else paint.setColor(Color.BLACK)

			paint.textSize = MAX_FONT_SIZE
			var textWidth = paint.measureText(text)
			val bounds = Rect()
			paint.getTextBounds(text, 0, text.length, bounds)
			var textHeight = bounds.height()

			// Adjust the font size until the text fits into 390x100
			while (textWidth > 390f || textHeight > MAX_TEXT_HEIGHT) {
				paint.textSize += -1f // Decrease the font size by 1
				textWidth = paint.measureText(text)
				paint.getTextBounds(text, 0, text.length, bounds)
				textHeight = bounds.height()

				// Check for the minimum font size limit
				if (paint.textSize == MIN_FONT_SIZE) {
					break
				}
			}
			// The x value centres the text in the band from 20 to 410. The y value is a baseline:
			// the box top plus 50, minus half the text height. For example, text 300 wide and 36
			// high below the QR is drawn at x 65 with baseline 477.
			canvas.drawText(
				text,
				TEXT_PADDING_HORIZONTAL + 390f / 2 - textWidth / 2,
				y + MAX_TEXT_HEIGHT / 2 - textHeight / 2,
				paint
			)
		}

		/**
		 * Any failure opening or decoding the uri is printed and returns null instead of throwing;
		 * use closes the stream.
		 */
		fun getDrawableFromUri(context: Context, uri: Uri): Drawable? {
			return try {
				context.contentResolver.openInputStream(uri).use { Drawable.createFromStream(it, uri.toString()) }
			} catch (e: Exception) {
				e.printStackTrace()
				null
			}
		}

		/**
		 * Reads from the source and writes to a copy, so the input stays unchanged. Pixels with
		 * alpha at most 128 become opaque white: alpha 100 turns white and alpha 200 is kept.
		 * Every pixel is visited with getPixel, so the cost grows with width times height.
		 */
		fun replaceTransparentPixelsWithWhite(bitmap: Bitmap): Bitmap {

			val width = bitmap.width
			val height = bitmap.height

			val output = bitmap.copy(Bitmap.Config.ARGB_8888, true)

			for (x in 0 until width) {
				for (y in 0 until height) {
					val pixel = bitmap.getPixel(x, y)
					val alpha = Color.alpha(pixel)
					if (alpha <= 128) {
						output.setPixel(x, y, Color.WHITE)
					}
				}
			}

			return output!!
		}

		private fun createQROptions(
			context: Context,
			@DrawableRes iconResource: Int?,
			iconUri: Uri?,
			isUri: Boolean,
			color: Long,
			dataPixelType: QRDataPixelType,
			ballShapeType: QRBallShapeType,
			eyeFrameType: QREyeFrameType
		): QrVectorOptions = createQrVectorOptions {
			// Padding is 0.2 relative to the code size, and the fourth corner eye is turned off.
			padding = 0.2f
			fourthEyeEnabled = false
			// No icon or the "none" icon means no logo, unless the logo comes from a uri
			if (iconResource != null && iconResource != R.drawable.ic_icon_none_da || isUri) {
				// Because && binds before ||, isUri alone enables the logo, and iconUri must then
				// be non-null. The logo is sized at 0.25 of the code and has rounded corners.
				logo {
					drawable = if (isUri) getDrawableFromUri(context, iconUri!!)
					else ContextCompat.getDrawable(context, iconResource!!)
					size = 0.25f
					padding = QrVectorLogoPadding.Natural(.2f)
					shape = QrVectorLogoShape.RoundCorners(.25f)
				}
			}
			colors {
				dark = QrVectorColor.Solid(Color(color))
			}
			shapes {
				darkPixel = QRShapeHelper.createDataPixel(dataPixelType)
				ball = QRShapeHelper.createBallShape(ballShapeType)
				frame = QRShapeHelper.createEyeFrame(eyeFrameType)
			}
		}

		/**
		 * Scales each axis separately to the target size, so the aspect ratio is not kept, and
		 * filtering is off. For example, an 860 by 1040 frame is halved to 430 by 520.
		 */
		private fun resizeBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
			val scaleWidth = newWidth.toFloat() / bitmap.width
			val scaleHeight = newHeight.toFloat() / bitmap.height
			val matrix = Matrix()
			matrix.postScale(scaleWidth, scaleHeight)
			return Bitmap.createBitmap(
				bitmap,
				0,
				0,
				bitmap.width,
				bitmap.height,
				matrix,
				false
			)
		}

		// Size constants
		private const val FRAME_SIZE_X = 430 //430
		private const val FRAME_SIZE_Y = 520 //520
		private const val QR_ABOVE_PADDING_VERTICAL = 30f
		private const val QR_BELOW_PADDING_VERTICAL = 120f
		private const val TEXT_ABOVE_PADDING_VERTICAL = 45f
		private const val TEXT_BELOW_PADDING_VERTICAL = 445f
		/**
		 * QR_SIZE plus two QR_PADDING_HORIZONTAL margins equals FRAME_SIZE_X (30 + 370 + 30 =
		 * 430). TEXT_PADDING_HORIZONTAL plus the 390-pixel text band leaves 20 pixels on each
		 * side.
		 */
		private const val QR_SIZE = 370
		private const val QR_PADDING_HORIZONTAL = 30f
		private const val TEXT_PADDING_HORIZONTAL = 20f

		private const val MAX_FONT_SIZE = 50f
		private const val MIN_FONT_SIZE = 35f
		private const val MAX_TEXT_HEIGHT = 100f
	}
}
