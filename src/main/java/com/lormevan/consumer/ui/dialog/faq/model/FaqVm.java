package com.lormevan.consumer.ui.dialog.faq.model;

/**
 * The FAQ that a screen hands to its navigator to show.
 */
public class FaqVm {
}
