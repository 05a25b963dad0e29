/*
 * Compares a given string with one built by ca.OooOooO.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.bridge.ca;

public final class LookupMatcher {
    public LookupMatcher() {
    }

    /**
     * The third argument is count minus lastIdx, e.g. 10 and 3 give 7; a null hayStack throws.
     */
    public static boolean matchesLookup(int count, int lastIdx, char firstChar, int matchPos, String hayStack) {
        return hayStack.equals(ca.OooOooO(firstChar, matchPos, count - lastIdx).intern());
    }
}
