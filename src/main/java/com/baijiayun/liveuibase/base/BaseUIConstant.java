package com.baijiayun.liveuibase.base;

/** Shared states and kinds of the kit's screens. */
public class BaseUIConstant {
    private BaseUIConstant() {
    }

    /** A list that is loading, empty or has items. */
    public enum ListState {
        Requesting, Empty, NotEmpty
    }

    /** Where a drawing tool was picked from. */
    public enum SelectSrc {
        Menu, Text, Shortcut
    }

    /** What a file is uploaded as; value is the request code of the file picker. */
    public enum UploadType {
        StaticDoc(1001), AnimDoc(1002), StaticCloudFile(1003), AnimCloudFile(1004), HomeWork(1005), Image(1006), TransferFromChatImg(1007);

        private final int value;

        UploadType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum FileUploadState {
        Uploading, UploadFailed, Translating, TranslateFailed, Finished
    }

    public enum HomeworkDownloadState {
        NotDownload, Downloading, HasDownload, DownloadFailed
    }
}
