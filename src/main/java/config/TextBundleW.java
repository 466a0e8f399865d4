package config;

/** The values the item screen ListViewActivity2 (com.weldemex.kuozhi.cuour.activities) fills in on start. */
public class TextBundleW {
    public String url;
    public String format;
    public String mimeType;
    public String image;
    public String extractor;
    public String skuTypeId;
    public String photo;
}
