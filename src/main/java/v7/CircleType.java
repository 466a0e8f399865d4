package v7;

/** The values the item screen SjvcnmeatfjActivity (com.weldemex.kuozhi.cuour.khpkkxflbc) fills in on start. */
public class CircleType {
}
