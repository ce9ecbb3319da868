/*
 * Shows one stored code. The view model loads the row by id and fills the ModelState list from it,
 * and the screen lists label and value pairs, each with a copy button. The content is built once
 * in onCreate from plain values rather than observed state, so it does not follow later changes in
 * the view model. When nothing is loaded, the activity finishes without setting any content.
 */
package mtools.activity.qr.seedetailcode

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import com.garrotix.barcode.qrcode.scanner.creater.R
import com.ixbemex.adx.service.activities.IxbemexActivity
import mtools.libs.utils.showText
import mtools.`object`.model.ModelState
import mtools.`object`.model.QRHelper
import mtools.`object`.model.QRType
import mtools.utils.CommonMethod

/** One stored code (extra "qrId"): its picture, its type and its parsed fields, each of which can be copied. */
class SeeDetailCodeActivity : IxbemexActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this)[SeeDetailActViewModel::class.java]
        // A missing extra gives -1, and the Long is narrowed to int; "pre" stays null when it is
        // absent.
        viewModel.idQr = intent.getLongExtra("qrId", -1).toInt()
        viewModel.pre = intent.getStringExtra("pre")
        viewModel.getScanResult(this)
        viewModel.getCodeData()
        // finish() returns Unit, so onCreate ends here, with no content set, when there is no
        // result.
        val result = viewModel.result ?: return finish()
        // A type that cannot be resolved falls back to TEXT, so the row is still shown as plain
        // text.
        val type = QRHelper.getQRType(result.type, result.code) ?: QRType.TEXT
        // zip pairs each label with the state value at the matching display slot and stops at the
        // shorter list. For example, three labels and two slots give two rows.
        val fields = QRHelper.getListHint(type, true).zip(ModelState.toListElementToShow(type).map { viewModel.state.list[it] })
        val title = QRHelper.getQRTitle(this, result.type, result.code)
        setContent {
            Column(Modifier.fillMaxSize().background(Color.White).verticalScroll(rememberScrollState()).padding(16.dp)) {
                Text(title, color = Color(0xFF0D47A1), fontSize = 22.sp)
                // The picture is drawn only when the stored result has one.
                result.image?.let {
                    Image(it.asImageBitmap(), contentDescription = "code", modifier = Modifier.size(240.dp).padding(vertical = 12.dp))
                }
                fields.forEach { (label, value) ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f).padding(vertical = 6.dp)) {
                            Text(label, color = Color(0xFF616161), fontSize = 14.sp)
                            Text(value, color = Color.Black, fontSize = 16.sp)
                        }
                        // Each button captures its own row's value, so it copies only that field.
                        IconButton(onClick = {
                            CommonMethod.copyResultToClipboard(this@SeeDetailCodeActivity, value)
                            showText(getString(R.string.copied))
                        }, content = ComposableSingletons.copyIcon)
                    }
                }
            }
        }
    }
}
