/*
 * Declares an empty final class with no fields or methods.
 */
package app.ads.events;

public final class EventsPlaceholder {
}
