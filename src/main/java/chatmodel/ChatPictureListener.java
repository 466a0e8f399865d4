package chatmodel;

import app.classroom.viewmodel.BaseViewModel;

import picture.PictureSaveListener;
import picture.SaveInfo;

/** Presenter of the chat picture preview: a long press offers the save sheet (through the chat). */
public class ChatPictureListener implements PictureSaveListener {
    private final BaseViewModel viewModel;

    public ChatPictureListener(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSavePicture(SaveInfo saveInfo) {
        viewModel.getShowSavePicDialog().setValue(new ChatImgSaveModel(saveInfo));
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
    }

    @Override
    public void destroy() {
    }
}
