package config;

/** The values the item screen ViewFlipperActivity (com.weldemex.kuozhi.cuour.placeholder) fills in on start. */
public class ConfigRecordC {
}
