package data;

/** The values the item screen YqeqffauxndActivity (com.weldemex.kuozhi.cuour.tpesswsqcy) fills in on start. */
public class StringTable {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
    public String j;
    public String k;
    public String l;
    public String m;
    public String n;
    public String o;
    public String p;
    public String q;
    public String r;
    public String s;
}
