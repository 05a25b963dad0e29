/*
 * Holds a mutable tag made of a fixed prefix plus the suffix; a null suffix adds "null".
 */
package app.scar;

public final class ScarTag {
    public String tag;

    public ScarTag(String suffix) {
        tag = "UnityScar" + suffix;
    }
}
