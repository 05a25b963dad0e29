// Stand-in for Firebase events: hears events of one type.
package com.google.firebase.events;

public interface EventHandler<T> {
    void handle(Event<T> event);
}
