/* Stand-in (Tencent IM SDK, see V2TIMManager): an image message's local file. */
package com.tencent.imsdk.v2;

public class V2TIMImageElem {
    private final String path;

    V2TIMImageElem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
