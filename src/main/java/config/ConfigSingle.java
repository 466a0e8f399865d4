package config;

/** The values the item screen SagscylsapzActivity (com.weldemex.kuozhi.cuour.bjxdywyxdi) fills in on start. */
public class ConfigSingle {
    public String value;
}
