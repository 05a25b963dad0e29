/*
 * Argument guard: returns an int unchanged when above zero, otherwise throws with the given
 * message.
 */
package app.check;

public final class Checks {

    public static int checkPositive(int value, String errorMessage) {
        if (value <= 0) {
            throw new IllegalArgumentException(errorMessage + " > 0 required but it was " + value);
        }
        return value;
    }
}
