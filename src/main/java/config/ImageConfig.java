package config;

/** The values the item screen ImageViewActivity3 (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class ImageConfig {
    public String text1;
}
