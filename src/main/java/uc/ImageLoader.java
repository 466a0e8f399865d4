package uc;

/** The values the item screen ImageLoaderActivity (com.weldemex.kuozhi.cuour.pages) fills in on start. */
public class ImageLoader {
}
