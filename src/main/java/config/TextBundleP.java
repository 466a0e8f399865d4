package config;

/** The values the item screen SeekBarActivity2 (com.weldemex.kuozhi.cuour.activities) fills in on start. */
public class TextBundleP {
    public String url;
    public String format;
    public String mimeType;
    public String image;
    public String extractor;
    public String skuTypeId;
    public String photo;
    public String alert;
    public String content;
    public String title;
    public String message;
    public String imageUrl;
    public String expiredAt;
    public String language;
}
