/*
 * Maps the app's own shape enums onto the vector shape objects of the customqrgenerator library
 * and builds a default QrVectorOptions from them. Each create function turns one enum into a
 * library shape through an exhaustive when, passing in the shared size constants. baseOption calls
 * all three functions with ROUNDCORNERS, so every caller that takes it starts from the same
 * rounded, black style.
 */
package mtools.`object`.model

import android.graphics.Color
import com.github.alexzhirkevich.customqrgenerator.vector.QrVectorOptions
import com.github.alexzhirkevich.customqrgenerator.vector.createQrVectorOptions
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorBallShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorFrameShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorPixelShape

class QRShapeHelper {

    /**
     * STAR appears only here because the pixel Star shape is an object that takes no size
     * argument.
     */
    enum class QRDataPixelType {
        ROUNDCORNERS, RHOMBUS, CIRCLE, RECT, STAR
    }

    enum class QRBallShapeType {
        ROUNDCORNERS, RHOMBUS, CIRCLE, RECT
    }

    /**
     * Frames have no RHOMBUS option, so callers holding a QRBallShapeType cannot reuse that value
     * for the frame.
     */
    enum class QREyeFrameType {
        ROUNDCORNERS, CIRCLE, RECT
    }



    companion object {

        // Size / corner values for the generated shapes
        private const val CIRCLE = 1.0f
        private const val RECT = 1.0f
        private const val RHOMBUS = 1.0f
        /**
         * Every RoundCorners shape gets this 0.25 corner value, while the circle, rect and rhombus
         * shapes all get 1.0.
         */
        private const val ROUNDCORNERS = 0.25f

        /**
         * The padding is 0.2, the fourth eye is turned off and solid black is used for dark
         * modules.
         */
        val baseOption = createQrVectorOptions {
            padding = 0.2f
            fourthEyeEnabled = false

            colors {
                dark = QrVectorColor.Solid(Color.parseColor("#000000"))
            }

            shapes {
                darkPixel = QRShapeHelper.createDataPixel(QRShapeHelper.QRDataPixelType.ROUNDCORNERS)
                ball = QRShapeHelper.createBallShape(QRShapeHelper.QRBallShapeType.ROUNDCORNERS)
                frame = QRShapeHelper.createEyeFrame(QRShapeHelper.QREyeFrameType.ROUNDCORNERS)
            }

        }

        fun createDataPixel(type: QRDataPixelType): QrVectorPixelShape {
            return when (type) {
                QRDataPixelType.ROUNDCORNERS -> QrVectorPixelShape.RoundCorners(ROUNDCORNERS)
                QRDataPixelType.RHOMBUS -> QrVectorPixelShape.Rhombus(RHOMBUS)
                QRDataPixelType.CIRCLE -> QrVectorPixelShape.Circle(CIRCLE)
                QRDataPixelType.RECT -> QrVectorPixelShape.Rect(RECT)
                QRDataPixelType.STAR -> QrVectorPixelShape.Star

            }
        }

        fun createBallShape(type: QRBallShapeType): QrVectorBallShape {
            return when (type) {
                QRBallShapeType.ROUNDCORNERS -> QrVectorBallShape.RoundCorners(ROUNDCORNERS)
                QRBallShapeType.RHOMBUS -> QrVectorBallShape.Rhombus(RHOMBUS)
                QRBallShapeType.CIRCLE -> QrVectorBallShape.Circle(CIRCLE)
                QRBallShapeType.RECT -> QrVectorBallShape.Rect(RECT)

            }
        }

        fun createEyeFrame(type: QREyeFrameType): QrVectorFrameShape {
            return when (type) {
                QREyeFrameType.ROUNDCORNERS -> QrVectorFrameShape.RoundCorners(ROUNDCORNERS)
                QREyeFrameType.CIRCLE -> QrVectorFrameShape.Circle(CIRCLE)
                // Rect() is built with the library default, so the RECT constant does not affect
                // frames.
                QREyeFrameType.RECT -> QrVectorFrameShape.Rect()
            }
        }

    }

}
