/*
 * Reads fields from Vungle SDK advertisement, placement and repository objects through bridge
 * handlers. Each handler casts its positional arguments, steps the two counters modulo 128, and
 * returns its helper's result whatever the parity. PlacementLookup takes a repository and an id
 * string and returns a placement, and PlacementFetcher then reads that placement's identifier.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.persistence.Repository;

import java.util.List;
import java.util.Map;

// Bridge handlers for Vungle SDK objects. The counter updates and parity checks are
// obfuscation control flow; every handler returns its result whatever the parity.
public final class VungleAdUtils {
    /**
     * The two counters alternate as source and target across the handlers, and each write keeps
     * them in 0 to 127.
     */
    public static int counter;
    public static int counterNext;

    /**
     * For example, counterNext 0 gives counter 69, then counterNext (69 + 119) mod 128 = 60. The
     * parity values are computed but never read.
     */
    public static final class AdMetadataMap implements BridgeBase.BridgeHandler {

        @Override
        public final Object invoke(List<Object> args, CallContext ctx) {
            Advertisement advertisement = (Advertisement) args.get(0);
            int next = counterNext + 69;
            counter = next % 128;
            int parity = next % 2;
            Map<String, String> metadata = extractMetadata(advertisement);
            int after = counter + 119;
            counterNext = after % 128;
            int afterParity = after % 2;
            return metadata;
        }
    }

    public static final class PlacementFetcher implements BridgeBase.BridgeHandler {

        @Override
        public final Object invoke(List<Object> args, CallContext ctx) {
            Placement placement = (Placement) args.get(0);
            int next = counter + 107;
            counterNext = next % 128;
            // The placement identifier is returned whatever the parity.
            if (next % 2 != 0) {
                return extractPlacement(placement);
            }
            return extractPlacement(placement);
        }
    }

    /**
     * For example, counter 0 sets counterNext to 67 and then counter to (67 + 107) mod 128 = 46
     * before the id is returned.
     */
    public static final class AdIdentifierFetcher implements BridgeBase.BridgeHandler {

        @Override
        public final Object invoke(List<Object> args, CallContext ctx) {
            Advertisement advertisement = (Advertisement) args.get(0);
            int next = counter + 67;
            counterNext = next % 128;
            int parity = next % 2;
            String adIdentifier = fetchAdIdentifier(advertisement);
            int after = counterNext + 107;
            counter = after % 128;
            int afterParity = after % 2;
            return adIdentifier;
        }
    }

    /**
     * The second argument is cast to String, so a null there is passed on as a null id, while a
     * non-string fails with ClassCastException.
     */
    public static final class PlacementLookup implements BridgeBase.BridgeHandler {

        @Override
        public final Object invoke(List<Object> args, CallContext ctx) {
            Repository repository = (Repository) args.get(0);
            String str = (String) args.get(1);
            int next = counterNext + 19;
            counter = next % 128;
            int parity = next % 2;
            Placement placement = lookupPlacement(repository, str);
            int after = counter + 115;
            counterNext = after % 128;
            int afterParity = after % 2;
            return placement;
        }
    }

    public static final class AdTracker implements BridgeBase.BridgeHandler {

        @Override
        public final Object invoke(List<Object> args, CallContext ctx) {
            Advertisement advertisement = (Advertisement) args.get(0);
            int next = counter + 69;
            counterNext = next % 128;
            // trackAd runs on both paths, and its result is returned whatever the parity.
            if (next % 2 != 0) {
                return trackAd(advertisement);
            }
            return trackAd(advertisement);
        }
    }

    /**
     * Each helper is one field read, so a null argument ends in a NullPointerException.
     */
    public static Map<String, String> extractMetadata(Advertisement advertisement) {
        return advertisement.metadata;
    }

    public static String extractPlacement(Placement placement) {
        return placement.identifier;
    }

    public static String fetchAdIdentifier(Advertisement advertisement) {
        return advertisement.id;
    }

    /**
     * The result is whatever the repository's placements.get returns for the given id.
     */
    public static Placement lookupPlacement(Repository repository, String id) {
        return repository.placements.get(id);
    }

    /**
     * This returns the advertisement's campaign field.
     */
    public static String trackAd(Advertisement advertisement) {
        return advertisement.campaign;
    }
}
