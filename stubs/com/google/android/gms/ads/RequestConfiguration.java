// Stand-in for Google Mobile Ads: the settings of ad requests (test devices mean nothing here).
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public static class Builder {
        /**
         * Ignored here, unlike the SDK, which marks these devices as test devices.
         */
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }
    }
}
