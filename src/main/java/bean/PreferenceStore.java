package bean;

/** The values the item screen QuigkqqxeawActivity (com.weldemex.kuozhi.cuour.szxzcadrou) fills in on start. */
public class PreferenceStore {
}
