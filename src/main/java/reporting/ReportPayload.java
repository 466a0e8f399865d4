package reporting;

/** The values the item screen ZyhbkkaerxoActivity (com.weldemex.kuozhi.cuour.fetcosover) fills in on start. */
public class ReportPayload {
    public String title;
    public String subtitle;
    public String code;
    public String body;
}
