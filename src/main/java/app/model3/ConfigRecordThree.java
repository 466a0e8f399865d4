/*
 * Holds one public host string and nothing else.
 */
package app.model3;

public class ConfigRecordThree {
    public String host;
}
