// Stand-in for Google Mobile Ads' InitializationStatus (no member is read by the app).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
