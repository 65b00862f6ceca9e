/*
 * Lets the user load an image, show it fitted to the screen, and read the color of the pixel under
 * a movable cross. onTouchEvent sends each touch to one of two handlers. handlePickEvent moves the
 * SelectView cross and maps its screen position back through drawMatrix to bitmap pixels.
 * handleMoveZoomEvent pans and pinch-zooms by rebuilding drawMatrix from a snapshot taken when the
 * gesture began. updatePixelInfo reads the pixel, fills the text fields, places the info card
 * beside the cross and lets updateTextColors pick readable text. drawMatrix is shared state:
 * fitImage rebuilds it, gestures change it and picking reads it, so a bitmap must be loaded first.
 */
package com.ralrobex.pic_toolslibrary;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import common.ClickDebouncer;
import common.FileSaver;
import common.ImageFileUtils;

import com.ralrobex.pic_toolslibrary.utils.PremissHelper;
import com.ralrobex.pic_toolslibrary.utils.SelectView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import com.tapadoo.alerter.Alerter;

public class PICColorActivity extends AppCompatActivity {

    /**
     * Display size in pixels, read once in initViews; with statusBarHeight it defines the area
     * fitImage centers the image in and the screen halves updatePixelInfo uses to place the card.
     */
    private float screenWidth;
    private float screenHeight;
    View menuView;
    ImageView imageView;
    SelectView selectView;
    Bitmap bitmap;
    CardView infoCard;
    LinearLayout infoLayout;
    TextView xText,yText,alphaText, greenText,blueText,hexText,redText;
    /**
     * Channels of the last in-range pixel read by updatePixelInfo.
     */
    int alpha,red,green,blue;

    /**
     * Tags the picker launch in choose so onActivityResult acts only on that result.
     */
    public final int requestCode = 101;
    private Intent pickIntent =new Intent(Intent.ACTION_GET_CONTENT);
    private float statusBarHeight=0.0f;
    private String defaultValue1="无",
            defaultValue2="无";

    /**
     * True while touches move the cross and sample colors, false while they pan and zoom the
     * image; suo flips it.
     */
    private boolean pickMode = true;
    private PointF startPoint;
    private PointF midPoint;
    /**
     * drawMatrix is the matrix the image view shows. savedMatrix is a copy taken when a drag or
     * pinch starts, so each move applies its total offset or scale to that copy instead of piling
     * up changes. baseMatrix is the starting point fitImage builds from.
     */
    private Matrix drawMatrix;
    private Matrix savedMatrix;
    private Matrix baseMatrix;
    private PointF lastPoint;
    private float startDistance, currentDistance, scaleFactor;
    /**
     * 0 means no gesture, 1 a one-finger drag, 2 a two-finger pinch.
     */
    private int touchMode = 0;
    /**
     * Cross position in bitmap pixel coordinates, computed by handlePickEvent.
     */
    private PointF selectedPoint;

    // 按 A、R、G、B 的顺序拼成每个分量两位的十六进制字符串
    private String toHexColor(int alpha, int red, int green, int blue) {
        String hex = "";
        int component;
        // Blue is prepended first and alpha last, so the string grows from the right. The part
        // already built always has even length, so an odd length after prepending means the new
        // component had one digit, and a leading zero fixes it. Example: A=255, R=0, G=128, B=10
        // gives "0a", then "800a", then "00800a", then "ff00800a".
        for (int i = 0; i < 4; i++) {
            switch (i) {
                case 1:
                    component = green;
                    break;
                case 2:
                    component = red;
                    break;
                case 3:
                    component = alpha;
                    break;
                default:
                    component = blue;
                    break;
            }
            hex = Integer.toHexString(component) + hex;
            if (hex.length() % 2 != 0)
                hex = "0" + hex;
        }
        return hex;
    }

