package enums;

/**
 * Config actions as int codes, 1 to 4; ordinalOf gives a code's 0-based ordinal.
 */
public final class ActionType {

    // The first count codes, in order.
    public static int[] valuesOf(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinalOf(int action) {
        return action - 1;
    }
}
