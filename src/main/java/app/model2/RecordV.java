/*
 * Plain data holder with a single public String field and no methods.
 */
package app.model2;

public class RecordV {

    public String text1;
}
