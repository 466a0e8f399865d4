package config;

/** The values the item screen ManyViewsActivity (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class DemoConfigU {
}
