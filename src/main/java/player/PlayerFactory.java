package player;

import android.content.Context;

import com.weldemex.videoplayer.view.AliPlayerView;

/**
 * Makes the players: the online one for the video provider's addresses (alivideo://), the local
 * one for plain addresses and files. Both are the provider's player view, which plays either.
 */
public class PlayerFactory {

    private static final PlayerFactory INSTANCE = new PlayerFactory();

    public static PlayerFactory getInstance() {
        return INSTANCE;
    }

    public PlayerView createOnlinePlayer(Context context) {
        return new AliPlayerView(context);
    }

    public PlayerView createLocalPlayer(Context context) {
        return new AliPlayerView(context);
    }
}
