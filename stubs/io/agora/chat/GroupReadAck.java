package io.agora.chat;

/** Stand-in for the chat service's group read receipt: the type MessageListener hands on. */
public class GroupReadAck {
}
