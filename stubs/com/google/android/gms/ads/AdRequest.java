package com.google.android.gms.ads;

/**
 * Plain stand-in for an ad request: carries nothing.
 */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
