/*
 * Robolectric tests that starting the application opens the database file "local-music-db" with
 * all six tables, that DatabaseManager can be closed twice and opened again, and that the
 * background drawable ids resolve. tearDown closes the shared DatabaseManager so state from one
 * test does not carry into the next.
 */
package com.bralarel.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bralarel.music.data.DatabaseManager;
import com.bralarel.music.utils.AppConstants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicApplicationTest {

    @After
    public void tearDown() {
        DatabaseManager.getInstance().close();
    }

    /** The names of the app's tables in the database file, sorted. */
    public static List<String> tables(Application app) {
        // Only all-uppercase names are kept, which drops lowercase bookkeeping tables such as
        // sqlite_sequence (created for AUTOINCREMENT keys); uppercase names starting with SQLITE
        // are dropped too.
        List<String> names = new ArrayList<>();
        // A separate read-only connection reads the file itself, alongside the one DatabaseManager
        // holds open.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                app.getDatabasePath("local-music-db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ? ORDER BY name",
                     new String[]{"table"})) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                if (name.equals(name.toUpperCase()) && !name.startsWith("SQLITE")) {
                    names.add(name);
                }
            }
        }
        return names;
    }

    @Test
    public void startOpensTheDatabaseWithAllTables() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MusicApplication);
        assertEquals(Arrays.asList("FOLDER", "HISTORY", "JOIN_SONG_WITH_PLAY_LIST", "PLAYED_POSITION",
                "PLAYLIST", "SONG"), tables(app));

        DatabaseManager manager = DatabaseManager.getInstance();
        assertNotNull(manager.getDaoHelper());
        // Closing twice checks that a second close on an already closed manager leaves the helper
        // null without failing; init then opens it again.
        manager.close();
        assertNull(manager.getDaoHelper());
        manager.close();
        assertNull(manager.getDaoHelper());
        manager.init(app);
        assertNotNull(manager.getDaoHelper());
    }

    @Test
    public void backgroundDrawablesResolve() {
        Application app = RuntimeEnvironment.getApplication();
        // The set removes duplicates, so this fails if two entries share an id.
        assertEquals(13, new HashSet<>(Arrays.asList(AppConstants.backgroundDrawables)).size());
        for (Integer id : AppConstants.backgroundDrawables) {
            assertNotNull(app.getDrawable(id));
        }
    }
}
