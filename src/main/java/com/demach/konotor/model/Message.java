package com.demach.konotor.model;

/**
 * A chat message of the chat SDK. The carried code only makes empty arrays of it.
 */
public class Message {
}
