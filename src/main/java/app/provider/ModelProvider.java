/*
 * Chain of providers, each giving a model class and its migrations.
 */
package app.provider;

import app.migration.Migration;

public interface ModelProvider {

    Class<?> getModelClass();

    Migration[] getMigrations();

    ModelProvider getNext();
}
