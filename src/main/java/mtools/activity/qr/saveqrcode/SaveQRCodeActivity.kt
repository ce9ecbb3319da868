/*
 * Builds a styled QR code, or a plain barcode for other formats, from the text passed in the
 * launching intent, and saves it. The user picks a frame, a centre icon or gallery image, a
 * colour, and the shapes of eye frames, eye balls and data pixels. Each pick is written to a
 * LiveData in SaveCodeActViewModel, whose observer refreshes the highlight on the matching tiles
 * and calls draw; draw renders through QRDrawer off the main thread and loads the bitmap into the
 * preview. Saving classifies the text with ZXing's ResultParser, writes a PNG into the external
 * cache directory, inserts a row through MyDataBase and opens SeeDetailCodeActivity with the new
 * id. initData must run before initView, because initView reads the text and format that initData
 * stores.
 */
package mtools.activity.qr.saveqrcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.github.dhaval2404.colorpicker.ColorPickerDialog
import com.github.dhaval2404.colorpicker.model.ColorShape
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.Result
import com.google.zxing.client.result.ResultParser
import com.google.zxing.common.BitMatrix
import com.ixbemex.adx.service.activities.IxbemexActivity
import com.ixbemex.adx.service.enums.LoadingType
import com.ixbemex.adx.service.objecs.ixbemexLoadAndShowAdWaitFor
import com.ixbemex.adx.service.objecs.onAdClose
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.garrotix.barcode.qrcode.scanner.creater.R
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivitySaveQrCreatorBinding
import com.sollalor.pdf.scanner.utils.checkPermissionImageMedia
import com.sollalor.pdf.scanner.utils.requestPermissionImageMedia
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mtools.activity.qr.seedetailcode.SeeDetailCodeActivity
import mtools.database.MyDataBase
import mtools.libs.utils.showText
import mtools.`object`.ScanResult
import mtools.`object`.model.QRDrawer
import mtools.`object`.model.QRHelper
import mtools.`object`.model.QRPicker
import mtools.`object`.model.QRShapeHelper
import mtools.utils.Const

class SaveQRCodeActivity : IxbemexActivity() {
    /**
     * Binding inflated in onCreate; every other method reads views through it, so nothing may run
     * before setContentView.
     */
    lateinit var b: ActivitySaveQrCreatorBinding
    /**
     * Created in initView and used only there to encode formats other than QR_CODE.
     */
    private var multiFormatWriter: MultiFormatWriter? =
        null
    /**
     * Row id returned by insertDataWithFormatCode; goToDetails treats null or -1 as a failed
     * insert.
     */
    private var qrId: Long? = null
    /**
     * Built in saveAndGoDetail and read by saveCaptureImageCodeToExternalStorage through !!, so it
     * must be assigned before the image is written.
     */
    private var scanResult: ScanResult? = null
    lateinit var viewModel: SaveCodeActViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps this window out of screenshots and screen recordings.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        b = ActivitySaveQrCreatorBinding.inflate(
            layoutInflater
        )
        setContentView(b.root)

        // Loads into the top and bottom containers with an empty close callback, so nothing on
        // this screen waits for them.
        ixbemexLoadAndShowAdWaitFor(this, "Custom_Top_Small", LoadingType.None, b.llAdTop, onAdClose {})

        ixbemexLoadAndShowAdWaitFor(this, "Custom_Bottom_Small", LoadingType.None, b.llAdBottom, onAdClose {})

