/* Stand-in for the Getui push SDK's notification message (the SDK is not served); the app reads none of it. */
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTNotificationMessage implements Serializable {
}
