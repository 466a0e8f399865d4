package model;

/** Stand-in for UpdateAppUtils' dialog settings (see update.UpdateAppUtils): ui type, custom layout. */
public class UiConfig {
    public String uiType = "SIMPLE";
    public Integer customLayoutId;

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public void setCustomLayoutId(Integer customLayoutId) {
        this.customLayoutId = customLayoutId;
    }
}
