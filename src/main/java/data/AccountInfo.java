package data;

/** The values the item screen LbxocecexxzActivity (com.weldemex.kuozhi.cuour.vsyrshulhd) fills in on start. */
public class AccountInfo {
    public String key;
    public String secret;
    public String token;
    public String salt;
    public String signature;
    public String nonce;
    public String seed;
}
