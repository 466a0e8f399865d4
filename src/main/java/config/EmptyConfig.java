package config;

/** The values the item screen VqkkvwlqsfrActivity (com.weldemex.kuozhi.cuour.demo2) fills in on start. */
public class EmptyConfig {
}
