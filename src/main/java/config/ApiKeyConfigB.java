package config;

/** The values the item screen PugxwxnnskhActivity (com.weldemex.kuozhi.cuour.pages) fills in on start. */
public class ApiKeyConfigB {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
}
