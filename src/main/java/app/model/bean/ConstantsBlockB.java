package app.model.bean;

/** The values the item screen ZnhllgmwarjActivity (com.weldemex.kuozhi.cuour.demo) fills in on start. */
public class ConstantsBlockB {
    public String constantA;
    public String constantB;
    public String constantC;
    public String constantD;
    public String constantE;
    public String constantF;
    public String constantG;
    public String constantH;
    public String constantI;
    public String constantJ;
    public String constantK;
    public String constantL;
    public String constantM;
    public String constantN;
    public String constantO;
    public String constantP;
}
