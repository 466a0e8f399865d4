package chatmodel;

import java.util.List;

import app.classroom.viewmodel.BaseViewModel;
import chat.model.ExpressionModel;
import chatinput.PlayStatusObserver;

/**
 * Presenter of the chat input of a live room: text goes to the room's chat, a picked picture is
 * handed to the chat list (which uploads and sends it). A banned user can't send pictures.
 */
public class ChatSendListener implements PlayStatusObserver {
    private final BaseViewModel viewModel;
    private final int inputType;

    public ChatSendListener(BaseViewModel viewModel, int inputType) {
        this.viewModel = viewModel;
        this.inputType = inputType;
    }

    @Override
    public void sendMessage(String message) {
        viewModel.sendMessage(message);
    }

    @Override
    public void sendPicture(String path) {
        viewModel.getSendPictureMessage().setValue(path);
    }

    @Override
    public boolean canSendPicture() {
        return !viewModel.isForbidden();
    }

    @Override
    public int getInputType() {
        return inputType;
    }

    @Override
    public List<ExpressionModel> getExpressions() {
        return viewModel.emoticonList();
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
