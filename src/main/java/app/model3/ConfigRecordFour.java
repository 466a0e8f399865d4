/*
 * Public string fields grouping storage location and access credentials; no behavior.
 */
package app.model3;

public class ConfigRecordFour {
    public String bucket;
    public String region;
    public String endpoint;
    public String akId;
    public String akSecret;
    public String token;
}
