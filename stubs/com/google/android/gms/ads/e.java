// Stand-in for the ad SDK's class that AdSlots holds. Ads are not rebuilt here; this class does nothing.
package com.google.android.gms.ads;

public class e {
}
