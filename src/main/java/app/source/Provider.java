package app.source;

/**
 * A source of data; it declares no members of its own.
 */
public interface Provider {
}
