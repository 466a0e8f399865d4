package webview.bridge

/**
 * Fcr WebView 交互包数据格式定义
 */
data class FcrWebViewInteractionPacket(val signal: PrefKeys, val body: Any)
