/*
 * A dialog with a phone field and a confirm button. Each confirm sends the trimmed number to the
 * room's bind request, and the outcome goes to the callback on the main thread.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.liveshow.ui.R
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Asks for a phone number and binds it through the room; the callback hears the outcome.
 */
class PhoneBindDialog(context: Context, private val liveRoom: LiveRoom, private val callback: BindPhoneCallback) : Dialog(context) {

    /**
     * Receives the outcome: the bound phone with its token, or an error message.
     */
    interface BindPhoneCallback {
        fun bindSucceed(phone: String, token: String)

        fun bindFailed(errMessage: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bjy_show_dialog_phone_bind)
        findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            val phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
            // Results are observed on the main thread because both handlers touch views.
            liveRoom.requestBindPhone(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ token ->
                    dismiss()
                    // The dialog closes only on success, before the callback runs; on failure it
                    // stays open, and a throwable without a message reports an empty string.
                    callback.bindSucceed(phone, token)
                }, { callback.bindFailed(it.message ?: "") })
        }
    }
}
