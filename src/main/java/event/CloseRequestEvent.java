package event;

/**
 * Asks the alarm screens to close, as if their close button were tapped.
 */
public final class CloseRequestEvent {
}
