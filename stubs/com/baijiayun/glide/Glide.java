// Stand-in for the live SDK's own copy of Glide (com.baijiayun.glide): hands on to the real Glide.
package com.baijiayun.glide;

import android.content.Context;

import com.bumptech.glide.RequestManager;

public final class Glide {
  private Glide() {}

  public static RequestManager with(Context context) {
    return com.bumptech.glide.Glide.with(context);
  }
}
