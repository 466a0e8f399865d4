package io.agora.chat;

/** Stand-in for the chat service's message (io.agora.chat): the type MessageListener hands on. */
public class ChatMessage {
}
