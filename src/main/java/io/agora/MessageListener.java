package io.agora;

import io.agora.chat.ChatMessage;
import io.agora.chat.GroupReadAck;
import io.agora.chat.MessageReactionChange;

import java.util.List;

/**
* IM message callback listener
*/
public interface MessageListener {
        /**
        * Received one or more text, picture, file, location, voice and other normal messages.
        * @param messages   One or more received text, picture, file, location, voice and other normal messages.
        */
        void onMessageReceived(List<ChatMessage> messages);

        /**
        * Received one or more command messages.
        * @param messages   One or more received command messages.
        */
        void onCmdMessageReceived(List<ChatMessage> messages);

        /**
        * Received one or more opposite side(peer) messages which are read;
        * @param messages   One or more peer("opposite side") messages which are read.
        */
        void onMessageRead(List<ChatMessage> messages);

        /**
        * Received one or more group opposite side(peer) messages which are read.
        * @param list   one or more group peer messages which are read.
        */
        void onGroupMessageRead(List<GroupReadAck> list);

        /**
        * Received peer's one or more messages which are deliveried to the message recipient.
        */
        void onMessageDelivered(List<ChatMessage> messages);

        /**
        * Updated the status of readAck of message in the group.
        */
        void onReadAckForGroupMessageUpdated();

        /**
        * Received one or more peer's recalled messages.
        * @param messages   One or more reccalled messages.
        */
        void onMessageRecalled(List<ChatMessage> messages);

        /**
        * The content of a message changed
        */
        void onMessageContentChanged(ChatMessage message, String fromId, long changeTime);

        /**
         * Message status change
         */
	    @Deprecated
        void onMessageChanged(ChatMessage message, Object change);

        /**
         * The reaction list of a message changed
         */
        void onReactionChanged(List<MessageReactionChange> messageReactionChangeList);
}
