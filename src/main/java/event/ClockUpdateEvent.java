package event;

/**
 * Posted when the alarms change; the alarm list reloads on it.
 */
public final class ClockUpdateEvent {
}
