/*
 * Shows one web page under a title bar: onCreate enables JavaScript and DOM storage, then loads
 * the address given as the "KEY" string extra, and the title bar's back icon finishes the activity
 * at once.
 */
package com.base.toolslibrary.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.EatWebBinding;

/**
 * 网页工具（日期计算器、json编辑器、随机数生成、今天吃什么）：在 WebView 里打开 "KEY" 传来的地址。
 */
public class EatActivity extends AppCompatActivity {

    private EatWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EatWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.includeTitle.toolsBackIv.setOnClickListener(v -> finish());

        WebView webView = binding.webview;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links open inside this page; the title bar shows the page's title once it is loaded.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.includeTitle.toolsTitleTv.setText(view.getTitle());
            }
        });
        webView.loadUrl(getIntent().getStringExtra("KEY"));
    }

    @Override
    public void onBackPressed() {
        // The back key first walks back through pages visited in this WebView; only when there is
        // no earlier page does the default handling close the activity.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
