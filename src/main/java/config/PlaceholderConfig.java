package config;

/** The values the item screen PlaceholderActivity (com.weldemex.kuozhi.cuour.hkkyqopzle) fills in on start. */
public class PlaceholderConfig {
}
