package config;

/** The values the item screen DatePickerDemoActivity (com.weldemex.kuozhi.cuour.ypfyyymjpw) fills in on start. */
public class PlayStatusObserver {
    public String firstValue;
}
