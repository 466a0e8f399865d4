/*
 * Public string fields grouping endpoint, keys and storage location.
 */
package app.model3;

public class PayloadConfigD {
    public String endpoint;
    public String appKey;
    public String appSecret;
    public String region;
    public String bucket;
    public String pathStyle;
}
