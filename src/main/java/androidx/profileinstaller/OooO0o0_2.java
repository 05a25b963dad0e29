/*
 * Builds a string by appending the decimal form of a long to a prefix, so "id" and 42 give "id42".
 */
package androidx.profileinstaller;

public final class OooO0o0_2 {
    public static String OooO00o(String prefix, long value) {
        return prefix + value;
    }
}
