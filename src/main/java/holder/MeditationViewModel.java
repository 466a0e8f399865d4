package holder;

/** The values the item screen GridActivity (com.weldemex.kuozhi.cuour.psbiqglakj) fills in on start. */
public class MeditationViewModel {
    public String title;
    public String subtitle;
    public String summary;
    public String detail;
    public String caption;
    public String note;
    public String tag;
    public String code;
    public String hint;
}
