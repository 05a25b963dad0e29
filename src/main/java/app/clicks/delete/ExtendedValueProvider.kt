/*
 * Marker extension of ValueProvider that adds no members.
 */
package app.clicks.delete

interface ExtendedValueProvider : ValueProvider {
}
