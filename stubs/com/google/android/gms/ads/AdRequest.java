// Stand-in for Google Mobile Ads (not served in a version with this API): the members the program calls.
package com.google.android.gms.ads;

import android.os.Bundle;

/** An ad request; it carries the network extras it is given and nothing else. */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
    final Bundle networkExtras;

    AdRequest(Bundle networkExtras) {
        this.networkExtras = networkExtras;
    }

    public static class Builder {
        private final Bundle extras = new Bundle();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            extras.putBundle(adapterClass.getName(), networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(extras);
        }
    }
}
