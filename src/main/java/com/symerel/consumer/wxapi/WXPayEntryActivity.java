/*
 * Separate entry activity that keeps only the inherited callback handling.
 */
package com.symerel.consumer.wxapi;

public final class WXPayEntryActivity extends BaseWxActivity {
}
