/*
 * Turns a loosely typed loss reason into an int that callers can compare numerically.
 */
package util;

/** Reads the bidding_lose_reason a mediation host sends with a loss notice. */
public final class BiddingUtil {
    private BiddingUtil() {
    }

    /** The reason as an int from a number or a numeric string; 0 for anything else. */
    public static int parseLoseReason(Object reason) {
        if (reason instanceof Number) {
            // Fractional numbers are truncated: 2.7 gives 2.
            return ((Number) reason).intValue();
        }
        if (reason instanceof String) {
            try {
                // Trimming lets " 2" parse to 2; "-1" stays negative.
                return Integer.parseInt(((String) reason).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        // null, maps and every other type give 0.
        return 0;
    }
}
