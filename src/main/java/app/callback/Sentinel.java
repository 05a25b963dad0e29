/*
 * Holds two shared static instances: one Sentinel and one StorageProvider, the empty Marker
 * implementation nested inside it.
 */
package app.callback;

public final class Sentinel<R>
{
    public static final Sentinel<?> INSTANCE = new Sentinel<>();
    public static final StorageProvider STORAGE_INSTANCE = new StorageProvider<>();

    public static final class StorageProvider<R> implements Marker<R> {}
}
