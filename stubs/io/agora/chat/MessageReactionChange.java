package io.agora.chat;

/** Stand-in for the chat service's reaction change: the type MessageListener hands on. */
public class MessageReactionChange {
}
