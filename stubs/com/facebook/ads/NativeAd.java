// Stand-in for Facebook Audience Network's NativeAd: a blank ad with nothing to show.
package com.facebook.ads;

public class NativeAd {
}
