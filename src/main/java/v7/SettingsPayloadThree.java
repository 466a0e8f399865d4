package v7;

/** The values the item screen WcktcaczpqfActivity (com.weldemex.kuozhi.cuour.khpkkxflbc) fills in on start. */
public class SettingsPayloadThree {
}
