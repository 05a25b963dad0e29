/*
 * Bus event carrying its name; every instance gets the same fixed name.
 */
package app.event;

public abstract class BaseEvent {
    public final String name;

    public BaseEvent() {
        this.name = "event.service.connect.changed";
    }
}
