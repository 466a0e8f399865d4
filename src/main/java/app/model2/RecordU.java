/*
 * Plain data holder with three public String fields and no methods.
 */
package app.model2;

public class RecordU {

    public String text1;

    public String text2;

    public String text3;

}
