package config;

/** The values the item screen ProgressBarDemoActivity (com.weldemex.kuozhi.cuour.fetcosover) fills in on start. */
public class TokenHolder {
    public String token;
}
