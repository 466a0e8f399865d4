package holder;

/** The values the item screen CheckBoxActivity (com.weldemex.kuozhi.cuour.psbiqglakj) fills in on start. */
public class CircleType {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
}
