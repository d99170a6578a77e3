package com.lormevan.consumer.payament.v2.assistants;

/** An order assistant whose order is created only when the payment starts; the page shows no loader of its own for it. */
public abstract class LazyOrderAssistant implements OrderAssistant {
}
