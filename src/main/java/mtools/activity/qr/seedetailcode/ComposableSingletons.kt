/*
 * Keeps a single copy-icon composable lambda in an object, so every caller shares the same
 * instance; it draws ic_copy_da with 5 dp padding and a "copy" content description.
 */
package mtools.activity.qr.seedetailcode

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.garrotix.barcode.qrcode.scanner.creater.R

object ComposableSingletons {
    val copyIcon: @Composable () -> Unit = @Composable {

        Icon(
            painter = painterResource(id = R.drawable.ic_copy_da),
            contentDescription = "copy",
            modifier = Modifier
                .padding(5.dp)
        )

    }
}
