/*
 * Holds int resource ids for four GIF view attributes, which R$styleable groups into arrays.
 */
package pl.droidsonroids.gif;

public final class R$attr {

    public static int freezesAnimation = 2130969288;

    public static int gifSource = 2130969294;

    public static int isOpaque = 2130969375;

    public static int loopCount = 2130969542;

    private R$attr() {
    }
}
