package config;

/** The values the item screen MmxogtlmygzActivity (com.weldemex.kuozhi.cuour.demo2) fills in on start. */
public class ThemeConfig {
    public String firstValue;
    public String secondValue;
}
