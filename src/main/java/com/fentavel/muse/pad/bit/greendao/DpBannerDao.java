/*
 * Maps rows of the SQLite table DP_BANNER to DpBanner objects and back through greenDAO's
 * AbstractDao, keyed by the text banner type. The static createTable and dropTable methods manage
 * the schema. greenDAO calls bindValues to fill write statements, and readKey or readEntity to
 * turn cursor rows back into objects. Four things must stay aligned: the Properties ordinals, the
 * CREATE TABLE column order, the one-based bind indexes and the zero-based cursor offsets.
 */
package com.fentavel.muse.pad.bit.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.Property;

public class DpBannerDao extends AbstractDao<DpBanner, String> {

    public static final String TABLENAME = "DP_BANNER";

    /**
     * Properties of entity DpBanner.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true primary-key flag make bannerType the entity key; the last
         * argument is the column name used in SQL.
         */
        public final static Property BannerType = new Property(0, String.class, "bannerType", true, "BANNER_TYPE");
        public final static Property BannerShowTimes = new Property(1, int.class, "bannerShowTimes", false, "BANNER_SHOW_TIMES");
        public final static Property BannerClickTimes = new Property(2, int.class, "bannerClickTimes", false, "BANNER_CLICK_TIMES");
    }


    public DpBannerDao(DaoConfig config) {
        super(config);
    }
    
    public DpBannerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DP_BANNER\" (" +
                "\"BANNER_TYPE\" TEXT PRIMARY KEY NOT NULL ," + // 0: bannerType
                "\"BANNER_SHOW_TIMES\" INTEGER NOT NULL ," + // 1: bannerShowTimes
                "\"BANNER_CLICK_TIMES\" INTEGER NOT NULL );"); // 2: bannerClickTimes
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DP_BANNER\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DpBanner entity) {
        // Clearing first keeps a previous entity's key from staying bound when this entity's
        // bannerType is null; the cleared index is then null and the NOT NULL primary key rejects
        // the row.
        stmt.clearBindings();
 
        String bannerType = entity.getBannerType();
        if (bannerType != null) {
            stmt.bindString(1, bannerType);
        }
        // SQLite parameters are one-based, so Properties ordinal 1 is bind index 2 here; ints are
        // widened to long for binding.
        stmt.bindLong(2, entity.getBannerShowTimes());
        stmt.bindLong(3, entity.getBannerClickTimes());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DpBanner entity) {
        stmt.clearBindings();
 
        String bannerType = entity.getBannerType();
        if (bannerType != null) {
            stmt.bindString(1, bannerType);
        }
        stmt.bindLong(2, entity.getBannerShowTimes());
        stmt.bindLong(3, entity.getBannerClickTimes());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns begin in the cursor row, so offset+0 is
        // BANNER_TYPE; a NULL value comes back as null rather than an empty string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DpBanner readEntity(Cursor cursor, int offset) {
        DpBanner entity = new DpBanner(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bannerType
            cursor.getInt(offset + 1), // bannerShowTimes
            cursor.getInt(offset + 2) // bannerClickTimes
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DpBanner entity, int offset) {
        // Refills an existing instance in place, key included, instead of constructing a new one.
        entity.setBannerType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBannerShowTimes(cursor.getInt(offset + 1));
        entity.setBannerClickTimes(cursor.getInt(offset + 2));
     }
    
    @Override
    public final String updateKeyAfterInsert(DpBanner entity, long rowId) {
        // The key is the banner type the entity already carries, so the SQLite rowId is ignored
        // and the entity is left unchanged after insert.
        return entity.getBannerType();
    }
    
    @Override
    public String getKey(DpBanner entity) {
        if(entity != null) {
            return entity.getBannerType();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DpBanner entity) {
        // Unlike getKey, this dereferences the entity directly, so it expects a non-null argument.
        return entity.getBannerType() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
