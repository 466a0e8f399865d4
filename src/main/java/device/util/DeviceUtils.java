/*
 * Reports the device's ROM family as an upper-case string, and provides boolean checks against it.
 * Each check calls getRomType, which launches getprop to read the MIUI version property and
 * otherwise falls back to the manufacturer name.
 */
package device.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

public class DeviceUtils {

	public static boolean isMeizu() {
		return "MEIZU".equals(getRomType());
	}

	public static boolean isOppo() {
		return "OPPO".equals(getRomType());
	}

	public static boolean isXiaomi() {
		return "XIAOMI".equals(getRomType());
	}

	public static boolean isVivo() {
		return "VIVO".equals(getRomType());
	}

	public static boolean isHuawei() {
		// Calls getRomType up to twice, so this check can start two child processes.
		return "HUAWEI".equals(getRomType()) || "PTAC".equals(getRomType());
	}

	public static boolean isHonor() {
		return "HONOR".equals(getRomType());
	}

	public static String getRomType() {
		String field = "ro.miui.ui.version.name";

		String line = "";
		BufferedReader input = null;
		Process p = null;
		try {
			p = Runtime.getRuntime().exec("getprop " + field);
			input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
			// readLine returns null when getprop prints nothing, and isEmpty below counts null as
			// empty.
			line = input.readLine();
			input.close();
		} catch (IOException ex) {
			Log.e("DeviceUtils", "Unable to read sysprop " + field);
		} finally {
			// Closes the reader again in case readLine threw before the close in the try. destroy
			// then ends the child process on every path.
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
				}
			}
			if (p != null) {
				p.destroy();
			}
		}
		// A MIUI version property marks a Xiaomi ROM.
		if (!TextUtils.isEmpty(line)) {
			return "XIAOMI";
		}
		// Otherwise the manufacturer is used, so Foo-Bar yields FOO_BAR. Locale.ROOT keeps the
		// upper-casing independent of the device language.
		return Build.MANUFACTURER.replace("-", "_").toUpperCase(Locale.ROOT);
	}
}
