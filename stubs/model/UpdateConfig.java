package model;

/** Stand-in for UpdateAppUtils' update settings (see update.UpdateAppUtils): forced, notification icon. */
public class UpdateConfig {
    public boolean force;
    public int notifyImgRes;

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setNotifyImgRes(int notifyImgRes) {
        this.notifyImgRes = notifyImgRes;
    }
}
