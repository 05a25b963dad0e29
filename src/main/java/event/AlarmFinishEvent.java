package event;

/**
 * Posted when the ringing alarm stops; the alarm screens close on it.
 */
public final class AlarmFinishEvent {
}
