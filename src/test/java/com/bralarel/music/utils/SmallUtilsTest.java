/*
 * Robolectric tests of three small helpers: the one-second click filter in DebouncedClickListener,
 * the Parcelable round trip of History, and the mapping in UriConverter between a Uri and its
 * stored string.
 */
package com.bralarel.music.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import com.bralarel.music.data.DatabaseManager;
import com.bralarel.music.data.local.dao.UriConverter;
import com.bralarel.music.data.models.History;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SmallUtilsTest {

    @After
    public void tearDown() {
        DatabaseManager.getInstance().close();
    }

    @Test
    public void clicksWithinASecondOfTheLastAreIgnored() {
        // A one-element array, so the anonymous listener can change the count.
        int[] passed = {0};
        DebouncedClickListener listener = new DebouncedClickListener() {
            @Override
            public void onThrottledClick(View v) {
                passed[0]++;
            }
        };
        View view = new View(RuntimeEnvironment.getApplication());
        // Trace: after 2000 the first click passes; after 500 and then 600 more, both are dropped,
        // since each is measured from the click just before it, not from the last one that passed;
        // after 1000 it is still dropped, so exactly one second is too soon; after 1001 the second
        // click passes.
        int[] waits = {2000, 500, 600, 1000, 1001};
        int[] expected = {1, 1, 1, 1, 2};
        for (int i = 0; i < waits.length; i++) {
            // idleFor moves the main looper's fake clock forward by the given wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(waits[i]));
            listener.onClick(view);
            assertEquals("click " + i, expected[i], passed[0]);
        }
    }

    @Test
    public void historyParcelsAndUriConverts() {
        Parcel parcel = Parcel.obtain();
        new History(4L, 5000L).writeToParcel(parcel, 0);
        // Rewinds to the start so createFromParcel reads what was just written.
        parcel.setDataPosition(0);
        History back = History.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(Arrays.asList(4L, 5000L), Arrays.asList(back.getSongId(), back.getTimePlayed()));

        UriConverter converter = new UriConverter();
        Uri uri = Uri.parse("content://media/external/audio/media/7");
        String stored = converter.convertToDatabaseValue(uri);
        // The stored string is the Uri's text unchanged, and converting it back gives an equal
        // Uri.
        assertEquals("content://media/external/audio/media/7", stored);
        assertEquals(uri, converter.convertToEntityProperty(stored));
    }
}
