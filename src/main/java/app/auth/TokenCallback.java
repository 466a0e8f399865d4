package app.auth;

import androidx.annotation.NonNull;

/**
 * The answer of a one-key sign-in: the token the sign-in service handed out for this device's
 * number, which the app exchanges for a user at the server.
 */
public interface TokenCallback {
    void onTokenSuccess(@NonNull String token);
}
