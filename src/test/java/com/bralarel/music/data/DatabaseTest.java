/*
 * Robolectric tests for the database layer. One test writes a version-1 file by hand and checks
 * that DatabaseManager.init brings it to version 2 with all six tables and keeps its rows. The
 * others use a separate in-memory greenDAO session to write and read each table and to show that
 * DevOpenHelper's upgrade empties them.
 */
package com.bralarel.music.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.bralarel.music.MusicApplicationTest;
import com.bralarel.music.data.models.DaoMaster;
import com.bralarel.music.data.models.DaoSession;
import com.bralarel.music.data.models.Folder;
import com.bralarel.music.data.models.FolderDao;
import com.bralarel.music.data.models.History;
import com.bralarel.music.data.models.JoinSongWithPlayList;
import com.bralarel.music.data.models.JoinSongWithPlayListDao;
import com.bralarel.music.data.models.PlayedPosition;
import com.bralarel.music.data.models.Playlist;
import com.bralarel.music.data.models.PlaylistDao;
import com.bralarel.music.data.models.Song;
import com.bralarel.music.data.models.SongDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A null database name gives an in-memory database, so these tests do not touch the
     * "local-music-db" file.
     */
    private final DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(app, null);
    private final Database db = helper.getWritableDb();
    /**
     * IdentityScopeType.None turns off greenDAO's entity cache, so each load builds a new object
     * from the row rather than returning the inserted instance.
     */
    private final DaoSession session = new DaoMaster(db).newSession(IdentityScopeType.None);

    @After
    public void tearDown() {
        // Both are closed because the application's onCreate opened DatabaseManager before the
        // test ran.
        helper.close();
        DatabaseManager.getInstance().close();
    }

    @Test
    public void upgradeFromVersionOneAddsTablesAndKeepsRows() {
        // The manager holds the file open from startup, so it is closed before the file is deleted
        // and rebuilt.
        DatabaseManager.getInstance().close();
        app.deleteDatabase("local-music-db");
        SQLiteDatabase old = app.openOrCreateDatabase("local-music-db", 0, null);
        Database oldDb = new StandardDatabase(old);
        // HISTORY and PLAYED_POSITION are not created here, so they must be added by init.
        FolderDao.createTable(oldDb, false);
        JoinSongWithPlayListDao.createTable(oldDb, false);
        PlaylistDao.createTable(oldDb, false);
        SongDao.createTable(oldDb, false);
        old.execSQL("INSERT INTO FOLDER (NAME, PATH, CREATED) VALUES (?, ?, ?)", new Object[]{"Music", "/sdcard/Music", 1L});
        // Setting version 1 makes the next open run an upgrade, which the test expects to end at
        // version 2.
        old.setVersion(1);
        old.close();

        DatabaseManager.getInstance().init(app);

        assertEquals(Arrays.asList("FOLDER", "HISTORY", "JOIN_SONG_WITH_PLAY_LIST", "PLAYED_POSITION",
                "PLAYLIST", "SONG"), MusicApplicationTest.tables(app));
        try (SQLiteDatabase check = SQLiteDatabase.openDatabase(app.getDatabasePath("local-music-db").getPath(),
                null, SQLiteDatabase.OPEN_READONLY)) {
            // The one folder row survives, so the upgrade kept existing data.
            assertEquals(1, DatabaseUtils.queryNumEntries(check, "FOLDER"));
            assertEquals(2, check.getVersion());
        }
    }

    @Test
    public void foldersInsertLoadUpdateAndRefuseADuplicatePath() {
        FolderDao dao = session.getFolderDao();
        dao.insert(new Folder(null, "Music", "/sdcard/Music", 10L));
        Folder folder = new Folder(null, null, "/sdcard/Download", 20L);
        long id = dao.insert(folder);
        // insert returns the new row id, and the same id is set on the passed entity.
        assertEquals(Long.valueOf(id), folder.getId());

        Folder loaded = dao.load(id);
        assertEquals(null, loaded.getName());
        assertEquals("/sdcard/Download", loaded.getPath());
        assertEquals(20L, loaded.getCreated());

        loaded.setName("Download");
        dao.update(loaded);
        assertEquals("Download", dao.load(id).getName());

        // A second folder with path "/sdcard/Music" is rejected, and the count stays 2, so the
        // failed insert added nothing.
        assertThrows(SQLiteException.class, () -> dao.insert(new Folder(null, "Copy", "/sdcard/Music", 30L)));
        assertEquals(2, dao.count());
    }

    @Test
    public void otherTablesTakeRowsAndDevUpgradeEmptiesThem() {
        session.insert(new Song(null, "/sdcard/a.mp3"));
        session.insert(new Playlist(null, "Road"));
        // The ids 1 and 2 are not checked against SONG or PLAYLIST; the join table accepts them as
        // plain numbers.
        session.insert(new JoinSongWithPlayList(null, 1L, 2L));
        session.insert(new PlayedPosition(null, 3L, 4000L));
        session.insert(new History(5L, 6000L));

        assertEquals("/sdcard/a.mp3", session.getSongDao().load(1L).data);
        assertEquals("Road", session.getPlaylistDao().load(1L).getName());
        JoinSongWithPlayList join = session.getJoinSongWithPlayListDao().load(1L);
        assertEquals(Arrays.asList(1L, 2L), Arrays.asList(join.getSongId(), join.getPlaylistId()));
        PlayedPosition position = session.getPlayedPositionDao().load(1L);
        assertEquals(Arrays.asList(3L, 4000L), Arrays.asList(position.getSongId(), position.getPosition()));
        // History has no key, so it is read back with loadAll instead of load.
        History history = session.loadAll(History.class).get(0);
        assertEquals(Arrays.asList(5L, 6000L), Arrays.asList(history.getSongId(), history.getTimePlayed()));

        // DevOpenHelper's upgrade drops and recreates the tables. Counts are never negative, so a
        // sum of 0 means every table is empty.
        helper.onUpgrade(db, 1, DaoMaster.SCHEMA_VERSION);
        assertEquals(0, session.getSongDao().count() + session.getPlaylistDao().count()
                + session.getJoinSongWithPlayListDao().count() + session.getPlayedPositionDao().count()
                + session.getHistoryDao().count());
    }
}
