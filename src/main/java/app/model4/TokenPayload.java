/*
 * Carries five public String fields, expiry times included, all unparsed.
 */
package app.model4;

public class TokenPayload {
    public String accessToken;
    public String accessTokenExpTime;
    public String number;
    public String refreshToken;
    public String refreshTokenExpTime;
}
