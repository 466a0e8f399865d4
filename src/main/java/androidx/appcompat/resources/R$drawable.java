/*
 * Holds one static integer identifier for a drawable resource.
 */
package androidx.appcompat.resources;

public final class R$drawable {
	
    public static int abc_vector_test = 0x7f080095;

    /**
     * Private constructor keeps other classes from creating instances.
     */
    private R$drawable() {}
}
