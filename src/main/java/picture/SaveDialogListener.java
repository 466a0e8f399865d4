package picture;

import app.player.Subscribable;

/** The save sheet's presenter: the user chose to save the picture. */
public interface SaveDialogListener extends Subscribable {
    void savePicture();
}
