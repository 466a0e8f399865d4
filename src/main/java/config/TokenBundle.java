package config;

/** The values the item screen JosvomorkvnActivity (com.weldemex.kuozhi.cuour.fetcosover) fills in on start. */
public class TokenBundle {
    public String first;
}
