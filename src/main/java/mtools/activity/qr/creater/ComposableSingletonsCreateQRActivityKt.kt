/*
 * Holds a composable lambda, created once, that draws the create-QR button label as white 18sp
 * text from a string resource.
 */
package mtools.activity.qr.creater

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.garrotix.barcode.qrcode.scanner.creater.R

internal object ComposableSingletonsCreateQRActivityKt {
  /**
   * Typed as a RowScope extension so it fits a content slot that takes RowScope, such as a
   * Material Button's.
   */
  val createButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(id = R.string.btn_create_qr),
      color = Color.White,
      fontSize = 18.sp
    )
  }
}
