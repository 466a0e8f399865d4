/*
 * Plain data holder with six public String fields and no methods.
 */
package app.model2;

public class RecordB {

    public String text1;

    public String text2;

    public String text3;

    public String text4;

    public String text5;

    public String text6;

}