    private void updateTextColors(int red,int green,int blue){
        // A weighted brightness above 191 gets black text and a black cross; anything else gets
        // white. Example: white (255,255,255) scores about 255 and gets black text. Pure red
        // scores about 76.2 and gets white text.
        if (blue * 0.114 + green * 0.587 + red * 0.299 > 191) {
            redText.setTextColor(Color.parseColor("#000000"));
            xText.setTextColor(Color.parseColor("#000000"));
            yText.setTextColor(Color.parseColor("#000000"));
            alphaText.setTextColor(Color.parseColor("#000000"));
            hexText.setTextColor(Color.parseColor("#000000"));
            greenText.setTextColor(Color.parseColor("#000000"));
            blueText.setTextColor(Color.parseColor("#000000"));
            // Color.rgb gives the card the sampled color at full opacity, whatever the pixel's
            // alpha was.
            infoCard.setCardBackgroundColor(Color.rgb(
                    red,green,blue)
            );
            // The cross on the image follows the same contrast choice as the text.
            selectView.setCrossColor(0,0, 0);
        }else {
            redText.setTextColor(Color.parseColor("#FFFFFF"));
            xText.setTextColor(Color.parseColor("#FFFFFF"));
            yText.setTextColor(Color.parseColor("#FFFFFF"));
            alphaText.setTextColor(Color.parseColor("#FFFFFF"));
            hexText.setTextColor(Color.parseColor("#FFFFFF"));
            greenText.setTextColor(Color.parseColor("#FFFFFF"));
            blueText.setTextColor(Color.parseColor("#FFFFFF"));
            infoCard.setCardBackgroundColor(Color.rgb(
                    red,green,blue)
            );
            selectView.setCrossColor(255,255, 255);
        }
    }

    private ClickDebouncer debouncer;
    Button toggleButton;

