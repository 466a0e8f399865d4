package chatmodel;

import app.classroom.viewmodel.BaseViewModel;

import picture.SaveDialogListener;

/** Presenter of the save sheet: saving hands the picture to the chat list, which writes the file. */
public class ChatSavePicListener implements SaveDialogListener {
    private final ChatImgSaveModel model;
    private final BaseViewModel viewModel;

    public ChatSavePicListener(ChatImgSaveModel model, BaseViewModel viewModel) {
        this.model = model;
        this.viewModel = viewModel;
    }

    @Override
    public void savePicture() {
        viewModel.getSaveImageRequest().setValue(model);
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
