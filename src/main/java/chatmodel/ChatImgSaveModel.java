package chatmodel;

import picture.SaveInfo;

/** A chat picture the user asked to save: its bytes, or its address for an animated GIF. */
public class ChatImgSaveModel {
    private final SaveInfo saveInfo;

    public ChatImgSaveModel(SaveInfo saveInfo) {
        this.saveInfo = saveInfo;
    }

    /** Saved from its address as a .gif file (the preview had no bitmap to hand out). */
    public boolean isGif() {
        return saveInfo.isUrl();
    }

    public String getUrl() {
        return saveInfo.isUrl() ? (String) saveInfo.getData() : null;
    }

    public byte[] getBytes() {
        return saveInfo.isUrl() ? null : (byte[]) saveInfo.getData();
    }
}
