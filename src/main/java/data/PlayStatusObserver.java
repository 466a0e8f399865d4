/*
 * Holds twenty-five public String fields and no methods, so it observes nothing: six named first
 * to sixth, then nineteen codes named code1 to code19. Every field is null until a caller assigns
 * it.
 */
package data;

/** The values the item screens LocpjqmxuopActivity, YognfilnfkjActivity (com.weldemex.kuozhi.cuour.iqnrtiemqr, com.weldemex.kuozhi.cuour.vsyrshulhd) fill in on start. */
public class PlayStatusObserver {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    /**
     * Codes count from 1, unlike the key fields elsewhere in this package, which start at key0.
     */
    public String code1;
    public String code2;
    public String code3;
    public String code4;
    public String code5;
    public String code6;
    public String code7;
    public String code8;
    public String code9;
    public String code10;
    public String code11;
    public String code12;
    public String code13;
    public String code14;
    public String code15;
    public String code16;
    public String code17;
    public String code18;
    public String code19;
}
