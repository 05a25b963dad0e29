/*
 * Maps Category_Song objects to rows of the CATEGORY__SONG table through greenDAO; each row pairs
 * a category id with a song id and an int sort value. createTable and dropTable manage the table
 * itself. The two bindValues overloads write an entity into an insert or update statement, and
 * readKey and the readEntity methods rebuild entities from cursor columns. All of them share one
 * column order, _id, CATEGORY_ID, SONG_ID, SORT, so bind index = Property ordinal + 1 and cursor
 * column = offset + ordinal. After an insert, greenDAO writes the new row id back through
 * updateKeyAfterInsert.
 */
package com.fentavel.muse.pad.bit.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class Category_SongDao extends AbstractDao<Category_Song, Long> {

    public static final String TABLENAME = "CATEGORY__SONG";

    /**
     * Properties of entity Category_Song.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 must stay in step with the column order in createTable and the offsets
         * used in readEntity; only Id is marked as primary key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CategoryId = new Property(1, Long.class, "categoryId", false, "CATEGORY_ID");
        public final static Property SongId = new Property(2, Long.class, "songId", false, "SONG_ID");
        public final static Property Sort = new Property(3, int.class, "sort", false, "SORT");
    }


    public Category_SongDao(DaoConfig config) {
        super(config);
    }

    public Category_SongDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists;
        // DaoMaster's onCreate passes false.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id uses AUTOINCREMENT, so an insert that leaves it NULL gets a fresh row id;
        // CATEGORY_ID and SONG_ID allow NULL while SORT does not, which matches the primitive int
        // sort field.
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY__SONG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CATEGORY_ID\" INTEGER," + // 1: categoryId
                "\"SONG_ID\" INTEGER," + // 2: songId
                "\"SORT\" INTEGER NOT NULL );"); // 3: sort
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY__SONG\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Category_Song entity) {
        // Clearing first matters because a statement can be reused: a null id, categoryId or
        // songId is simply not bound, so it must read as NULL instead of the previous entity's
        // value. Example: id null, categoryId 5, songId 9, sort 2 binds ?1 NULL, ?2 5, ?3 9, ?4 2,
        // and SQLite then assigns the id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(2, categoryId);
        }

        Long songId = entity.getSongId();
        if (songId != null) {
            stmt.bindLong(3, songId);
        }
        stmt.bindLong(4, entity.getSort());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Category_Song entity) {
        // Same binding as the DatabaseStatement overload, for the raw Android statement type; the
        // two must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(2, categoryId);
        }

        Long songId = entity.getSongId();
        if (songId != null) {
            stmt.bindLong(3, songId);
        }
        stmt.bindLong(4, entity.getSort());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so offset points at _id; a NULL there
        // yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Category_Song readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the same code can read
        // rows whose columns come after others. A row (7, NULL, 12, 3) at offset 0 becomes id 7,
        // categoryId null, songId 12, sort 3; sort needs no null check because its column is NOT
        // NULL.
        Category_Song entity = new Category_Song( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // categoryId
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // songId
                cursor.getInt(offset + 3) // sort
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Category_Song entity, int offset) {
        // Overwrites every field of an instance the caller already has instead of allocating a new
        // one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCategoryId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSongId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSort(cursor.getInt(offset + 3));
    }

    @Override
    public final Long updateKeyAfterInsert(Category_Song entity, long rowId) {
        // Stores the row id SQLite assigned, so the entity can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Category_Song entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Category_Song entity) {
        // Only a non-null id counts as a key; unlike getKey, this method reads from the entity
        // without a null check on it.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO issue UPDATE statements for this entity type.
        return true;
    }

}
