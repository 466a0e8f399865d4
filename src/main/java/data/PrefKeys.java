package data;

/** The values the item screens DatePickerActivity2, HritehkbnvnActivity (com.weldemex.kuozhi.cuour.tpesswsqcy, com.weldemex.kuozhi.cuour.widgets) fill in on start. */
public class PrefKeys {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;
    public String eleventh;
    public String twelfth;
}
