package model;

/** The values the item screen ToggleButtonDemoActivity (com.weldemex.kuozhi.cuour.iqnrtiemqr) fills in on start. */
public class LegacyHelper {
}