        // Scoped to this activity, so the chosen style values and the rendered bitmap are held by
        // the ViewModel rather than by the views.
        viewModel =
            ViewModelProvider(this).get(
                SaveCodeActViewModel::class.java
            )
        initData()
        // initData calls finish() for empty or oversized text; returning here keeps initView from
        // encoding it and keeps observers and listeners from being attached.
        if (isFinishing) return
        initView()
        initObserver()
        initEvent()
    }

    private fun initObserver() {
        // draw posts true before rendering and false once the bitmap is handed to Glide, so the
        // progress bar covers each render.
        viewModel.loadingState.observe(this) {
            b.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.frame.observe(this, Observer {
            // Frames are matched by equality, and each frame's demo drawable id is mapped to its
            // tile by getViewById.
            for (frame in QRPicker.FRAME_LIST) {
                if (frame == it) getViewById(frame.demo).setBackgroundResource(
                    R.drawable.bg_image_selected
                ) else getViewById(frame.demo).setBackgroundResource(R.drawable.bg_image)
            }

            // FRAME_LIST[0] is the entry that getIdByView returns for the frameNone tile, so the
            // headline row is shown only when a real frame is chosen.
            if (viewModel.frame.value == QRPicker.FRAME_LIST[0]) {
                b.headline.visibility = View.GONE
            } else {
                b.headline.visibility = View.VISIBLE
            }


            // Each frame change resets the colour to that frame's default, or opaque black when it
            // has none; setting it also fires the colour observer, which calls draw again.
            viewModel.color.value = viewModel.frame.value!!.defaultColor ?: Color.parseColor("#000000")
            // Repaints the default swatch in the frame's colour; a null default gives a white
            // swatch through createRoundDrawable.
            val d = createRoundDrawable(viewModel.frame.value!!.defaultColor)
            b.colorDefault.background = d

            draw()
        })

        viewModel.icon.observe(this, Observer {
            for (icon in QRPicker.ICON_LIST) {
                // Icons are compared as Int drawable ids; a null icon leaves every tile
                // unselected.
                if (it != null && icon.toInt() == it) getViewById(icon.toInt()).setBackgroundResource(
                    R.drawable.bg_image_selected
                ) else getViewById(icon.toInt()).setBackgroundResource(R.drawable.bg_image)
            }
            draw()
        })

        viewModel.color.observe(this, Observer {
            for (c in QRPicker.COLOR_LIST) {
                // A colour not found in COLOR_LIST, such as one from the picker dialog, has no
                // tile, so getViewByColor returns null and no tile is highlighted.
                if (it == null || c != it) getViewByColor(c)?.setBackgroundResource(R.drawable.bg_image) else getViewByColor(
                    c
                )?.setBackgroundResource(R.drawable.bg_image_selected)
            }

            draw()
        })

        viewModel.outlineShape.observe(this, Observer {
            // Every enum constant has a tile, so exactly one outline tile is highlighted after
            // each change.
            for (type in QRShapeHelper.QREyeFrameType.values()) {
                if (type == it) getViewByOutlineType(type).setBackgroundResource(R.drawable.bg_image_selected) else getViewByOutlineType(
                    type
                ).setBackgroundResource(R.drawable.bg_image)
            }

            draw()
        })

        viewModel.innerSquare.observe(this, Observer {
            for (type in QRShapeHelper.QRBallShapeType.values()) {
                if (type == it) getViewByInnerType(type).setBackgroundResource(R.drawable.bg_image_selected) else getViewByInnerType(
                    type
                ).setBackgroundResource(R.drawable.bg_image)
            }

            draw()
        })

        viewModel.dataPixel.observe(this, Observer {
            for (type in QRShapeHelper.QRDataPixelType.values()) {
                if (type == it) getViewByDataType(type).setBackgroundResource(R.drawable.bg_image_selected) else getViewByDataType(
                    type
                ).setBackgroundResource(R.drawable.bg_image)
            }

            draw()
        })

        // Holds the caption typed in b.input; each change re-renders the whole image.
        viewModel.text.observe(this, Observer { draw() })

        // Set by onActivityResult after a gallery pick and cleared by iconListener, so a gallery
        // image and a built-in icon replace each other.
        viewModel.uri.observe(this, Observer {
            draw()
        })
    }

    /**
     * Requires extras; a missing bundle throws here. The text must be 1 to 1500 characters,
     * otherwise the screen finishes and onCreate sets up nothing more.
     */
    private fun initData() {
        val bd = intent.extras!!
        viewModel.text2Code = bd.getString("CODE")
        val text2Code: CharSequence? = viewModel.text2Code
        // finish() only marks the activity as finishing; this method still reads FORMAT, and
        // onCreate's isFinishing check is what stops the setup.
        if (text2Code == null || text2Code.isEmpty()) finish()
        else if (viewModel.text2Code!!
                .length > 1500
        ) {
            showText("Data too big")
            finish()
        }
        // Bundle.getInt returns 0 when FORMAT is absent, and that number is then converted through
        // QRHelper.getFormat.
        viewModel.formatInt = bd.getInt("FORMAT")
        viewModel.format = QRHelper.getFormat(viewModel.formatInt)
    }

    private fun initEvent() {
        b.icBack.setOnClickListener {
            // onBackPressed is deprecated on newer APIs; the warning is suppressed and the default
            // back handling is kept.
            @Suppress("DEPRECATION")
            onBackPressed()
        }

        b.btnSave.setOnClickListener {
            // saveAndGoDetail runs only inside the onAdClose callback, so the save happens only
            // once that callback fires; a throwaway LinearLayout serves as the container.
            ixbemexLoadAndShowAdWaitFor(this, "Create_ClickSave_Full", LoadingType.Dialog, LinearLayout(this), onAdClose { saveAndGoDetail() })
        }

        // All frame tiles share one listener, which finds the tapped tile by reference in
        // getIdByView.
        b.frameNone.setOnClickListener(frameListener)
        b.frame1.setOnClickListener(frameListener)
        b.frame2.setOnClickListener(frameListener)
        b.frame3.setOnClickListener(frameListener)
        b.frame4.setOnClickListener(frameListener)
        b.frame5.setOnClickListener(frameListener)
        b.frame6.setOnClickListener(frameListener)
        b.frame7.setOnClickListener(frameListener)
        b.frame8.setOnClickListener(frameListener)
        b.frame9.setOnClickListener(frameListener)
        b.frame10.setOnClickListener(frameListener)
        b.frame11.setOnClickListener(frameListener)
        b.frame12.setOnClickListener(frameListener)
        b.iconNone.setOnClickListener(iconListener)
        b.icon1.setOnClickListener(iconListener)
        b.icon2.setOnClickListener(iconListener)
        b.icon3.setOnClickListener(iconListener)
        b.icon4.setOnClickListener(iconListener)
        b.icon5.setOnClickListener(iconListener)
        b.icon6.setOnClickListener(iconListener)
        b.icon7.setOnClickListener(iconListener)
        b.icon8.setOnClickListener(iconListener)
        b.icon9.setOnClickListener(iconListener)
        b.icon10.setOnClickListener(iconListener)
        // Restores the current frame's default colour, or black when the frame has none, and
        // requires a frame value to be set.
        b.colorDefault.setOnClickListener {
            viewModel.color.value = viewModel.frame.value!!.defaultColor ?: Color.parseColor("#000000")
        }
        b.color2.setOnClickListener(colorListener)
        b.color3.setOnClickListener(colorListener)
        b.color4.setOnClickListener(colorListener)
        b.color5.setOnClickListener(colorListener)
        b.color6.setOnClickListener(colorListener)
        b.color7.setOnClickListener(colorListener)
        b.color8.setOnClickListener(colorListener)
        b.color9.setOnClickListener(colorListener)
        b.color10.setOnClickListener(colorListener)
        b.color11.setOnClickListener(colorListener)
        b.eyeFrame1.setOnClickListener(eyeFrameListener)
        b.eyeFrame2.setOnClickListener(eyeFrameListener)
        b.eyeFrame3.setOnClickListener(eyeFrameListener)
        b.inner1.setOnClickListener(innerSquareListener)
        b.inner2.setOnClickListener(innerSquareListener)
        b.inner3.setOnClickListener(innerSquareListener)
        b.inner4.setOnClickListener(innerSquareListener)
        b.data1.setOnClickListener(dataPixelListener)
        b.data2.setOnClickListener(dataPixelListener)
        b.data3.setOnClickListener(dataPixelListener)
        b.data4.setOnClickListener(dataPixelListener)
        b.data5.setOnClickListener(dataPixelListener)
        b.input.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Copies the full text on every edit; through the text observer, each keystroke
                // starts a new render.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.text.value = b.input.text.toString()
                }
            })
        }

        b.iconMore.setOnClickListener {
            // With the permission the gallery opens at once; otherwise the request's result comes
            // back through onRequestPermissionsResult.
            if (checkPermissionImageMedia()) {
                chooseImage()
            } else {
                requestPermissionImageMedia()
            }
        }

        b.colorMore.setOnClickListener {
            // The chosen colour goes straight into viewModel.color, even when it matches none of
            // the fixed swatches.
            ColorPickerDialog.Builder(this)
                .setTitle("Pick Theme")
                .setColorShape(ColorShape.CIRCLE)
                .setDefaultColor(com.torderel.studio.qrcode.R.color.black)
                .setColorListener { color, _ ->
                    viewModel.color.value = color
                }
                .show()
        }
    }

    private fun chooseImage() {
        // Opens a single-image picker; the chosen Uri comes back in onActivityResult under
        // REQUEST_CHOOSE_IMAGE.
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .maxSelectable(1)
            .imageEngine(GlideEngine())
            .forResult(REQUEST_CHOOSE_IMAGE)
    }

    /**
     * Create ROUND rectangle with color [color] and radius [cornerRadiusByDP]
     * */
    private fun createRoundDrawable(color: Int?, cornerRadiusByDP: Float = 5f): Drawable {
        // Converts dp to pixels with the system display metrics; for example, 5 dp at density 2.0
        // gives 10 px.
        val cornerRadius = dpToFloat(cornerRadiusByDP)
        // Eight values give the x and y radius of each of the four corners; the null inset and
        // inner radii give a solid shape with no hole.
        val shape = RoundRectShape(
            floatArrayOf(
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius
            ), null, null
        )
        val shapeDrawable = ShapeDrawable(shape)
        // A null colour paints the swatch white.
        shapeDrawable.paint.color = color ?: Color.parseColor("#ffffff")
        return shapeDrawable
    }

    private fun dpToFloat(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics
        )
    }

    private fun initView() {
        multiFormatWriter = MultiFormatWriter()
        // QR_CODE goes through the styled renderer; every other format is encoded as a plain ZXing
        // bit matrix.
        when (viewModel.format) {
            BarcodeFormat.QR_CODE -> draw()
            else -> {
                try {
                    val bitMatrix: BitMatrix = when (viewModel.format) {
                        // AZTEC is encoded as QR_CODE at 500×500, while the other formats use
                        // 500×200, a wide strip suited to linear barcodes.
                        BarcodeFormat.AZTEC -> multiFormatWriter!!.encode(
                            viewModel.text2Code,
                            BarcodeFormat.QR_CODE, 500, 500
                        )
                        else -> multiFormatWriter!!.encode(
                            viewModel.text2Code,
                            viewModel.format, 500, 200
                        )
                    }
                    val barcodeEncoder = BarcodeEncoder()
                    // Stored on the ViewModel so saveAndGoDetail can put it into the ScanResult.
                    viewModel.bitmap = barcodeEncoder.createBitmap(bitMatrix)
                } catch (e: Exception) {
                    // Any encoding failure, such as content the chosen format cannot represent,
                    // shows a toast and closes the screen before the caption or saving is touched.
                    Toast.makeText(this, resources.getText(R.string.error_generate), Toast.LENGTH_SHORT).show()
                    finish()
                    return
                }
            }
        }
        // The TextWatcher is only attached later in initEvent, so this default caption is copied
        // into viewModel.text by hand.
        b.input.setText(getString(R.string.scan_me))
        viewModel.text.value = b.input.text.toString()

        // Formats other than QR_CODE have no styling step, so the plain barcode is saved at once
        // and this screen closes.
        if (viewModel.format !== BarcodeFormat.QR_CODE) {
            saveAndGoDetail()
            finish()
        }
    }

    private fun draw() {
        // Each call starts an independent coroutine on the IO dispatcher, tied neither to the
        // activity's lifecycle nor to earlier renders; whichever render finishes last sets
        // viewModel.bitmap.
        GlobalScope.launch(Dispatchers.IO) {
            viewModel.loadingState.postValue(true)
            // Records whether a gallery image is chosen, so QRDrawer receives both the Uri and the
            // flag alongside the icon id.
            viewModel.isUri = viewModel.uri.value != null
            // Every style LiveData is read with !!, so each must hold a value before the first
            // draw. The colour Int is widened to Long with sign extension: opaque black, -16777216
            // as Int, becomes -16777216L.
            viewModel.bitmap =
                QRDrawer.drawQRIntoFrame(
                    this@SaveQRCodeActivity,
                    viewModel.icon.value!!,
                    viewModel.uri.value,
                    viewModel.isUri,
                    viewModel.frame.value!!.frame,
                    viewModel.text2Code!!,
                    viewModel.text.value!!,
                    viewModel.color.value!!.toLong(),
                    viewModel.frame.value!!.isTextAbove,
                    viewModel.frame.value!!.isBlackText,
                    viewModel.frame.value!!.isBackFrame,
                    viewModel.dataPixel.value!!,
                    viewModel.innerSquare.value!!,
                    viewModel.outlineShape.value!!
                )

            // Glide must be called on the main thread; postValue(false) then hides the progress
            // bar.
            withContext(Dispatchers.Main) {
                Glide.with(this@SaveQRCodeActivity).load(viewModel.bitmap).into(b.resultImage)
                viewModel.loadingState.postValue(false)
            }
        }
    }

    /**
     * Maps both frame demo drawables and icon drawables to their tiles; any other id falls back to
     * the frameNone tile.
     */
    private fun getViewById(id: Int): View {
        return when (id) {
            R.drawable.ic_no_frame -> b.frameNone
            R.drawable.im_frame_1 -> b.frame1
            R.drawable.im_frame_2 -> b.frame2
            R.drawable.im_frame_3 -> b.frame3
            R.drawable.im_frame_4 -> b.frame4
            R.drawable.im_frame_5 -> b.frame5
            R.drawable.im_frame_6 -> b.frame6
            R.drawable.im_frame_7 -> b.frame7
            R.drawable.im_frame_8 -> b.frame8
            R.drawable.im_frame_9 -> b.frame9
            R.drawable.im_frame_10 -> b.frame10
            R.drawable.im_frame_11 -> b.frame11
            R.drawable.im_frame_12 -> b.frame12
            R.drawable.ic_icon_none_da -> b.iconNone
            R.drawable.ic_icon_1_da -> b.icon1
            R.drawable.ic_icon_2_da -> b.icon2
            R.drawable.ic_icon_3_da -> b.icon3
            R.drawable.ic_icon_4_da -> b.icon4
            R.drawable.ic_icon_5_da -> b.icon5
            R.drawable.ic_icon_6_da -> b.icon6
            R.drawable.ic_icon_7_da -> b.icon7
            R.drawable.ic_icon_8_da -> b.icon8
            R.drawable.ic_icon_9_da -> b.icon9
            R.drawable.ic_icon_10_da -> b.icon10
            else -> b.frameNone
        }
    }

    /**
     * An exhaustive when over the enum, so adding a constant will not compile until it gets a tile
     * here.
     */
    private fun getViewByOutlineType(type: QRShapeHelper.QREyeFrameType): View {
        return when (type) {
            QRShapeHelper.QREyeFrameType.RECT -> b.eyeFrame1
            QRShapeHelper.QREyeFrameType.ROUNDCORNERS -> b.eyeFrame2
            QRShapeHelper.QREyeFrameType.CIRCLE -> b.eyeFrame3
        }
    }

    private fun getViewByInnerType(type: QRShapeHelper.QRBallShapeType): View {
        return when (type) {
            QRShapeHelper.QRBallShapeType.RECT -> b.inner1
            QRShapeHelper.QRBallShapeType.ROUNDCORNERS -> b.inner2
            QRShapeHelper.QRBallShapeType.CIRCLE -> b.inner3
            QRShapeHelper.QRBallShapeType.RHOMBUS -> b.inner4
        }
    }

    private fun getViewByDataType(type: QRShapeHelper.QRDataPixelType): View {
        return when (type) {
            QRShapeHelper.QRDataPixelType.RECT -> b.data1
            QRShapeHelper.QRDataPixelType.ROUNDCORNERS -> b.data2
            QRShapeHelper.QRDataPixelType.CIRCLE -> b.data3
            QRShapeHelper.QRDataPixelType.RHOMBUS -> b.data4
            QRShapeHelper.QRDataPixelType.STAR -> b.data5
        }
    }

    /**
     * Reverse of getViewById. Frame tiles give FRAME_LIST[i].demo and icon tiles give ICON_LIST[i]
     * as Int, so tile order must match list order; unknown views give ic_no_frame.
     */
    private fun getIdByView(view: View): Int {
        return when {
            view === b.frameNone -> QRPicker.FRAME_LIST[0].demo
            view === b.frame1 -> QRPicker.FRAME_LIST[1].demo
            view === b.frame2 -> QRPicker.FRAME_LIST[2].demo
            view === b.frame3 -> QRPicker.FRAME_LIST[3].demo
            view === b.frame4 -> QRPicker.FRAME_LIST[4].demo
            view === b.frame5 -> QRPicker.FRAME_LIST[5].demo
            view === b.frame6 -> QRPicker.FRAME_LIST[6].demo
            view === b.frame7 -> QRPicker.FRAME_LIST[7].demo
            view === b.frame8 -> QRPicker.FRAME_LIST[8].demo
            view === b.frame9 -> QRPicker.FRAME_LIST[9].demo
            view === b.frame10 -> QRPicker.FRAME_LIST[10].demo
            view === b.frame11 -> QRPicker.FRAME_LIST[11].demo
            view === b.frame12 -> QRPicker.FRAME_LIST[12].demo
            view === b.iconNone -> QRPicker.ICON_LIST[0].toInt()
            view === b.icon1 -> QRPicker.ICON_LIST[1].toInt()
            view === b.icon2 -> QRPicker.ICON_LIST[2].toInt()
            view === b.icon3 -> QRPicker.ICON_LIST[3].toInt()
            view === b.icon4 -> QRPicker.ICON_LIST[4].toInt()
            view === b.icon5 -> QRPicker.ICON_LIST[5].toInt()
            view === b.icon6 -> QRPicker.ICON_LIST[6].toInt()
            view === b.icon7 -> QRPicker.ICON_LIST[7].toInt()
            view === b.icon8 -> QRPicker.ICON_LIST[8].toInt()
            view === b.icon9 -> QRPicker.ICON_LIST[9].toInt()
            view === b.icon10 -> QRPicker.ICON_LIST[10].toInt()
            else -> R.drawable.ic_no_frame
        }
    }

    /**
     * Unknown views fall back to RECT rather than failing.
     */
    private fun getOutlineTypeByView(view: View): QRShapeHelper.QREyeFrameType {
        return when {
            view === b.eyeFrame1 -> QRShapeHelper.QREyeFrameType.RECT
            view === b.eyeFrame2 -> QRShapeHelper.QREyeFrameType.ROUNDCORNERS
            view === b.eyeFrame3 -> QRShapeHelper.QREyeFrameType.CIRCLE
            else -> QRShapeHelper.QREyeFrameType.RECT
        }
    }

    /**
     * Tiles inner1 to inner4 map in order onto the enum; unknown views give RECT.
     */
    private fun getInnerTypeByView(view: View): QRShapeHelper.QRBallShapeType {
        return when {
            view === b.inner1 -> QRShapeHelper.QRBallShapeType.RECT
            view === b.inner2 -> QRShapeHelper.QRBallShapeType.ROUNDCORNERS
            view === b.inner3 -> QRShapeHelper.QRBallShapeType.CIRCLE
            view === b.inner4 -> QRShapeHelper.QRBallShapeType.RHOMBUS
            else -> QRShapeHelper.QRBallShapeType.RECT
        }
    }

    /**
     * Tiles data1 to data5 map in order onto the enum; unknown views give RECT.
     */
    private fun getDataTypeByView(view: View): QRShapeHelper.QRDataPixelType {
        return when {
            view === b.data1 -> QRShapeHelper.QRDataPixelType.RECT
            view === b.data2 -> QRShapeHelper.QRDataPixelType.ROUNDCORNERS
            view === b.data3 -> QRShapeHelper.QRDataPixelType.CIRCLE
            view === b.data4 -> QRShapeHelper.QRDataPixelType.RHOMBUS
            view === b.data5 -> QRShapeHelper.QRDataPixelType.STAR
            else -> QRShapeHelper.QRDataPixelType.RECT
        }
    }

    /**
     * Tiles color2 to color11 map onto COLOR_LIST indices 1 to 10; index 0 has no tile here
     * because colorDefault has its own listener. Other views return null.
     */
    private fun getColorByView(view: View): Int? {
        return when (view) {
            b.color2 -> QRPicker.COLOR_LIST[1]
            b.color3 -> QRPicker.COLOR_LIST[2]
            b.color4 -> QRPicker.COLOR_LIST[3]
            b.color5 -> QRPicker.COLOR_LIST[4]
            b.color6 -> QRPicker.COLOR_LIST[5]
            b.color7 -> QRPicker.COLOR_LIST[6]
            b.color8 -> QRPicker.COLOR_LIST[7]
            b.color9 -> QRPicker.COLOR_LIST[8]
            b.color10 -> QRPicker.COLOR_LIST[9]
            b.color11 -> QRPicker.COLOR_LIST[10]
            else -> null
        }
    }

    /**
     * Entries are converted with toInt() before matching, so a picked Int colour finds its tile
     * only when it equals one of indices 1 to 10.
     */
    private fun getViewByColor(color: Int): View? {
        return when (color) {
            QRPicker.COLOR_LIST[1].toInt() -> b.color2
            QRPicker.COLOR_LIST[2].toInt() -> b.color3
            QRPicker.COLOR_LIST[3].toInt() -> b.color4
            QRPicker.COLOR_LIST[4].toInt() -> b.color5
            QRPicker.COLOR_LIST[5].toInt() -> b.color6
            QRPicker.COLOR_LIST[6].toInt() -> b.color7
            QRPicker.COLOR_LIST[7].toInt() -> b.color8
            QRPicker.COLOR_LIST[8].toInt() -> b.color9
            QRPicker.COLOR_LIST[9].toInt() -> b.color10
            QRPicker.COLOR_LIST[10].toInt() -> b.color11
            else -> null
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful gallery pick is handled; a cancelled pick leaves the current Uri and
        // icon unchanged.
        if (requestCode == REQUEST_CHOOSE_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                // maxSelectable(1) in chooseImage means the first Uri is the only one.
                viewModel.uri.value = Matisse.obtainResult(data)[0]
            }
        }
    }

    private fun saveAndGoDetail() {
        // ResultParser classifies the text by its content; the Result carries the UTF-8 bytes with
        // no result points and no format.
        val result = ResultParser.parseResult(
            Result(
                viewModel.text2Code, viewModel.text2Code!!.toByteArray(
                    Charsets.UTF_8
                ), null, null
            )
        )
        // Marked with Const.CREATE and stored with the format's enum name as a string.
        scanResult = ScanResult(
            viewModel.text2Code, viewModel.bitmap, result.type,
            Const.CREATE, viewModel.format.name
        )

        // The image is written before the database insert; a write failure only shows a toast and
        // the insert still runs.
        saveCaptureImageCodeToExternalStorage()
        qrId = MyDataBase.getInstance(this).insertDataWithFormatCode(scanResult)
        // Also published through the shared Const.SCAN_RESULT field for other screens to read.
        Const.SCAN_RESULT = scanResult
        goToDetails(qrId)
    }

    private fun goToDetails(qrId: Long?) {
        // A null or -1 id counts as a failed insert and shows a message instead of navigating.
        if (qrId != null && qrId != -1L) {
            val intent = Intent(this@SaveQRCodeActivity, SeeDetailCodeActivity::class.java)
            intent.putExtra("qrId", qrId)
            // Passes the new row id with the marker "save" under the key "pre".
            intent.putExtra("pre", "save")
            startActivity(intent)
        } else {
            showText("Failed to insert data")
        }
    }

    /**
     * Returns only the file name, not the full path; the caller here ignores it.
     */
    private fun saveCaptureImageCodeToExternalStorage(): String {
        // The name comes from scanResult.date.time, so two saves with the same time value would
        // reuse one file.
        val file = "code_" + scanResult!!.date.time + ".png"
        try {
            // use closes the stream even if compress throws; PNG is lossless, so the quality value
            // 100 is ignored.
            FileOutputStream(File(externalCacheDir, file)).use { fos ->
                scanResult!!.image.compress(Bitmap.CompressFormat.PNG, 100, fos)
            }
        } catch (e: IOException) {
            Toast.makeText(this, resources.getString(R.string.can_not_save_image), Toast.LENGTH_SHORT).show()
        }
        return file
    }

    private val frameListener = View.OnClickListener {
        // Tapped tile → drawable id → frame object; unknown views resolve through the ic_no_frame
        // id.
        viewModel.frame.value = QRPicker.getFrameResource(getIdByView(it))
    }
    private val iconListener = View.OnClickListener {
        viewModel.icon.value = getIdByView(it)
        // Picking a built-in icon drops any gallery image, so the icon is drawn in its place.
        viewModel.uri.value = null
    }

    private val colorListener = View.OnClickListener {
        // A tile outside the table falls back to the frame's default colour, which is then
        // required to be non-null.
        viewModel.color.value = getColorByView(it) ?: viewModel.frame.value!!.defaultColor!!
    }

    private val eyeFrameListener = View.OnClickListener {
        viewModel.outlineShape.value = getOutlineTypeByView(it)
    }

    private val innerSquareListener = View.OnClickListener {
        viewModel.innerSquare.value = getInnerTypeByView(it)
    }

    private val dataPixelListener = View.OnClickListener {
        viewModel.dataPixel.value = getDataTypeByView(it)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denied or empty result opens this app's system settings page; because onActivityResult
        // reacts only to REQUEST_CHOOSE_IMAGE, coming back from settings changes nothing here.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:$packageName")
            )
            startActivityForResult(intent, requestCode)
        } else {
            // Only the PERMISSION_CHOOSE_IMAGE code opens the gallery after a grant.
            if (requestCode == PERMISSION_CHOOSE_IMAGE) chooseImage()
        }
    }

    companion object {
        /**
         * Request codes for the image picker and the permission request; they must differ so each
         * result reaches the right branch.
         */
        private const val REQUEST_CHOOSE_IMAGE = 1010
        private const val PERMISSION_CHOOSE_IMAGE = 1213
    }

}
