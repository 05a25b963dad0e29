/*
 * Callback the bus invokes for each event posted under its name.
 */
package app.event;

public abstract class BusEventListener {
    public abstract void onEvent(BaseEvent event);
}
