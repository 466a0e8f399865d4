package model;

/** The values the item screen DatePickerActivity (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class DeviceConfig {
    public String first;
    public String second;
}
