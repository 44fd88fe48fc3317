package com.applovin.exoplayer2.m;

import android.app.Activity;

import config.ResponseBuilder;

/** The splash's settings callback: holds the splash activity that picks the next screen. */
public final class p_2 implements ResponseBuilder.Callback {
    public final Activity c;

    public p_2(Activity activity) {
        this.c = activity;
    }
}
