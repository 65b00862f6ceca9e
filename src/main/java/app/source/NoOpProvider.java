/*
 * Declares a Provider implementation that adds no fields or methods of its own.
 */
package app.source;

public class NoOpProvider implements Provider{
}
