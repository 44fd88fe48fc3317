// Stand-in for AppLovin MAX's MaxError (no member is read by the app).
package com.applovin.mediation;

public interface MaxError {
}
