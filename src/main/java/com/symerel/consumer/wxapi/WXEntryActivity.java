/*
 * Also handles intents delivered to a running instance, first replacing the value getIntent
 * returns.
 */
package com.symerel.consumer.wxapi;

import android.content.Intent;

public final class WXEntryActivity extends BaseWxActivity {

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    getWxApi().handleIntent(intent, this);
  }
}
