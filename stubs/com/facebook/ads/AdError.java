// Stand-in for Facebook Audience Network's AdError, an ad service with no package for this build.
package com.facebook.ads;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
