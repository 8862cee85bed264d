/*
 * Maps History rows to table HISTORY for greenDAO: createTable and dropTable manage the schema,
 * the two bindValues overloads write a row into a statement, and the two readEntity methods
 * rebuild it from a cursor. The table has no key column, so every key hook returns null or false.
 * Rows can be added and read back by query or loadAll, but cannot be looked up by key.
 */
package com.bralarel.music.data.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "HISTORY". History has no primary key, so its key type is Void.
*/
public class HistoryDao extends AbstractDao<History, Void> {

    public static final String TABLENAME = "HISTORY";

    /**
     * Properties of entity History.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 and 1 must match both the column order in createTable and the cursor offsets
         * read in readEntity.
         */
        public final static Property SongId = new Property(0, long.class, "songId", false, "SONG_ID");
        public final static Property TimePlayed = new Property(1, long.class, "timePlayed", false, "TIME_PLAYED");
    }

    public HistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no key or unique constraint, so the same song with the same play time can be
        // stored twice.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY\" (" +
                "\"SONG_ID\" INTEGER NOT NULL ," + // 0: songId
                "\"TIME_PLAYED\" INTEGER NOT NULL );"); // 1: timePlayed
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, History entity) {
        // The statement is reused, so old bindings are cleared first. Both columns are primitive
        // longs, so both are always bound.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSongId());
        stmt.bindLong(2, entity.getTimePlayed());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, History entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSongId());
        stmt.bindLong(2, entity.getTimePlayed());
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so null is returned whatever the cursor holds.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public History readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward: with offset 0, songId comes from column 0 and
        // timePlayed from column 1.
        History entity = new History(
            cursor.getLong(offset + 0), // songId
            cursor.getLong(offset + 1) // timePlayed
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, History entity, int offset) {
        entity.setSongId(cursor.getLong(offset + 0));
        entity.setTimePlayed(cursor.getLong(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(History entity, long rowId) {
        // No key to write back.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(History entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(History entity) {
        // Always false, since a History carries no key.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
