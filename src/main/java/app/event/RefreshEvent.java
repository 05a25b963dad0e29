package app.event;

/**
 * Asks My Music to rebuild its lists after a record or song was changed.
 */
public final class RefreshEvent {
}
