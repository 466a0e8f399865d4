package config;

/** The values the item screen GaqiymjwnmmActivity (com.weldemex.kuozhi.cuour.cobocdkgrz) fills in on start. */
public class SpinnerServiceConfig {
    public String alpha;
}
