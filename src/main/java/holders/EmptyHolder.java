package holders;

/** The values the item screen RatingBarActivity3 (com.weldemex.kuozhi.cuour.widgets) fills in on start. */
public class EmptyHolder {
}
