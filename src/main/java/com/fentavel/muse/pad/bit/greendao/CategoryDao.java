/*
 * Translates between Category objects and rows of the CATEGORY table for greenDAO's AbstractDao,
 * which calls these hooks when it writes, reads and keys entities. Writes go through bindValues,
 * which copies fields into 1-based statement slots. Reads go through readEntity and readKey, which
 * take cursor columns starting at a given offset. After an insert, updateKeyAfterInsert pushes the
 * new row id back into the entity. createTable and dropTable are static, so schema setup can run
 * without a DAO instance.
 */
package com.fentavel.muse.pad.bit.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps Category rows to the CATEGORY table, keyed by the category id. Column positions 0 to 2 must match
 * across Properties, createTable, both bindValues overloads and readEntity.
 */
public class CategoryDao extends AbstractDao<Category, Long> {

    public static final String TABLENAME = "CATEGORY";

    /**
     * Properties of entity Category.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 has the primary-key flag set, and the key column is _id rather than a name
         * derived from categoryId.
         */
        public final static Property CategoryId = new Property(0, Long.class, "categoryId", true, "_id");
        public final static Property CategoryName = new Property(1, String.class, "categoryName", false, "CATEGORY_NAME");
        public final static Property CategorySort = new Property(2, int.class, "categorySort", false, "CATEGORY_SORT");
    }


    public CategoryDao(DaoConfig config) {
        super(config);
    }

    public CategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite assigns a rowid when none is
        // bound and may reuse the ids of deleted rows. Only CATEGORY_SORT is NOT NULL, which
        // matches the primitive int field.
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: categoryId
                "\"CATEGORY_NAME\" TEXT," + // 1: categoryName
                "\"CATEGORY_SORT\" INTEGER NOT NULL);"); // 2: categorySort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Category entity) {
        // The statement may be reused across entities. Clearing it first makes any slot skipped
        // below, such as a null name, bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        Long categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(1, categoryId);
        }

        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(2, categoryName);
        }
        // Bound unconditionally because the field is a primitive int. Slot 3 is property ordinal 2
        // plus one.
        stmt.bindLong(3, entity.getCategorySort());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Category entity) {
        stmt.clearBindings();
        Long categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(1, categoryId);
        }

        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(2, categoryName);
        }
        stmt.bindLong(3, entity.getCategorySort());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Category readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus the property ordinal, so if the row's columns start at
        // offset 4, the name is read from column 5. The sort column has no null check because it
        // is declared NOT NULL.
        Category entity = new Category( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // categoryId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // categoryName
                cursor.getInt(offset + 2) // categorySort
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Category entity, int offset) {
        entity.setCategoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCategoryName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCategorySort(cursor.getInt(offset + 2));
    }

    @Override
    public final Long updateKeyAfterInsert(Category entity, long rowId) {
        // Stores the SQLite row id as the category id; with an INTEGER PRIMARY KEY the two are the
        // same value.
        entity.setCategoryId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Category entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getCategoryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Category entity) {
        return entity.getCategoryId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
