/*
 * Shows one web page in a WebView, using a URL and title that callers pass through Intent extras
 * with the static start method. The back key first walks back through the WebView's history and
 * closes the screen only when there is no page left to return to.
 */
package com.pelvivel.superpower.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.pelvivel.superpower.common.core.base.BaseActivity;
import com.pelvivel.superpower.databinding.ActivityWebViewBinding;
import com.elrivel.lithe.settings.StringDecoder;
import com.elrivel.lithe.settings.StatusBarHelper;

public class WebViewActivity extends BaseActivity {
    /**
     * Extra keys shared by start and onCreate, so both sides read and write the same names.
     */
    public static final String EXTRA_URL = StringDecoder.decode("");
    public static final String EXTRA_TITLE = StringDecoder.decode("");
    public static final String EXTRA_PARAM = StringDecoder.decode("");
    public String url;
    public ActivityWebViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.setStatusBar(this, true, false);
        Intent intent = getIntent();
        url = intent.getStringExtra(EXTRA_URL);
        String title = intent.getStringExtra(EXTRA_TITLE);
        intent.getStringExtra(EXTRA_PARAM);

        binding.b.c.setText(title);
        binding.b.b.setOnClickListener(v -> {
            onBackClick(v);
        });
        initWebView();
    }

    /**
     * Builds the Intent from the three extras and starts the activity from the given context;
     * every caller shown passes an activity, so no new-task flag is needed.
     */
    public static void start(Context context, String url, String title, String param) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_PARAM, param);
        context.startActivity(intent);
    }

    /**
     * Enables JavaScript, turns off saved form data, saved passwords and zoom, and skips the cache
     * so every load fetches the page again, then loads the URL read in onCreate.
     */
    public final void initWebView() {
        binding.c.setVerticalScrollbarOverlay(true);
        WebSettings settings = binding.c.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setSaveFormData(false);
        settings.setSavePassword(false);
        settings.setSupportZoom(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.c.loadUrl(url);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WebView webView = binding.c;
            if (webView != null && webView.canGoBack()){
                binding.c.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
