/*
 * Contract for objects that supply one integer on request.
 */
package app.clicks.delete

interface ValueProvider {
    fun getValue(): Int
}
