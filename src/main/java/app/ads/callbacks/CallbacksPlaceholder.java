/*
 * Declares an empty final class with no fields or methods.
 */
package app.ads.callbacks;

public final class CallbacksPlaceholder {
}
