package app.provider2;

import app.migration.Migration;

/**
 * Providers link through getNext; each supplies a model class and its migrations.
 */
public interface Provider2 {

    Class<?> getModelClass();

    Migration[] getMigrations();

    Provider2 getNext();
}
