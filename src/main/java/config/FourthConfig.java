package config;

/** The values the item screen SpinnerDemoActivity (com.weldemex.kuozhi.cuour.demo2) fills in on start. */
public class FourthConfig {
}
