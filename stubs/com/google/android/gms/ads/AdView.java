package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plain stand-in for the ad banner: an empty view for layouts; it loads and shows no ads.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Would load an ad; the stand-in shows none. */
    public void loadAd(AdRequest request) {
    }

    /** Releases the banner (destroy); nothing is held. */
    public void a() {
    }
}
