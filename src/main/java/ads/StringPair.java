/*
 * Mutable holder for two strings, both null until callers assign them.
 */
package ads;

public final class StringPair {

    public String first;
    public String second;
}
