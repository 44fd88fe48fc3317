// Stand-in for AppLovin's AppLovinSdkConfiguration (no member is read by the app).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
