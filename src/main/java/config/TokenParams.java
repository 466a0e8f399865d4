package config;

/** The values the item screen FgjwngtbsdlActivity (com.weldemex.kuozhi.cuour.demo2) fills in on start. */
public class TokenParams {
    public String first;
    public String second;
    public String third;
}
