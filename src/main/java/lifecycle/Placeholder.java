package lifecycle;

/**
 * Placeholder for when no dispatch data or automatic payload is desired.
 */
public final class Placeholder {
    /**
     * Used in dispatches where the payload is unwanted or unnecessary.
     */
    public static final Object EMPTY = new Object();
}
