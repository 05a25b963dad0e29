package app.ads.callback

/**
 * The type the banner result code holds the current ad session as; every AdSession is one.
 */
interface SessionState
