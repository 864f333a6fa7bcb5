/*
 * A non-cancelable waiting dialog shown while a WeChat login completes. When its view is created
 * it starts a 60-second main-thread timeout, then waits on the event bus for the WeChat
 * authorization result and sends the returned code to the account API. A successful response
 * clears the timeout, sets loginSuccess and opens a guide dialog in auto mode. On failure it
 * either toasts the server message (code 400) or calls showFailureAndDismiss. The handler, the
 * timeout runnable and loginSuccess are shared by the timeout, the event and the request
 * callbacks, so that a late timeout cannot report failure after success.
 */
package com.pelvivel.superpower.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.pelvivel.superpower.common.core.base.BaseCommonDialog;
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus;
import com.pelvivel.superpower.databinding.DialogLoginingBinding;
import com.pelvivel.superpower.ui.dialog.common.Common03GuideDialog;
import com.elrivel.lithe.settings.Settings2;
import com.elrivel.lithe.settings.RequestCallback;
import com.elrivel.lithe.settings.StringDecoder;
import com.elrivel.lithe.settings.AdManager;
import com.elrivel.lithe.settings.WeChatLoginEvent;
import kotlin.jvm.functions.Function3;
import com.elrivel.lithe.settings.AccountApi;
import com.elrivel.lithe.settings.RequestResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import com.elrivel.lithe.settings.ToastUtils;
import com.elrivel.lithe.settings.EventTracker;

/**
 * desc   : 登录中弹窗
 */
@BindEventBus
public class LoginingDialog extends BaseCommonDialog<DialogLoginingBinding> {

    /**
     * Built on the main looper in the constructor, so timeoutRunnable runs on the UI thread and
     * may show toasts and dialogs.
     */
    public Handler handler;
    /**
     * Posted once in onViewCreated and removed on success, on dismiss and on cancel.
     */
    public Runnable timeoutRunnable;
    /**
     * Created lazily and kept, so repeated failures in one dialog instance reuse the same fail
     * dialog.
     */
    public LoginWxFailDialog loginWxFailDialog;
    /**
     * Set only in onSuccess and checked first in showFailureAndDismiss, so a failure or timeout
     * that arrives after success shows nothing.
     */
    public boolean loginSuccess = false;

    @Override
    @NonNull
    public Function3<LayoutInflater, ViewGroup, Boolean, DialogLoginingBinding> getBindingInflater() {
        return DialogLoginingBinding::inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // Back press and outside taps cannot close the dialog, so only dismiss() ends it, and
            // the dismiss listener is where the timer is cleared.
            dialog.setCancelable(false);
            dialog.setOnDismissListener(this::onDismissed);
            dialog.setOnCancelListener(this::onCancelled);
            // 60 * 1000 = 60000 ms, one minute; the timer is armed only when a Dialog exists.
            handler.postDelayed(timeoutRunnable, 60 * 1000);
        }
        binding.tvMessage.setText(StringDecoder.decode(""));
    }

    /**
     * Removing the pending timeout keeps it from running on a dialog that is already gone.
     */
    private void onDismissed(DialogInterface dialog) {
        handler.removeCallbacks(timeoutRunnable);
    }

    private void onCancelled(DialogInterface dialog) {
        handler.removeCallbacks(timeoutRunnable);
    }

    /**
     * Delivered on the main thread, so it may show dialogs directly; a successful event carries
     * the code that requestLogin sends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWeChatLoginStatus(WeChatLoginEvent event) {
        if (event.isSuccess()) {
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""));
            requestLogin(event.getCode());
        } else {
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""));
            showFailureAndDismiss();
        }
    }

    public LoginingDialog() {
        handler = new Handler(Looper.getMainLooper());
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                showFailureAndDismiss();
            }
        };
    }

    /**
     * Shows the toast only when a context is attached and the fail dialog only when an activity is
     * attached, then always dismisses; the isVisible check keeps a showing fail dialog from being
     * shown twice.
     */
    public final void showFailureAndDismiss() {
        if (loginSuccess) {
            return;
        }
        if (getContext() != null) {
            Toast.makeText(getContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
        if (getActivity() != null) {
            final FragmentActivity activity = getActivity();
            if (loginWxFailDialog == null) {
                loginWxFailDialog = LoginWxFailDialog.Factory.newInstance();
            }
            if (!loginWxFailDialog.isVisible()) {
                loginWxFailDialog.show(activity.getSupportFragmentManager(), "" + System.currentTimeMillis());
            }
        }
        dismiss();
    }

    public final void requestLogin(final String code) {
        AccountApi.getInstance().wxLogin(code, false, new RequestCallback<String>() {

            @Override
            public void onSuccess(@NonNull @NotNull String loginResp) {
                handler.removeCallbacks(timeoutRunnable); // Remove the timeout task after success
                loginSuccess = true; // Mark as success
                Settings2.setLogTag(code);
                AdManager.onUserLoggedIn();
                // The guide dialog is shown only if an activity is still attached, but this dialog
                // is dismissed either way.
                Common03GuideDialog dialog = Common03GuideDialog.Factory.create();
                dialog.setAutoMode(true);
                if (getActivity() != null) {
                    dialog.show(getActivity().getSupportFragmentManager(), "" + System.currentTimeMillis());
                }
                dismiss();
            }

            @Override
            public void onError(String msg) {
                // Closes without a toast or a fail dialog; the dismiss listener clears the
                // timeout.
                dismiss();
            }

            @Override
            public void onFailure(RequestResult result) {
                final Context context = getContext();
                // Code 400 shows the server's message and closes without the fail dialog; any
                // other code takes the generic failure path.
                if (result.code == 400) {
                    if (context != null) {
                        ToastUtils.show(context, result.message, Toast.LENGTH_LONG);
                    }
                    dismiss();
                } else {
                    showFailureAndDismiss();
                }
            }
        });
    }
}
