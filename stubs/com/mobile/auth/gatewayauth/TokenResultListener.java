/* Stand-in (carrier one-key sign-in SDK, see PhoneNumberAuthHelper): the token result callback. */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
