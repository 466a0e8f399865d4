/*
 * Carries four public String fields, with no logic or validation.
 */
package app.model4;

public class SignaturePayload {
    public String callbackUrl;
    public String password;
    public String number;
    public String sharedKey;
}
