package config;

/**
 * One config variant, named by its id and version.
 */
public final class Variant {
    public final int id;
    public final int version;

    public Variant(int id, int version) {
        this.id = id;
        this.version = version;
    }

    @Override
    public String toString() {
        return id + ":" + version;
    }
}
