/*
 * Marker interface that declares no methods.
 */
package app.function;

public interface Action {
}
