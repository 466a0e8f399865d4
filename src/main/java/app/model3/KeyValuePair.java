/*
 * One public key string paired with one public value string.
 */
package app.model3;

public class KeyValuePair {
    public String key;
    public String value;
}
