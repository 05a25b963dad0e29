package config;

import java.util.ArrayList;
import java.util.List;

/**
 * A kind of config that listeners register for. Each type made is kept in all().
 */
public final class ConfigType {
    public static final List<ConfigType> types = new ArrayList<>();

    public final String name;

    public ConfigType(String name) {
        this.name = name;
        synchronized (types) {
            types.add(this);
        }
    }

    public static List<ConfigType> all() {
        synchronized (types) {
            return new ArrayList<>(types);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
