/* Stand-in (carrier one-key sign-in SDK, see PhoneNumberAuthHelper): the pre-login callback. */
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
