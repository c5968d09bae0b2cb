/*
 * Meizu push receiver that adds nothing to its library base class.
 */
package com.dranevia.mfr;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {
}
