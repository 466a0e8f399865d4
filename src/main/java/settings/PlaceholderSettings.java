package settings;

/** The values the item screen PairOverlayActivity (com.weldemex.kuozhi.cuour.overlay) fills in on start. */
public class PlaceholderSettings {
}
