/*
 * Empty interface with no members; implementing it only adds a type.
 */
package app.ads;

public interface Marker {}
