package extra;

/** The values the item screen ButtonActivity (com.weldemex.kuozhi.cuour.controls) fills in on start. */
public class ImageLoader {
}
