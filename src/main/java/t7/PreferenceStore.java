package t7;

/** The values the item screen UqnhixnpbkfActivity (com.weldemex.kuozhi.cuour.iywplqprsb) fills in on start. */
public class PreferenceStore {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
    public String sixthValue;
}
