/*
 * Builds the create form for one code type with Compose inside the view-binding layout. A missing
 * or unparsable type falls back to QRType.ERR. Every text field and format radio writes straight
 * into the view model's ModelState list, so the view model holds the form data and the composable
 * state only mirrors it. The button trims the state and validates it for the type. It then either
 * shows an error below the fields or passes the encoded text and format to SaveQRCodeActivity.
 */
package mtools.activity.qr.creater

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.garrotix.barcode.qrcode.scanner.creater.R
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityCreateQrBinding
import com.ixbemex.adx.service.activities.IxbemexActivity
import mtools.activity.qr.saveqrcode.SaveQRCodeActivity
import mtools.`object`.model.ModelState
import mtools.`object`.model.QRHelper
import mtools.`object`.model.QRType
import mtools.`object`.model.parseToQRType

/**
 * The form of one code type (extra "bundle": qr_create_type): its fields (QRHelper.getListHint, in
 * the slots of ModelState.toListElement), its formats where it has several, and the create button,
 * which checks the fields and opens SaveQRCodeActivity with the code's text and format.
 */
class CreateQRActivity : IxbemexActivity() {
    private lateinit var b: ActivityCreateQrBinding
    private lateinit var viewModel: CreateQRActViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivityCreateQrBinding.inflate(layoutInflater)
        setContentView(b.root)
        // ViewModelProvider returns the same view model across configuration changes, so typed
        // values survive a rotation.
        viewModel = ViewModelProvider(this)[CreateQRActViewModel::class.java]
        val type = intent.getBundleExtra("bundle")?.getString("qr_create_type")?.parseToQRType() ?: QRType.ERR
        b.txtType.text = type.name
        b.btnBack.setOnClickListener { finish() }
        // WIFI starts with its first listed security type already stored, so the radio group opens
        // with that type selected. A form submitted without touching the radios still has a type.
        if (type == QRType.WIFI) viewModel.setElementModelState(QRHelper.getListSpin(type)[0], ModelState.WIFI_TYPE)
        b.main.setContent { Form(type) }
    }

    @Composable
    private fun Form(type: QRType) {
        // slots maps the i-th hint to its index in the state list. The field at position i reads
        // and writes list[slots[i]], so the hints and the slots must line up by position.
        val slots = ModelState.toListElement(type)
        var error by remember { mutableStateOf<Int?>(null) }
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            QRHelper.getListHint(type).forEachIndexed { i, hint ->
                var value by remember { mutableStateOf(viewModel.modelState.value!!.list[slots[i]]) }
                OutlinedTextField(value, onValueChange = {
                    value = it
                    viewModel.setElementModelState(it, slots[i])
                }, label = { Text(hint) }, modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp))
            }
            // For WIFI the selection starts from the stored type. Other types start with nothing
            // selected, and only a click sets viewModel.codeFormat.
            var chosen by remember { mutableStateOf(if (type == QRType.WIFI) viewModel.modelState.value!!.list[ModelState.WIFI_TYPE] else null) }
            QRHelper.getListSpin(type).forEach { format ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = chosen == format, onClick = {
                        chosen = format
                        if (type == QRType.WIFI) viewModel.setElementModelState(format, ModelState.WIFI_TYPE) else viewModel.codeFormat = format
                    })
                    Text(format)
                }
            }
            // error holds a string resource id; null hides the message.
            error?.let { Text(stringResource(it), color = Color(0xFFC62828), modifier = Modifier.padding(vertical = 8.dp)) }
            Button(
                onClick = { error = create(type) },
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF1565C0)),
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                content = ComposableSingletonsCreateQRActivityKt.createButtonLabel
            )
        }
    }

    /** Opens the customise screen, or returns the message that says why the fields don't pass. */
    private fun create(type: QRType): Int? {
        // The trimmed state is written back before the check, so validation and the encoded text
        // both see trimmed values. The fields on screen keep their own untrimmed text.
        viewModel.setModelState(ModelState.trimState(viewModel.modelState.value!!))
        // null from the check gives the fill-fields message, false gives the invalid message, and
        // true opens the next screen.
        return when (viewModel.checkInputFormat(type)) {
            null -> R.string.create_fill_fields
            false -> R.string.create_invalid
            true -> {
                startActivity(
                    Intent(this, SaveQRCodeActivity::class.java)
                        .putExtra("CODE", viewModel.getStr2Code(type))
                        .putExtra("FORMAT", viewModel.getFormat(type))
                )
                // Returning null clears any message; this form stays underneath the new screen.
                null
            }
        }
    }
}
