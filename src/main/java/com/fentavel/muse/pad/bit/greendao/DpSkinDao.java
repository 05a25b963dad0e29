/*
 * Maps DpSkin objects to rows of the DP_SKIN table. createTable and dropTable manage the schema,
 * the two bindValues overloads copy an entity's fields into a prepared statement, and readKey and
 * both readEntity methods rebuild values from cursor columns. Every method addresses columns by
 * the ordinals declared in Properties, so the table, the binding order and the reads must change
 * together. After an insert, updateKeyAfterInsert writes the new row id back into the entity, and
 * getKey and hasKey expose that id to AbstractDao.
 */
package com.fentavel.muse.pad.bit.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.internal.DaoConfig;

public class DpSkinDao extends AbstractDao<DpSkin, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable; a rename has to touch all
     * three places.
     */
    public static final String TABLENAME = "DP_SKIN";

    /**
     * The first Property argument is the column ordinal: it equals the cursor offset used in
     * readEntity and is one less than the parameter index in bindValues, e.g. SkinClickTimes is
     * ordinal 3, read at offset + 3 and bound at 4. Id is the only property marked as primary key.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SkinName = new Property(1, String.class, "skinName", false, "SKIN_NAME");
        public final static Property Page = new Property(2, String.class, "page", false, "PAGE");
        public final static Property SkinClickTimes = new Property(3, int.class, "skinClickTimes", false, "SKIN_CLICK_TIMES");
        public final static Property SkinDownloadTimes = new Property(4, int.class, "skinDownloadTimes", false, "SKIN_DOWNLOAD_TIMES");
        public final static Property SkinApplyTimes = new Property(5, int.class, "skinApplyTimes", false, "SKIN_APPLY_TIMES");
        public final static Property SkinSubscribeTimes = new Property(6, int.class, "skinSubscribeTimes", false, "SKIN_SUBSCRIBE_TIMES");
    }

    public DpSkinDao(DaoConfig config) {
        super(config);
    }
    
    public DpSkinDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and the index, so with ifNotExists true a second
        // call on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The _id column is AUTOINCREMENT, so SQLite never reuses an id from a deleted row. The
        // counters are NOT NULL to match the int fields, while name and page may be NULL. The
        // unique index allows one row per skin name and page pair; a second insert with the same
        // pair fails with a constraint error, but SQLite does not treat rows with a NULL name or
        // page as duplicates.
        db.execSQL("CREATE TABLE " + constraint + "\"DP_SKIN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SKIN_NAME\" TEXT," + // 1: skinName
                "\"PAGE\" TEXT," + // 2: page
                "\"SKIN_CLICK_TIMES\" INTEGER NOT NULL ," + // 3: skinClickTimes
                "\"SKIN_DOWNLOAD_TIMES\" INTEGER NOT NULL ," + // 4: skinDownloadTimes
                "\"SKIN_APPLY_TIMES\" INTEGER NOT NULL ," + // 5: skinApplyTimes
                "\"SKIN_SUBSCRIBE_TIMES\" INTEGER NOT NULL );"); // 6: skinSubscribeTimes
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DP_SKIN_SKIN_NAME_PAGE" +
                " ON \"DP_SKIN\"" +
                " (\"SKIN_NAME\" ASC,\"PAGE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Only the table is named; SQLite removes its index along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DP_SKIN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DpSkin entity) {
        // Clearing first makes any column skipped below, such as a null id, bind as NULL. Without
        // it, a reused statement would keep that column's value from an earlier entity.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next AUTOINCREMENT
        // value.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String skinName = entity.getSkinName();
        if (skinName != null) {
            stmt.bindString(2, skinName);
        }
 
        String page = entity.getPage();
        if (page != null) {
            stmt.bindString(3, page);
        }
        // The counters are primitive ints, so they are bound on every call.
        stmt.bindLong(4, entity.getSkinClickTimes());
        stmt.bindLong(5, entity.getSkinDownloadTimes());
        stmt.bindLong(6, entity.getSkinApplyTimes());
        stmt.bindLong(7, entity.getSkinSubscribeTimes());
    }

    @Override
    public final boolean isEntityUpdateable() {
        // DpSkin has setters, so the refreshing readEntity and updateKeyAfterInsert can change an
        // existing instance in place.
        return true;
    }

    /**
     * Binds the same values in the same order as the DatabaseStatement overload, but to a raw
     * Android statement; the two bodies must stay identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DpSkin entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String skinName = entity.getSkinName();
        if (skinName != null) {
            stmt.bindString(2, skinName);
        }
 
        String page = entity.getPage();
        if (page != null) {
            stmt.bindString(3, page);
        }
        stmt.bindLong(4, entity.getSkinClickTimes());
        stmt.bindLong(5, entity.getSkinDownloadTimes());
        stmt.bindLong(6, entity.getSkinApplyTimes());
        stmt.bindLong(7, entity.getSkinSubscribeTimes());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so the base class can find an entity by id without building
        // it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public DpSkin readEntity(Cursor cursor, int offset) {
        // Arguments follow the DpSkin constructor order, which matches the column ordinals.
        DpSkin entity = new DpSkin(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // skinName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // page
            cursor.getInt(offset + 3), // skinClickTimes
            cursor.getInt(offset + 4), // skinDownloadTimes
            cursor.getInt(offset + 5), // skinApplyTimes
            cursor.getInt(offset + 6) // skinSubscribeTimes
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DpSkin entity, int offset) {
        // Overwrites every field of an existing instance, id included, using the same offsets as
        // the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSkinName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSkinClickTimes(cursor.getInt(offset + 3));
        entity.setSkinDownloadTimes(cursor.getInt(offset + 4));
        entity.setSkinApplyTimes(cursor.getInt(offset + 5));
        entity.setSkinSubscribeTimes(cursor.getInt(offset + 6));
     }
    
    @Override
    public final Long updateKeyAfterInsert(DpSkin entity, long rowId) {
        // If the largest id ever used in the table is 41, an entity inserted with a null id gets
        // rowId 42. That value is stored on the entity and returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DpSkin entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DpSkin entity) {
        // Unlike getKey, this reads entity directly, so it needs a non-null argument.
        return entity.getId() != null;
    }

}