    /**
     * Asks for storage permission through PremissHelper. On success it launches the picker
     * configured in onCreate; on denial it shows a prompt to check permissions.
     */
    public void choose(View view) {
        PremissHelper.checker.checkStoragePermission(this, new PremissHelper.PremissChecker.PremissListener() {
            @Override
            public void onSuccess() {
                startActivityForResult(pickIntent, requestCode);
            }
            @Override
            public void onDenied() {
                Toast.makeText(PICColorActivity.this, ""+ getString(R.string.please_examine_premiss), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Copies whatever the hex field shows at that moment: the #AARRGGBB value after a pick, or the
     * status text otherwise. It then confirms with a green Alerter banner.
     */
    public void copy(View view) {
        // 获取系统剪贴板服务
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个ClipData对象，包含要复制到剪贴板的文本
        ClipData clip = ClipData.newPlainText("clipboard", hexText.getText().toString());
        // 将ClipData对象设置为剪贴板的内容
        clipboard.setPrimaryClip(clip);
        Alerter.create(this)
                .setTitle(getResources().getString(R.string.copy_success))
                .setText(getString(R.string.copy_success_to_shear_plate))
                .setBackgroundColorInt(0xff4caf50)
                .show();
    }

    /**
     * Must run after setContentView, since every view is looked up by id. It also creates the
     * PointF and Matrix objects the touch handlers reuse on every event, hides the cross until the
     * first touch on a loaded image, and shows the select-a-picture prompt.
     */
    public void initViews(){
            screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            screenHeight = getWindowManager().getDefaultDisplay().getHeight();
            statusBarHeight= getStatusBarHeight(this);
            menuView = findViewById(R.id.mMenu1);
            imageView = findViewById(R.id.mImageView1);
            selectView = findViewById(R.id.mImageView2);
            infoCard = findViewById(R.id.mLayout1);
            infoLayout = findViewById(R.id.mLayout2);
            xText = findViewById(R.id.mTVx);
            yText = findViewById(R.id.mTVy);
            alphaText = findViewById(R.id.mTVa);
            hexText = findViewById(R.id.mTVr);
            greenText = findViewById(R.id.mTVg);
            blueText = findViewById(R.id.mTVb);
            redText = findViewById(R.id.mTVc);
            toggleButton = findViewById(R.id.suo);
            startPoint = new PointF();
            midPoint = new PointF();
            drawMatrix = new Matrix();
            savedMatrix = new Matrix();
            baseMatrix = new Matrix();
            lastPoint = new PointF();
            selectedPoint = new PointF();
            selectView.setVisibility(View.GONE);
            imageView.setImageBitmap(null);
            hexText.setText(getString(R.string.please_select_pic));
            // The debouncer's onReady callback refits the image through fitImage.
            debouncer = new ClickDebouncer() {
                @Override
                protected void onReady() {
                    fitImage();
                }
            };
            // The back view closes the activity.
            findViewById(R.id.bakc_pic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
    }

    /**
     * Reads the status bar height through reflection on the platform's internal dimen class. The
     * field value is a resource id, which getDimensionPixelSize turns into pixels. Any exception
     * leaves the result at 0, and layout then uses the full display height.
     */
    public float getStatusBarHeight(Activity activity) {
        int statusHeight = 0;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = activity.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK, so cancelled picks and other request codes are ignored.
        if (requestCode == this.requestCode && resultCode==-1){
            final List<String> filePaths = new ArrayList<>();
            if (intent != null){
                // With multiple selection allowed, the picker can return items in ClipData. Each
                // URI becomes a path, but only the first path is decoded below.
                if (intent.getClipData() != null) {
                    for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                        ClipData.Item item = intent.getClipData().getItemAt(i);
                        filePaths.add(ImageFileUtils.getPathFromUri(getApplicationContext(), item.getUri()));
                    }
                } else {
                    filePaths.add(ImageFileUtils.getPathFromUri(getApplicationContext(), intent.getData()));
                }
            }
            // If decoding gives null, a toast is shown and the previous image and matrix stay in
            // place.
            bitmap = ImageFileUtils.decodeSampledBitmap(filePaths.get(0), 1024, 1024);
            if (bitmap==null){
                Toast.makeText(this, "图片尺寸过大，无法使用，请更换小尺寸的图", Toast.LENGTH_SHORT).show();
            }else{
                imageView.setImageBitmap(bitmap);
                // The base is reset to identity before fitImage starts from
                // it.
                baseMatrix.reset();
                fitImage();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_color);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.backgroundColor)
                .navigationBarColor(R.color.appbarColor)
                .autoDarkModeEnable(true)
                .navigationBarDarkIcon(true)
                .init();
        // The picker intent is configured once here, before choose can launch it.
        pickIntent.setType("image/*");
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true); // 设置允许多选
        initViews();
    }

    /**
     * Activity.onTouchEvent receives touches that no view consumed. Returning true on every event
     * keeps the rest of each gesture arriving. Without a bitmap it only shows the change-picture
     * prompt; otherwise pickMode picks the handler.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap ==null){
            hexText.setText(getString(R.string.change_pic));
        }else {
            if (pickMode)
                handlePickEvent(event);
            else
                handleMoveZoomEvent(event);
        }
        return true;
    }

    /**
     * The masked action tells first-finger events apart from extra-finger events. Each move
     * rebuilds drawMatrix from savedMatrix, and the image view receives drawMatrix after every
     * event, including down and up.
     */
    public void handleMoveZoomEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: // 第一个手指按下
                // A new drag starts only while the debouncer is not blocked; otherwise touchMode
                // keeps its previous value.
                if (!debouncer.isBlocked()) {
                    touchMode = 1;
                    savedMatrix.set(imageView.getImageMatrix());
                    startPoint.set(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN: // 第二个手指按下
                // A pinch starts only with exactly two fingers more than 10 px apart, so
                // startDistance, the divisor of the scale ratio, is never tiny.
                if (event.getPointerCount() == 2) {
                    float distance = spacing(event);
                    if (distance > 10f) {
                        touchMode = 2;
                        savedMatrix.set(imageView.getImageMatrix());
                        startDistance = spacing(event);
                        float centerX = (event.getX(1) + event.getX(0)) / 2;
                        float centerY = (event.getY(1) + event.getY(0)) / 2;
                        midPoint.set(centerX, centerY);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) { // 单指拖动
                    drawMatrix.set(savedMatrix);
                    drawMatrix.postTranslate(
                            event.getX() - startPoint.x,
                            event.getY() - startPoint.y
                    );
                } else if (touchMode == 2 && event.getPointerCount() == 2) { // 双指缩放
                    currentDistance = spacing(event);
                    if (currentDistance > 10f) {
                        // The scale is relative to the distance at pinch start: fingers 200 px
                        // apart at the start and 300 px now give 1.5.
                        scaleFactor = currentDistance / startDistance;
                        drawMatrix.set(savedMatrix);
                        float[] values = new float[9];
                        drawMatrix.getValues(values);
                        float currentScale = values[Matrix.MSCALE_X];
                        // Zoom limits: below 0.25 further shrinking is cancelled, and above 4.0
                        // further enlarging is cancelled, by setting the factor to 1. The scale
                        // tested is the one in savedMatrix, from the start of the pinch.
                        if ((currentScale < 0.25f && scaleFactor < 1.0f) ||
                                (currentScale > 4.0f && scaleFactor > 1.0f)) {
                            scaleFactor = 1.0f;
                        }

                        // The pivot is the finger midpoint moved up by statusBarHeight, matching
                        // the area below the status bar that fitImage centers in.
                        drawMatrix.postScale(
                                scaleFactor,
                                scaleFactor,
                                midPoint.x,
                                midPoint.y-statusBarHeight
                        );
                    }
                }
                break;
            // Lifting either finger ends the gesture. touchMode becomes 0, so the remaining
            // finger's moves do nothing until a new first-finger down.
            case MotionEvent.ACTION_POINTER_UP: // 第二个手指离开
                touchMode = 0;
                break;
            case MotionEvent.ACTION_UP: // 最后一个手指离开
                touchMode = 0;
                break;
        }
        imageView.setImageMatrix(drawMatrix);
    }

    /**
     * Switches between picking and pan/zoom. Leaving pick mode hides the card and the cross. The
     * button label names the mode the next press switches to.
     */
    public void suo(View view){
        if (pickMode) {
            pickMode = false;
            infoCard.setVisibility(View.GONE);
            selectView.setVisibility(View.GONE);
             toggleButton.setText(getString(R.string.get_color));
        } else {
            pickMode = true;
            infoCard.setVisibility(View.VISIBLE);
            selectView.setVisibility(View.VISIBLE);
            toggleButton.setText(getString(R.string.zoom_pic));
        }
    }

    /**
     * Moves the cross by the finger's change since the last event, so it follows relatively
     * instead of jumping under the finger. It then maps the cross into bitmap pixels by undoing
     * drawMatrix's translation and X scale. Example: with translation 28 and scale 1.055, a cross
     * at x=556 gives (556-28)/1.055 ≈ 500.5, truncated to 500.
     */
    public void handlePickEvent(MotionEvent motionEvent) {
        // Shows the cross on the first touch, since initViews hid it.
        selectView.setVisibility(View.VISIBLE);
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastPoint.set(motionEvent.getX(), motionEvent.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = motionEvent.getX() - lastPoint.x;
                float dy = motionEvent.getY() - lastPoint.y;
                selectView.moveBy(dx, dy);
                lastPoint.set(motionEvent.getX(), motionEvent.getY());
                break;

            case MotionEvent.ACTION_UP:
                break;
        }
        float[] values = new float[9];
        drawMatrix.getValues(values);
        float scale = values[Matrix.MSCALE_X];
        selectedPoint.set(
                (selectView.get_x() - values[Matrix.MTRANS_X]) / scale,
                (selectView.get_y() - values[Matrix.MTRANS_Y]) / scale
        );
        int selectedX = (int) selectView.get_x();
        int selectedY = (int) selectView.get_y();
        int imageX = (int) selectedPoint.x;
        int imageY = (int) selectedPoint.y;

        updatePixelInfo(selectedX, selectedY, imageX, imageY);
    }

    /**
     * Fits the whole bitmap into the area below the status bar. An image relatively taller than
     * that area is scaled by height, any other by width. It is first translated so its center sits
     * on the area's center, then scaled around that center, so it stays centered. Example: display
     * 1080x2340, status bar 80, image 1024x768. The ratio 1.33 is not below 0.48, so the factor is
     * 1080/1024 ≈ 1.055. Translation (28, 746) puts the image center at (540, 1130), which is the
     * pivot.
     */
    public void fitImage() {
        Bitmap bitmap1 = bitmap;
        if (bitmap1 == null) {
            // Without a bitmap it shows the permission prompt string and leaves the matrix
            // unchanged.
            Toast.makeText(this, ""+ getString(R.string.please_examine_premiss), Toast.LENGTH_SHORT).show();
        }else {
            float imageHeight = bitmap1.getHeight();
            float imageWidth = bitmap1.getWidth();
            float imageRatio = imageWidth / imageHeight;
            float screenRatio = screenWidth / (screenHeight-statusBarHeight);

            if (imageRatio < screenRatio) {
                scaleFactor = (screenHeight - statusBarHeight) / imageHeight;
            } else {
                scaleFactor = screenWidth / imageWidth;
            }
            drawMatrix.set(baseMatrix);
            drawMatrix.postTranslate(
                    (screenWidth - imageWidth) / 2f,
                    (screenHeight - statusBarHeight - imageHeight) / 2f
            );
            drawMatrix.postScale(
                    scaleFactor,
                    scaleFactor,
                    screenWidth / 2f,
                    (screenHeight - statusBarHeight) / 2f
            );
            imageView.setImageMatrix(drawMatrix);
        }
    }
     /**
      * x,y is the cross's screen position and pixelX,pixelY its bitmap pixel. By default the card
      * sits 16 dp right of and 16 dp above the cross, with its bottom edge at yOffset. In the
      * right half it moves left by its width plus 32 dp, so its right edge ends 16 dp left of the
      * cross. In the upper half it moves down by its height plus 32 dp, so its top ends 16 dp
      * below the cross.
      */
     public void updatePixelInfo(int x, int y, int pixelX, int pixelY) {
        int xOffset = x + FileSaver.dpToPx(this, 16.0f);
        int yOffset = y - FileSaver.dpToPx(this, 16.0f);
        if (xOffset > screenWidth / 2f) {
            xOffset -= infoCard.getWidth() + FileSaver.dpToPx(this, 32.0f);
        }
        if (yOffset < (screenHeight - statusBarHeight) / 2f) {
            yOffset += infoCard.getHeight() + FileSaver.dpToPx(this, 32.0f);
        }
        infoCard.layout(xOffset, yOffset - infoCard.getHeight(),
                xOffset + infoCard.getWidth(), yOffset);
        // Outside the bitmap, the fields are cleared and the out-of-range text is shown. The card
        // color and the stored channels keep their last values.
        if (pixelX >= 0 && pixelX < bitmap.getWidth() && pixelY >= 0 && pixelY < bitmap.getHeight()) {
            int pixel = bitmap.getPixel(pixelX, pixelY);
            alpha = Color.alpha(pixel);
            red = Color.red(pixel);
            green = Color.green(pixel);
            blue = Color.blue(pixel);
            // Coordinates are shown 1-based, so the top-left pixel reads x=1, y=1.
            xText.setText("x=" + (pixelX + 1));
            yText.setText("y=" + (pixelY + 1));
            alphaText.setText("A=" + alpha);
            redText.setText("R=" + red);
            greenText.setText("G=" + green);
            blueText.setText("B=" + blue);
            String hexColor = toHexColor(alpha,red,green,blue);
            hexText.setText("#" + hexColor.toUpperCase());
            updateTextColors(red,green,blue);
        } else {
            xText.setText("");
            yText.setText("");
            alphaText.setText("");
            hexText.setText(getString(R.string.out_of_picture_range));
            greenText.setText("");
            blueText.setText("");
            redText.setText("");
        }
    }

    /**
     * Straight-line distance between pointers 0 and 1; points (0,0) and (30,40) give 50. Callers
     * must make sure two pointers exist.
     */
    public float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

}
