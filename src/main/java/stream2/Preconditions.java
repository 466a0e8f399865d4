/*
 * Provides static argument checks that throw NullPointerException or IllegalArgumentException,
 * optionally with a message. The requireNonNull forms return their argument, so they work inline
 * in assignments.
 */
package stream2;

public final class Preconditions {
    public static void requireAllNonNull(Object... objects) {
        // Calling getClass on a null element throws NullPointerException. An empty array passes,
        // and a null array itself also throws.
        for (Object object : objects) {
            //noinspection ResultOfMethodCallIgnored
            object.getClass();
        }
    }

    public static void requireTrue(boolean value) {
        if (!value) {
            throw new IllegalArgumentException();
        }
    }

    public static void requireTrueWithMessage(boolean value, String errorMessage) {
        if (!value) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static <T> T requireNonNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }


    public static <T> T requireNonNullWithMessage(T object, String errorMessage) {
        if (object == null) {
            throw new NullPointerException(errorMessage);
        }
        return object;
    }
}
