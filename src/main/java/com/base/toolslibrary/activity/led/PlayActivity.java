/*
 * Plays an LED banner full screen. onCreate reads every setting from the launching Intent's extras
 * and pushes it into MarqueeViewLed, the background ImageView and the cover view, which holds a
 * tiled shape mask. Blinking runs on a main-thread Handler that toggles the marquee's visibility
 * using the two delays kept in fields, and onDestroy removes its pending messages. Speed is set in
 * a posted task because it depends on the marquee's measured width. Any tap on the root finishes
 * the activity.
 */
package com.base.toolslibrary.activity.led;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.base.toolslibrary.R;
import com.base.toolslibrary.activity.led.view.MarqueeViewLed;

import bean.ColorBean;
import bean.FontBean;
import bean.ShapeBean;
import util.LedData;
import util.LedUtils;

/**
 * 全屏播放 LED 字幕：文字、字体、滚动方向、速度、形状、字号、颜色、背景和闪烁都取自启动它的 Intent，
 * 点击屏幕退出
 */
public class PlayActivity extends AppCompatActivity {

    private MarqueeViewLed marqueeView;
    private ImageView backgroundImage;
    private View coverView;
    /**
     * Milliseconds the text stays shown and hidden in each blink cycle; both are zero when not
     * blinking. setBlinkSpeed sets them before it sends the first message 0.
     */
    private int blinkOnDelay = 0;
    private int blinkOffDelay = 0;

    /**
     * 闪烁：消息 0 显示文字并在 blinkOnDelay 后发消息 1，消息 1 隐藏文字并在 blinkOffDelay 后发消息 0
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 0) {
                marqueeView.setVisibility(View.VISIBLE);
                // With blinking off, message 1 is never scheduled, so the text simply stays
                // visible.
                if (blinkOnDelay != 0) {
                    sendEmptyMessageDelayed(1, blinkOnDelay);
                }
            } else if (message.what == 1) {
                marqueeView.setVisibility(View.INVISIBLE);
                sendEmptyMessageDelayed(0, blinkOffDelay);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar and keeps the screen awake for the whole show.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_play);
        marqueeView = findViewById(R.id.marquee_view_main);
        backgroundImage = findViewById(R.id.image_background);
        coverView = findViewById(R.id.cover_view);
        findViewById(R.id.play_root).setOnClickListener(v -> finish());

        marqueeView.setText(getIntent().getCharSequenceExtra("text"));
        // Font number 1 is the default. When LedData returns null, the marquee keeps its own
        // typeface.
        FontBean font = LedData.getFont(getIntent().getIntExtra("currentFont", 1));
        if (font != null) {
            marqueeView.setTypeface(Typeface.createFromAsset(getAssets(), font.getAssetPath()));
        }
        marqueeView.setScrollType(getIntent().getIntExtra("currentScrollType", 0));
        setTextSize(getIntent().getIntExtra("currentTextSize", 2));
        setTextColor((ColorBean) getIntent().getSerializableExtra("currentTextColorBean"));
        setBackground((ColorBean) getIntent().getSerializableExtra("currentBgBean"));
        setShape((ShapeBean) getIntent().getSerializableExtra("currentShapeBean"));
        setBlinkSpeed(getIntent().getIntExtra("currentBlinkSpeed", 0));
        // 速度按控件宽度换算，等布局完成后再设置
        final int speedLevel = getIntent().getIntExtra("currentSpeed", 2);
        // post runs after the first layout pass, when getWidth is known. Called directly in
        // onCreate, getWidth would still be 0 and the speed factor would be 0.
        marqueeView.post(() -> setSpeed(speedLevel));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both message kinds are removed because either may be queued; otherwise they would keep
        // toggling the view after the activity is gone.
        handler.removeMessages(0);
        handler.removeMessages(1);
    }

    /**
     * 档位 0-4：以宽度/250 为基准，依次为 1/4、1/2、1、2、4 倍
     */
    private void setSpeed(int speedValue) {
        // Example: a 1000 px wide marquee gives a base of 4.0, so level 0 gives 1.0 and level 4
        // gives 16.0. Level 2 and any value outside 0-4 keep the base.
        float speedFactor = marqueeView.getWidth() / 250.0f;
        if (speedValue == 0) {
            speedFactor /= 4.0f;
        } else if (speedValue == 1) {
            speedFactor /= 2.0f;
        } else if (speedValue == 3) {
            speedFactor *= 2.0f;
        } else if (speedValue == 4) {
            speedFactor *= 4.0f;
        }
        marqueeView.setSpeed(speedFactor);
    }

    /**
     * 档位 0-4 对应字号 64、86、104、120、140
     */
    private void setTextSize(int sizeIndex) {
        int[] sizes = {64, 86, 104, 120, 140};
        // An index out of range falls back to 104, the level-2 size.
        marqueeView.setTextSize(sizeIndex >= 0 && sizeIndex < sizes.length ? sizes[sizeIndex] : 104);
    }

    private void setTextColor(ColorBean colorBean) {
        if (colorBean == null) {
            return;
        }
        // Type 1 is a two-colour gradient. Other types pass the single value from getResId as both
        // ends, so the text has one flat colour.
        if (colorBean.getType() == 1) {
            marqueeView.setGradientColors(colorBean.getStartColor(), colorBean.getEndColor());
        } else {
            marqueeView.setGradientColors(colorBean.getResId(), colorBean.getResId());
        }
    }

    private void setBackground(ColorBean colorBean) {
        if (colorBean == null) {
            return;
        }
        // Type 2 is a built-in image resource and type 3 the custom bitmap read back through
        // LedUtils. When no custom bitmap exists, the background is left as it was. Any other type
        // is set as a drawable resource on the view's background.
        if (colorBean.getType() == 2) {
            backgroundImage.setImageResource(colorBean.getResId());
        } else if (colorBean.getType() == 3) {
            Bitmap custom = LedUtils.getCustomBackground(this);
            if (custom != null) {
                backgroundImage.setImageBitmap(custom);
            }
        } else {
            backgroundImage.setBackground(getDrawable(colorBean.getResId()));
        }
    }

    /**
     * 0 号形状不加遮罩，其余形状缩放到 60% 后平铺在文字上
     */
    private void setShape(ShapeBean shape) {
        // Both a missing shape and shape 0 hide the cover view entirely.
        if (shape == null || shape.getId() == 0) {
            coverView.setVisibility(View.GONE);
            return;
        }
        coverView.setVisibility(View.VISIBLE);
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.postScale(0.6f, 0.6f);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), shape.getResId());
        // The 0.6 matrix shrinks the decoded bitmap before tiling, so each tile is 60% of its
        // decoded size; filter true smooths the scaling.
        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), scaleMatrix, true);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), scaled);
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        coverView.setBackground(drawable);
    }

    /**
     * 档位 1-4 对应显示/隐藏毫秒 800/200、400/100、42/42、21/21，0 为不闪烁
     */
    private void setBlinkSpeed(int blinkLevel) {
        // Each pair is {shown, hidden} ms; a level outside 0-4 falls back to row 0, which means no
        // blinking.
        int[][] delays = {{0, 0}, {800, 200}, {400, 100}, {42, 42}, {21, 21}};
        int[] d = blinkLevel >= 0 && blinkLevel < delays.length ? delays[blinkLevel] : delays[0];
        blinkOnDelay = d[0];
        blinkOffDelay = d[1];
        // Message 0 is sent for every level. It makes the marquee visible and, when blinkOnDelay
        // is non-zero, starts the cycle.
        handler.sendEmptyMessage(0);
    }
}
