// Replacement for TedImagePicker (JitPack only): told the picture the person picked (null when none).
package gun0912.tedimagepicker.builder.listener;

import android.net.Uri;

public interface OnSelectedListener {
    void onSelected(Uri uri);
}
