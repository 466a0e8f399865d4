package chatinput;

import java.util.List;

import app.player.Subscribable;
import chat.model.ExpressionModel;

/** Presenter of the chat input (ChatInputFragment): sends what the user typed or picked. */
public interface PlayStatusObserver extends Subscribable {
    void sendMessage(String message);

    void sendPicture(String path);

    boolean canSendPicture();

    /** 0: the input opens with the keyboard, else with the emoji panel. */
    int getInputType();

    List<ExpressionModel> getExpressions();
}
