/*
 * Holds one raw list, empty at construction, and has no methods.
 */
package app.registry;

import java.util.ArrayList;

public final class TranscoderRegistry {

    public final ArrayList entries = new ArrayList<>();
}
