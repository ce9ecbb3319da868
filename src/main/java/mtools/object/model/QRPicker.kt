/*
 * Holds the fixed catalogs the QR style picker offers: frames, icons and colors, stored as
 * drawable ids and ARGB ints. Each FrameResource pairs a preview drawable with a frame drawable,
 * three layout flags and a default color. getFrameResource looks a frame up by its preview id. The
 * first entries of FRAME_LIST and ICON_LIST are the no-frame and no-icon choices.
 */
package mtools.`object`.model

import android.graphics.Color
import com.garrotix.barcode.qrcode.scanner.creater.R

class QRPicker {

    /**
     * demo is the preview drawable and also the lookup key for getFrameResource. frame and the
     * three flags are null only in the no-frame entry, so code reading them must handle null.
     * Every listed entry sets defaultColor, even though its type allows null.
     */
    class FrameResource(
        val demo: Int,
        val frame: Int?,
        val isBlackText: Boolean?,
        val isTextAbove: Boolean?,
        val isBackFrame: Boolean?,
        val defaultColor: Int?,
    ){
    }
    companion object{
        /**
         * Holds thirteen entries, and each demo id appears once, so find returns at most one
         * match. getFrameResource's fallback recursion ends after one step because this first
         * entry has ic_no_frame as its demo.
         */
        val FRAME_LIST = listOf(
            FrameResource(
                R.drawable.ic_no_frame,
                null,
                null,
                null,
                null,
                Color.parseColor("#000000")
            ),
            FrameResource(
                R.drawable.im_frame_1,
                R.drawable.im_frame_no_content_1,
                true,
                true,
                false,
                Color.parseColor("#00cebf")
            ),
            FrameResource(
                R.drawable.im_frame_2,
                R.drawable.im_frame_no_content_2,
                true,
                false,
                false,
                Color.parseColor("#7024b1")
            ),
            FrameResource(
                R.drawable.im_frame_3,
                R.drawable.im_frame_no_content_3,
                true,
                true,
                false,
                Color.parseColor("#0f68e1")
            ),
            FrameResource(R.drawable.im_frame_4,
                R.drawable.im_frame_no_content_4,
                true,
                true,
                false,
                Color.parseColor("#cc0318")
            ),
            FrameResource(R.drawable.im_frame_5,
                R.drawable.im_frame_no_content_5,
                true,
                true,
                true,
                Color.parseColor("#e9e9e9")
            ),
            FrameResource(R.drawable.im_frame_6,
                R.drawable.im_frame_no_content_6,
                true,
                true,
                false,
                Color.parseColor("#000000")
            ),
            FrameResource(R.drawable.im_frame_7,
                R.drawable.im_frame_no_content_7,
                true,
                true,
                false,
                Color.parseColor("#000000")
            ),
            FrameResource(R.drawable.im_frame_8,
                R.drawable.im_frame_no_content_8,
                true,
                true,
                false,
                Color.parseColor("#000000")
            ),
            FrameResource(R.drawable.im_frame_9,
                R.drawable.im_frame_no_content_9,
                true,
                true,
                true,
                Color.parseColor("#e9e9e9")
            ),
            FrameResource(R.drawable.im_frame_10,
                R.drawable.im_frame_no_content_10,
                false,
                true,
                true,
                Color.parseColor("#e9e9e9")
            ),
            FrameResource(R.drawable.im_frame_11,
                R.drawable.im_frame_no_content_11,
                false,
                false,
                false,
                Color.parseColor("#000000")
            ),
            FrameResource(R.drawable.im_frame_12,
                R.drawable.im_frame_no_content_12,
                true,
                false,
                false,
                Color.parseColor("#000000")
            ),
        )
        /**
         * Lists eleven icon drawables, starting with the none entry.
         */
        val ICON_LIST = listOf(
            R.drawable.ic_icon_none_da,
            R.drawable.ic_icon_1_da,
            R.drawable.ic_icon_2_da,
            R.drawable.ic_icon_3_da,
            R.drawable.ic_icon_4_da,
            R.drawable.ic_icon_5_da,
            R.drawable.ic_icon_6_da,
            R.drawable.ic_icon_7_da,
            R.drawable.ic_icon_8_da,
            R.drawable.ic_icon_9_da,
            R.drawable.ic_icon_10_da,

            )
        /**
         * Holds eleven preset colors, parsed once when the companion object is initialized.
         * Color.parseColor throws IllegalArgumentException on a malformed string, so a bad entry
         * here would fail at that point rather than when a color is picked.
         */
        val COLOR_LIST = listOf(
            Color.parseColor("#000000"),
            Color.parseColor("#303030"),
            Color.parseColor("#ff2f55"),
            Color.parseColor("#ff3a2f"),
            Color.parseColor("#ff9606"),
            Color.parseColor("#ffcc08"),
            Color.parseColor("#2cc759"),
            Color.parseColor("#57c7fa"),
            Color.parseColor("#007bfe"),
            Color.parseColor("#5756d7"),
            Color.parseColor("#ae52df")
        )

        // Falls back to the "no frame" entry when no frame matches the given id
        fun getFrameResource(viewId: Int): FrameResource = FRAME_LIST.find { it.demo == viewId } ?: getFrameResource(R.drawable.ic_no_frame)
    }
}
