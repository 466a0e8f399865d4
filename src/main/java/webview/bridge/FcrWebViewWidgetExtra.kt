package webview.bridge

/**
 * Fcr 业务扩展字段
 */
data class FcrWebViewWidgetExtra(
    /**
     * 挂件url
     */
    var webViewUrl: String? = null,
    var zIndex: Float? = null
)
