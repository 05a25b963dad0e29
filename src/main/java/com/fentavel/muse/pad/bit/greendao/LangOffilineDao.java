/*
 * Maps LangOffiline objects to rows of the LANG_OFFILINE table for greenDAO. It creates and drops
 * the table, binds an object's four fields into statements, and rebuilds objects from query
 * cursors. The string expr is the primary key, so keys come from the object itself rather than
 * from SQLite row ids. Column order is fixed by the Properties ordinals, and every bind index and
 * cursor offset here must keep that order: time, expr, result, type.
 */
package com.fentavel.muse.pad.bit.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LANG_OFFILINE".
*/
public class LangOffilineDao extends AbstractDao<LangOffiline, String> {

    public static final String TABLENAME = "LANG_OFFILINE";

    /**
     * Properties of entity LangOffiline.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal and the fourth flags the primary key.
         * Only Expr sets it, matching the EXPR column declared PRIMARY KEY in createTable.
         */
        public final static Property Time = new Property(0, long.class, "time", false, "TIME");
        public final static Property Expr = new Property(1, String.class, "expr", true, "EXPR");
        public final static Property Result = new Property(2, String.class, "result", false, "RESULT");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
    }


    public LangOffilineDao(DaoConfig config) {
        super(config);
    }
    
    public LangOffilineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LANG_OFFILINE\" (" +
                "\"TIME\" INTEGER NOT NULL ," + // 0: time
                "\"EXPR\" TEXT PRIMARY KEY NOT NULL ," + // 1: expr
                "\"RESULT\" TEXT," + // 2: result
                "\"TYPE\" INTEGER NOT NULL );"); // 3: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LANG_OFFILINE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LangOffiline entity) {
        // Statements are reused between entities, so clearing first makes any field skipped below
        // go in as SQL NULL rather than keeping the previous entity's value.
        stmt.clearBindings();
        // Bind indexes are 1-based: index 1 is column 0 (TIME) and index 4 is column 3 (TYPE).
        stmt.bindLong(1, entity.getTime());
 
        String expr = entity.getExpr();
        if (expr != null) {
            stmt.bindString(2, expr);
        }
 
        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(3, result);
        }
        stmt.bindLong(4, entity.getType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LangOffiline entity) {
        // These are the same bindings as the DatabaseStatement overload, for the raw Android
        // statement type. Both must change together when a column is added or reordered.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getTime());
 
        String expr = entity.getExpr();
        if (expr != null) {
            stmt.bindString(2, expr);
        }
 
        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(3, result);
        }
        stmt.bindLong(4, entity.getType());
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is EXPR, the second column, hence offset + 1 rather than offset.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }    

    /** @inheritdoc */
    @Override
    public LangOffiline readEntity(Cursor cursor, int offset) {
        LangOffiline entity = new LangOffiline(
            cursor.getLong(offset + 0), // time
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // expr
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // result
            cursor.getInt(offset + 3) // type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LangOffiline entity, int offset) {
        entity.setTime(cursor.getLong(offset + 0));
        entity.setExpr(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setResult(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(LangOffiline entity, long rowId) {
        // The key is the expr string the caller set, so the SQLite row id is not used and the
        // object is left unchanged.
        return entity.getExpr();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(LangOffiline entity) {
        if(entity != null) {
            return entity.getExpr();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LangOffiline entity) {
        return entity.getExpr() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
