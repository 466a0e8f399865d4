/*
 * Groups the attribute ids into per-view arrays; each index constant is an attribute's position in
 * its array, so GifView_loopCount 1 selects loopCount.
 */
package pl.droidsonroids.gif;

public final class R$styleable {

    public static int GifTextureView_gifSource = 0;

    public static int GifTextureView_isOpaque = 1;

    public static int GifView_freezesAnimation = 0;

    public static int GifView_loopCount = 1;

    public static int[] GifTextureView = {
        R$attr.gifSource,
        R$attr.isOpaque
    };

    public static int[] GifView = {
        R$attr.freezesAnimation,
        R$attr.loopCount
    };

    private R$styleable() {
    }
}
