/*
 * Keeps one process-wide greenDAO stack: an open helper for the "local-music-db" file, its
 * writable database, a DAO session and a GreenDAOHelper built on that session. init builds these
 * in that order, because each is made from the one before it. getDaoHelper returns null until init
 * has run, and again after close.
 */
package com.bralarel.music.data;

import android.content.Context;

import com.bralarel.music.data.local.dao.DatabaseUpgradeHelper;
import com.bralarel.music.data.local.dao.GreenDAOHelper;
import com.bralarel.music.data.models.DaoMaster;
import com.bralarel.music.data.models.DaoSession;

import org.greenrobot.greendao.database.Database;

public class DatabaseManager {

    private static DatabaseManager instance;
    private DatabaseUpgradeHelper upgradeHelper;
    private Database database;
    private DaoSession session;
    private GreenDAOHelper daoHelper;
    private Context context;

    public static DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        return instance;
    }

    public GreenDAOHelper getDaoHelper() {
        return daoHelper;
    }

    public void init(Context context) {
        // close does nothing on the first init, because context is still null. A later init first
        // releases the previous helper, session and database.
        close();
        this.context = context;
        upgradeHelper = new DatabaseUpgradeHelper(context.getApplicationContext(), "local-music-db");
        database = upgradeHelper.getWritableDb();
        session = new DaoMaster(database).newSession();
        daoHelper = new GreenDAOHelper(context.getApplicationContext(), session);
    }

    public void close() {
        // context doubles as the "open" flag, so a second close in a row changes nothing.
        if (context != null) {
            context = null;
            if (upgradeHelper != null) {
                upgradeHelper.close();
                upgradeHelper = null;
            }
            if (session != null) {
                session.clear();
                session = null;
            }
            if (database != null) {
                database.close();
                database = null;
            }
            daoHelper = null;
        }
    }

}
