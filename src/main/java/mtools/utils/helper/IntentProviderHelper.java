package mtools.utils.helper;

import android.content.Intent;
import android.net.Uri;

/** The intents the result screens start. */
public final class IntentProviderHelper {
    /**
     * No instances; callers use the static method only.
     */
    private IntentProviderHelper() {
    }

    /** An intent of the given action on the given data, for example Intent.ACTION_CALL on "tel:123". */
    public static Intent provideIntent(String action, Uri uri) {
        // Each call builds a new intent, so extras added by one caller never reach another.
        return new Intent(action, uri);
    }
}
