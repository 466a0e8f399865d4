package payload;

/** The values the item screen SeekBarPanelActivity (com.weldemex.kuozhi.cuour.cobocdkgrz) fills in on start. */
public class SeekBarPanelPayload {
    public String firstValue;
}
