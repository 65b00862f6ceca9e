/*
 * Single-method contract for registering an Observer with a source of events.
 */
package app.callbacks;

public interface Subscribable {
    void subscribe(Observer observer);
}
