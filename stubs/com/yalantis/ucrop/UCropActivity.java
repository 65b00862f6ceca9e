// Stand-in for uCrop's UCropActivity (com.yalantis.ucrop, not served here): shows the image with a
// crop rectangle (centred, at the requested aspect ratio; dragging moves it, and with free-style
// crop a drag near its lower-right corner resizes it), then crops the image to that rectangle,
// scales it down to the maximum result size and writes a JPEG to the output Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private Bitmap source;
    private Uri outputUri;
    private final RectF cropRect = new RectF();
    private int maxSizeX;
    private int maxSizeY;
    private boolean freeStyle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri inputUri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        outputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        maxSizeX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        maxSizeY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        // Of the Options extras, only free-style crop, the toolbar title and the toolbar colour
        // are read here; the status bar colour, the active widget colour, hidden bottom controls
        // and the crop grid are ignored, although uCrop applies them.
        freeStyle = intent.getBooleanExtra(UCrop.Options.EXTRA_FREE_STYLE_CROP, false);
        try (InputStream in = openInput(inputUri)) {
            source = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            finishWithError(e);
            return;
        }
        if (source == null) {
            finishWithError(new IllegalArgumentException("Cannot decode " + inputUri));
            return;
        }
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        float w = source.getWidth();
        float h = source.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            if (w / h > ratioX / ratioY) {
                w = h * ratioX / ratioY;
            } else {
                h = w * ratioY / ratioX;
            }
        }
        float left = (source.getWidth() - w) / 2f;
        float top = (source.getHeight() - h) / 2f;
        cropRect.set(left, top, left + w, top + h);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        String titleText = intent.getStringExtra(UCrop.Options.EXTRA_UCROP_TITLE_TEXT_TOOLBAR);
        title.setText(titleText != null ? titleText : "Edit Photo");
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(intent.getIntExtra(UCrop.Options.EXTRA_TOOL_BAR_COLOR, Color.DKGRAY));
        title.setPadding(24, 24, 24, 24);
        root.addView(title);
        root.addView(new CropView(this), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> cropAndSave());
        root.addView(crop);
        setContentView(root);
    }

    private InputStream openInput(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        return getContentResolver().openInputStream(uri);
    }

    private OutputStream openOutput(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileOutputStream(uri.getPath());
        }
        return getContentResolver().openOutputStream(uri);
    }

    private void cropAndSave() {
        int x = Math.max(0, Math.round(cropRect.left));
        int y = Math.max(0, Math.round(cropRect.top));
        int w = Math.min(source.getWidth() - x, Math.round(cropRect.width()));
        int h = Math.min(source.getHeight() - y, Math.round(cropRect.height()));
        Bitmap cropped = Bitmap.createBitmap(source, x, y, w, h);
        if (maxSizeX > 0 && maxSizeY > 0 && (w > maxSizeX || h > maxSizeY)) {
            float scale = Math.min((float) maxSizeX / w, (float) maxSizeY / h);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
        }
        try (OutputStream out = openOutput(outputUri)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            finishWithError(e);
            return;
        }
        // The result carries only the output Uri, width and height, whereas uCrop also returns the
        // crop aspect ratio and the x and y offsets of the crop.
        Intent result = new Intent();
        result.putExtra(UCrop.EXTRA_OUTPUT_URI, outputUri);
        result.putExtra("com.yalantis.ucrop.ImageWidth", cropped.getWidth());
        result.putExtra("com.yalantis.ucrop.ImageHeight", cropped.getHeight());
        setResult(RESULT_OK, result);
        finish();
    }

    private void finishWithError(Throwable error) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
        finish();
    }

    /** Shows the image fitted to the view with the crop rectangle over it. */
    private class CropView extends View {
        private final Paint framePaint = new Paint();
        private final Matrix matrix = new Matrix();
        private float lastX;
        private float lastY;
        private boolean resizing;

        CropView(Context context) {
            super(context);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setColor(Color.WHITE);
            framePaint.setStrokeWidth(4f);
        }

        private float scale() {
            if (getWidth() == 0 || getHeight() == 0) {
                return 1f;
            }
            return Math.min((float) getWidth() / source.getWidth(), (float) getHeight() / source.getHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float s = scale();
            matrix.setScale(s, s);
            canvas.drawBitmap(source, matrix, null);
            canvas.drawRect(cropRect.left * s, cropRect.top * s, cropRect.right * s, cropRect.bottom * s, framePaint);
        }

        /**
         * Touches only move or resize the rectangle, so the image itself cannot be rotated or
         * zoomed, unlike uCrop's gesture view.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float s = scale();
            float x = event.getX() / s;
            float y = event.getY() / s;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    resizing = freeStyle && Math.abs(x - cropRect.right) < cropRect.width() / 4
                            && Math.abs(y - cropRect.bottom) < cropRect.height() / 4;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = x - lastX;
                    float dy = y - lastY;
                    if (resizing) {
                        cropRect.right = Math.min(source.getWidth(), Math.max(cropRect.left + 1, cropRect.right + dx));
                        cropRect.bottom = Math.min(source.getHeight(), Math.max(cropRect.top + 1, cropRect.bottom + dy));
                    } else {
                        dx = Math.max(-cropRect.left, Math.min(source.getWidth() - cropRect.right, dx));
                        dy = Math.max(-cropRect.top, Math.min(source.getHeight() - cropRect.bottom, dy));
                        cropRect.offset(dx, dy);
                    }
                    invalidate();
                    break;
                default:
                    break;
            }
            lastX = x;
            lastY = y;
            return true;
        }
    }
}
