package picture;

/**
 * A previewed chat picture to be saved: its bytes (a PNG of what the preview shows), or its
 * address when the preview can't hand out a bitmap (an animated GIF).
 */
public class SaveInfo {
    private final boolean url;
    private final Object data;

    public SaveInfo(boolean isUrl, Object data) {
        this.url = isUrl;
        this.data = data;
    }

    public boolean isUrl() {
        return url;
    }

    /** A String when isUrl(), else the byte[] of the picture. */
    public Object getData() {
        return data;
    }
}
