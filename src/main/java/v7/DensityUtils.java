package v7;

/** The values the item screen RhsaekescxsActivity (com.weldemex.kuozhi.cuour.khpkkxflbc) fills in on start. */
public class DensityUtils {
    public String first;
    public String second;
    public String third;
}
