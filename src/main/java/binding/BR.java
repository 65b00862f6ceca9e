package binding;

/**
 * The data-binding field ids of the picture tools' bindings. Their layouts bind no variables, so
 * only _all (every field) is used.
 */
public class BR {
    public static final int _all = 0;
}
