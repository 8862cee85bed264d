/*
 * Abstract click listener whose final onClick forwards to onThrottledClick only when more than
 * 1000 ms of uptime have passed since the last tap.
 */
package com.bralarel.music.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Ignores clicks that come within one second of the previous click.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    private long lastClickTime;

    public abstract void onThrottledClick(View v);

    @Override
    public final void onClick(View v) {
        long clickTime = SystemClock.uptimeMillis();
        long elapsedTime = clickTime - lastClickTime;
        // This is updated even for dropped clicks, so taps at 5000, 5800 and 6500 ms forward only
        // the first.
        lastClickTime = clickTime;

        if (elapsedTime <= 1000) {
            return;
        }

        onThrottledClick(v);
    }

}
