// Replacement for TedImagePicker (JitPack only): hands on to the system's picture picker through the
// activity's result registry, and gives the listener the picked picture.
package gun0912.tedimagepicker.builder;

import android.content.Context;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import gun0912.tedimagepicker.builder.listener.OnSelectedListener;

public class TedImagePicker {
    public static Builder with(Context context) {
        // Throws ClassCastException unless given a ComponentActivity; TedImagePicker accepts any
        // Context.
        return new Builder((ComponentActivity) context);
    }

    public static class Builder {
        private final ComponentActivity activity;

        Builder(ComponentActivity activity) {
            this.activity = activity;
        }

        public void start(OnSelectedListener listener) {
            @SuppressWarnings("unchecked")
            ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register("TedImagePicker", new ActivityResultContracts.GetContent(), (Uri uri) -> {
                launcher[0].unregister();
                listener.onSelected(uri);
            });
            launcher[0].launch("image/*");
        }
    }
}
