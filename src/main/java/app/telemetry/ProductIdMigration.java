package app.telemetry;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

public final class ProductIdMigration implements SchemaManager.Migration {
    public static final ProductIdMigration INSTANCE = new ProductIdMigration();

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager.Migration
    public final void upgrade(SQLiteDatabase database) {
        // Existing rows get NULL in the new column. SQLite rejects adding a column that already
        // exists, so this must run only once.
        database.execSQL("ALTER TABLE events ADD COLUMN product_id INTEGER");
    }
}
