package loginpage;

import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * The one-key sign-in page of one scene. The helper opens it when a login token is asked for;
 * show() marks it as the page in place for that scene.
 */
public class LoginPageController {

    public final int scene;
    public final Context context;
    public final PhoneNumberAuthHelper authHelper;
    public boolean shown;

    public LoginPageController(int scene, Context context, PhoneNumberAuthHelper authHelper) {
        this.scene = scene;
        this.context = context;
        this.authHelper = authHelper;
    }

    public static LoginPageController create(int scene, Context context, PhoneNumberAuthHelper authHelper) {
        return new LoginPageController(scene, context, authHelper);
    }

    public void show() {
        shown = true;
    }
}
