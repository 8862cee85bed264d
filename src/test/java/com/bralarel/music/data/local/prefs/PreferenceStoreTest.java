/*
 * Robolectric tests of PreferenceStore's static getters and setters against the test application's
 * preferences. The first test reads each checked value before any write to pin the defaults, then
 * writes them all and reads them back. The second shows that an empty tab list cannot be read
 * back. The third ties the saved current song to a file on disk.
 */
package com.bralarel.music.data.local.prefs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bralarel.music.data.DatabaseManager;
import com.bralarel.music.data.models.Song;
import com.bralarel.music.data.models.sorts.SongSort;
import com.trends.musicplayermp3.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    /**
     * One application per test instance; the default checks below hold only if preferences start
     * empty when a test begins.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Closes the shared DatabaseManager instance so the next test does not start with whatever
        // this one left open.
        DatabaseManager.getInstance().close();
    }

    @Test
    public void gettersGiveTheirDefaultsUntilSet() {
        assertArrayEquals(new Integer[]{0, 1, 2, 3, 4, 5}, PreferenceStore.getTabsShowed(app));
        assertTrue(PreferenceStore.isFirstAppOpened(app));
        assertEquals(SongSort.NAME, PreferenceStore.getSongSort(app));
        assertTrue(PreferenceStore.isSongSortAscending(app));
        assertEquals(R.drawable.bg5, PreferenceStore.getDefaultBackgroundPlayingPlayer(app));
        assertEquals(0, PreferenceStore.getTimerSong(app));
        assertEquals(3000, PreferenceStore.getDurationHideSong(app));
        // One assertion over the OR of six flags: it passes only when every flag is false, but a
        // failure does not say which one was true.
        assertFalse(PreferenceStore.isGridAlbum(app) || PreferenceStore.isOnOffHideSong(app)
                || PreferenceStore.isOnOffFadeVolume(app) || PreferenceStore.isOnOffShakeHand(app)
                || PreferenceStore.isOnOffPlayLockscreen(app) || PreferenceStore.isSavePlayedSong(app));
        assertFalse(PreferenceStore.isSmartPlaylistShow(app));

        // Written out of order and read back below as 0, 1, 3, so the store hands tabs back sorted
        // ascending.
        PreferenceStore.setTabsShowed(app, new Integer[]{3, 0, 1});
        PreferenceStore.setFirstAppOpened(app, false);
        // NAME is also the default, so the later read cannot tell a stored value from the
        // fallback.
        PreferenceStore.setSongSort(app, SongSort.NAME);
        PreferenceStore.setSongSortAscending(app, false);
        PreferenceStore.setDefaultBackgroundPlayingPlayer(app, R.drawable.bg2);
        PreferenceStore.setTimerSong(app, 60000);
        PreferenceStore.setDurationHideSong(app, 1000);
        PreferenceStore.setGridAlbum(app, true);
        PreferenceStore.setOnOffHideSong(app, true);
        PreferenceStore.setOnOffFadeVolume(app, true);
        PreferenceStore.setOnOffShakeHand(app, true);
        PreferenceStore.setOnOffPlayLockscreen(app, true);
        PreferenceStore.setSavePlayedSong(app, true);
        // This flag has no boolean setter; showSmartPlaylist and hideSmartPlaylist switch it on
        // and off.
        PreferenceStore.showSmartPlaylist(app);

        assertArrayEquals(new Integer[]{0, 1, 3}, PreferenceStore.getTabsShowed(app));
        assertFalse(PreferenceStore.isFirstAppOpened(app));
        assertEquals(SongSort.NAME, PreferenceStore.getSongSort(app));
        assertFalse(PreferenceStore.isSongSortAscending(app));
        assertEquals(R.drawable.bg2, PreferenceStore.getDefaultBackgroundPlayingPlayer(app));
        assertEquals(60000, PreferenceStore.getTimerSong(app));
        assertEquals(1000, PreferenceStore.getDurationHideSong(app));
        assertTrue(PreferenceStore.isGridAlbum(app) && PreferenceStore.isOnOffHideSong(app)
                && PreferenceStore.isOnOffFadeVolume(app) && PreferenceStore.isOnOffShakeHand(app)
                && PreferenceStore.isOnOffPlayLockscreen(app) && PreferenceStore.isSavePlayedSong(app));
        assertTrue(PreferenceStore.isSmartPlaylistShow(app));
        PreferenceStore.hideSmartPlaylist(app);
        assertFalse(PreferenceStore.isSmartPlaylistShow(app));
    }

    @Test
    public void emptyTabsFailToParse() {
        // Reading back an empty tab array throws NumberFormatException instead of giving an empty
        // array, so callers must not save an empty selection.
        PreferenceStore.setTabsShowed(app, new Integer[0]);
        assertThrows(NumberFormatException.class, () -> PreferenceStore.getTabsShowed(app));
    }

    @Test
    public void currentSongFallsBackToTheDefaultWithoutItsFile() throws IOException {
        // With nothing saved, getCurrentSong still returns a Song rather than null, and its data
        // path is null.
        assertNull(PreferenceStore.getCurrentSong(app).data);

        // A real file is needed because the saved song is kept only while its path exists on disk.
        File file = new File(app.getFilesDir(), "song.mp3");
        assertTrue(file.createNewFile());
        PreferenceStore.setCurrentSong(app, new Song(7L, file.getPath()));
        Song saved = PreferenceStore.getCurrentSong(app);
        assertEquals(Long.valueOf(7L), saved.getId());
        assertEquals(file.getPath(), saved.data);

        // Once the file is gone the stored id 7 is ignored and a blank Song with null id and path
        // comes back.
        assertTrue(file.delete());
        Song fallback = PreferenceStore.getCurrentSong(app);
        assertNull(fallback.getId());
        assertNull(fallback.data);
    }
}
