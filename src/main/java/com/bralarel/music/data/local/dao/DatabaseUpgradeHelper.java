/*
 * Upgrades the schema in steps, keeping stored rows. The open helper calls onUpgrade when the
 * file's stored version is below DaoMaster.SCHEMA_VERSION. Every migration whose version is above
 * the old version then runs, in ascending order. A fresh database skips this path and goes through
 * the inherited onCreate, which creates every table.
 */
package com.bralarel.music.data.local.dao;

import android.content.Context;

import com.bralarel.music.data.models.DaoMaster;
import com.bralarel.music.data.models.HistoryDao;
import com.bralarel.music.data.models.PlayedPositionDao;

import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DatabaseUpgradeHelper extends DaoMaster.OpenHelper {

    public DatabaseUpgradeHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        for (Migration migration : getMigrations()) {
            // Example: a version 1 database runs MigrationV2 because 1 < 2, while a database
            // already at 2 skips it. newVersion is not consulted.
            if (oldVersion < migration.getVersion()) {
                migration.runMigration(db);
            }
        }
    }

    private List<Migration> getMigrations() {
        List<Migration> migrations = new ArrayList<>();
        migrations.add(new MigrationV2());
        // Sorting keeps migrations in version order however they are added, so a step can rely on
        // tables made by earlier steps.
        Collections.sort(migrations, new Comparator<Migration>() {
            @Override
            public int compare(Migration o1, Migration o2) {
                return o1.getVersion().compareTo(o2.getVersion());
            }
        });
        return migrations;
    }

    private interface Migration {

        Integer getVersion();

        void runMigration(Database db);
    }

    private static class MigrationV2 implements Migration {

        @Override
        public Integer getVersion() {
            return 2;
        }

        @Override
        public void runMigration(Database db) {
            // Version 2 adds the history and played-position tables to a version 1 database.
            HistoryDao.createTable(db, false);
            PlayedPositionDao.createTable(db, false);
        }
    }
}
