package app.provider

/**
 * What a ResultProvider hands out; no caller reads anything from it yet.
 */
class QueryResult
