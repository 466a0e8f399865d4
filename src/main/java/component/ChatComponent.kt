package component

import android.content.Context
import app.classroom.viewmodel.BaseViewModel
import sdk.RoomSdkManager

/** The chat a chat list shows: the chat of the room its screen (the context) is in. */
class ChatComponent private constructor(val viewModel: BaseViewModel) {

    companion object {
        @JvmStatic
        fun create(context: Context): ChatComponent = ChatComponent(RoomSdkManager.get(context).roomEvents)
    }
}
