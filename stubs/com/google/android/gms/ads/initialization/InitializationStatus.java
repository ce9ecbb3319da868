// Stand-in for Google Mobile Ads: the state of the SDK's start.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
