/*
 * Contract whose single method returns a QueryResult.
 */
package app.provider

interface ResultProvider {
    fun getResult(): QueryResult
}
