package config;

/** The values the item screen SpinnerDemoActivity (com.weldemex.kuozhi.cuour.fetcosover) fills in on start. */
public class CredentialBundle {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
}
