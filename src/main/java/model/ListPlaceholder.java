package model;

/** The values the item screen EbnersjfwrlActivity (com.weldemex.kuozhi.cuour.fetcosover) fills in on start. */
public class ListPlaceholder {
}
