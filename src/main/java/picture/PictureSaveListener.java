package picture;

import app.player.Subscribable;

/** The picture preview's presenter: a long press on the picture asks to save it. */
public interface PictureSaveListener extends Subscribable {
    void onSavePicture(SaveInfo saveInfo);
}
