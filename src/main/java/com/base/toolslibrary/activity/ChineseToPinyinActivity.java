/*
 * Turns typed text into pinyin and lets the user copy the result. The convert button trims the
 * input and passes it to convertToPinyin, which maps each Chinese character to one reading through
 * PinyinConverter and keeps every other character as typed. The copy button reads whatever the
 * result view currently shows and puts it on the system clipboard. The result view is the only
 * state the two buttons share, so copying before any conversion, or after the input was cleared,
 * does nothing.
 */
package com.base.toolslibrary.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.base.toolslibrary.R;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import com.gyf.immersionbar.BarHide;
import base.BaseActivity;
import pinyin.PinyinConverter;
import pinyinmodel.PinyinEntry;

public class ChineseToPinyinActivity extends BaseActivity {

    private TextView copyButton;
    private EditText inputText;
    private TextView convertButton;
    private TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status and navigation bars and lays the content out full screen before the
        // layout is inflated.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .fullScreen(true)
                .init();

        setContentView(R.layout.activity_chinese_to_pinyin);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        copyButton = findViewById(R.id.yijiancopyTv);
        inputText = findViewById(R.id.editTextAmount);
        convertButton = findViewById(R.id.buttonConvert);
        resultText = findViewById(R.id.textViewResult);

        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取输入框内容
                String amountText = inputText.getText().toString().trim();

                // 如果输入框为空，清空结果并返回
                if (TextUtils.isEmpty(amountText)) {
                    // Blank or whitespace-only input clears the previous result, so the copy
                    // button cannot pick up stale text.
                    resultText.setText("");
                    return;
                }

                // 执行拼音转换
                String pinyinResult = convertToPinyin(amountText);

                // 将结果显示到 resultText
                resultText.setText(pinyinResult);
            }
        });

        // 设置复制按钮点击事件
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取结果 TextView 的内容
                String textToCopy = resultText.getText().toString();

                // 判断内容是否为空
                if (!TextUtils.isEmpty(textToCopy)) {
                    // An empty result is skipped, so no empty clip or snackbar is produced.
                    copyToClipboard(textToCopy);
                }
            }
        });
    }

    /**
     * 将文字复制到系统剪贴板
     * @param text 要复制的内容
     */
    private void copyToClipboard(String text) {
        // 获取系统剪贴板管理器
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // getSystemService may return null; in that case nothing is copied and no snackbar is
        // shown.
        if (clipboard != null) {
            // 创建一个 ClipData 对象，用于存储要复制的内容
            ClipData clip = ClipData.newPlainText("Copied Text", text);

            // 将 ClipData 设置到剪贴板
            clipboard.setPrimaryClip(clip);

            // 给用户一个提示，表示已复制
            Snackbar.make(findViewById(android.R.id.content), "已复制: " + text, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * 判断是否为中文字符
     */
    private boolean isChineseChar(char c) {
        // Tests the range U+4E00 to U+9FA5 of the CJK Unified Ideographs block; Latin letters,
        // digits, full-width punctuation and each half of a surrogate pair fall outside it and
        // count as non-Chinese.
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    /**
     * 将文字转换为拼音
     */
    private String convertToPinyin(String text) {
        StringBuilder result = new StringBuilder();
        // Works one char at a time and joins syllables with no separator, so "中a" becomes the
        // pinyin of 中 followed directly by "a"; surrogate pairs pass through as two untouched
        // chars and so stay intact.
        for (char c : text.toCharArray()) {
            if (isChineseChar(c)) {
                // 获取汉字对应的拼音
                List<PinyinEntry> pinyins = PinyinConverter.convert(String.valueOf(c));
                // When the converter returns no entries the character is dropped from the output;
                // when it returns several, only the first is used.
                if (!pinyins.isEmpty()) {
                    // 选择第一个拼音
                    result.append(pinyins.get(0).getPinyin());
                }
            } else {
                // 其他字符直接保留
                result.append(c);
            }
        }
        return result.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
