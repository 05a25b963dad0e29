/*
 * Declares one check that reports whether something is currently available.
 */
package app.media;

public interface Availability {

    boolean isAvailable();
}
