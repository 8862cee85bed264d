/*
 * Five public static fields of one Google Mobile Ads type, shared process-wide, each null until
 * assigned.
 */
package com.bralarel.music.utils;

public class AdSlots {
    public static com.google.android.gms.ads.e adSlot1;
    public static com.google.android.gms.ads.e adSlot2;
    public static com.google.android.gms.ads.e adSlot3;
    public static com.google.android.gms.ads.e adSlot4;
    public static com.google.android.gms.ads.e adSlot5;
}
