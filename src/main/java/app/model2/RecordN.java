/*
 * Plain data holder with two public String fields and no methods.
 */
package app.model2;

public class RecordN {

    public String text1;

    public String text2;

}
