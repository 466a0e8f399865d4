package host;

import android.content.Context;
import android.webkit.ValueCallback;

import com.weldemex.commonlib.view.webview.bridge.BridgeMessage;

/**
 * What the JS bridge's handlers work on: the page's context, closing it, running script in it,
 * and the screen's own handling of a call no handler took (null when it has none).
 */
public interface WebViewHost {

    Context getContext();

    void close();

    void evaluateJavascript(String script, ValueCallback<String> callback);

    String handleBridgeMessage(BridgeMessage message);
}
