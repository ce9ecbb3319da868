// Replacement for dhaval2404's colour picker (JitPack only): hands on to the served
// com.jaredrummler:colorpicker dialog.
package com.github.dhaval2404.colorpicker

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.github.dhaval2404.colorpicker.model.ColorShape
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import com.jaredrummler.android.colorpicker.ColorShape as PickerShape
import com.jaredrummler.android.colorpicker.ColorPickerDialog as PickerDialog

class ColorPickerDialog {
    /** The activity must be a FragmentActivity. The title is the picker's own. */
    class Builder(private val activity: Activity) {
        private var shape = ColorShape.CIRCLE
        private var defaultColor = 0
        private var listener: ((color: Int, colorHex: String) -> Unit)? = null

        /**
         * The title is ignored here, unlike dhaval2404's picker, which shows it.
         */
        fun setTitle(title: String) = this

        fun setColorShape(colorShape: ColorShape) = apply { shape = colorShape }

        fun setDefaultColor(color: Int) = apply { defaultColor = color }

        fun setColorListener(colorListener: (color: Int, colorHex: String) -> Unit) = apply { listener = colorListener }

        fun show() {
            val dialog = PickerDialog.newBuilder()
                .setColor(defaultColor)
                .setColorShape(if (shape == ColorShape.CIRCLE) PickerShape.CIRCLE else PickerShape.SQUARE)
                .setShowAlphaSlider(false)
                .create()
            dialog.setColorPickerDialogListener(object : ColorPickerDialogListener {
                override fun onColorSelected(dialogId: Int, color: Int) {
                    listener?.invoke(color, String.format("#%06X", 0xFFFFFF and color))
                }

                override fun onDialogDismissed(dialogId: Int) {}
            })
            dialog.show((activity as FragmentActivity).supportFragmentManager, "color-picker")
        }
    }
}
