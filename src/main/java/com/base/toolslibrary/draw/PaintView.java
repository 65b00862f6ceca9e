/*
 * A custom view that records finger strokes and redraws them on every onDraw. Each ACTION_DOWN
 * starts a Stroke with its own Path and the colour set at that moment; MOVE and UP extend it with
 * straight segments. undo and redo move whole strokes between the strokes and undone lists. save
 * renders the same strokes over white into a bitmap and writes it out as a PNG.
 */
package com.base.toolslibrary.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 画板：手指画线，支持换色、撤销、重做、清空，并把画作保存为 PNG
 */
public class PaintView extends View {

    /**
     * The colour is fixed when the stroke starts, so setPaintColor only affects strokes begun
     * later.
     */
    private static class Stroke {
        final Path path;
        final int color;

        Stroke(Path path, int color) {
            this.path = path;
            this.color = color;
        }
    }

    private final List<Stroke> strokes = new ArrayList<>();
    /**
     * Holds the strokes removed by undo, the latest at the end. A new stroke or clear empties it,
     * so redo works only straight after undo.
     */
    private final List<Stroke> undone = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The stroke being drawn; it is null between an UP and the next DOWN.
     */
    private Stroke current;
    private int paintColor = Color.BLACK;

    public PaintView(Context context) {
        this(context, null);
    }

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 8 dp converted to pixels, e.g. 24 px at density 3.
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public void setPaintColor(int color) {
        paintColor = color;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Path path = new Path();
                path.moveTo(x, y);
                current = new Stroke(path, paintColor);
                strokes.add(current);
                // Starting a stroke discards the redo history.
                undone.clear();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    current.path.lineTo(x, y);
                }
                // Clearing current on UP means MOVE events without a new DOWN add nothing.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    current = null;
                }
                break;
            default:
                // Other actions, such as ACTION_CANCEL, are not consumed and leave current as it
                // is.
                return false;
        }
        invalidate();
        return true;
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            undone.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (!undone.isEmpty()) {
            strokes.add(undone.remove(undone.size() - 1));
            invalidate();
        }
    }

    public void clear() {
        strokes.clear();
        undone.clear();
        invalidate();
    }

    /**
     * 把当前画作画到白底位图上，保存为 PNG，返回保存的文件
     */
    public File save() {
        // At least 1×1, because createBitmap rejects a zero size, which is what the view has
        // before layout.
        int w = Math.max(getWidth(), 1);
        int h = Math.max(getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        drawStrokes(canvas);
        // Uses the app's external pictures directory, or internal files when it is unavailable; a
        // millisecond timestamp names the file.
        File dir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getContext().getFilesDir();
        }
        File file = new File(dir, "draw_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so callers see a failed save as a
            // RuntimeException.
            throw new RuntimeException("保存失败: " + e.getMessage(), e);
        } finally {
            // The bitmap is freed whether or not writing succeeded.
            bitmap.recycle();
        }
        return file;
    }

    private void drawStrokes(Canvas canvas) {
        // Strokes are drawn in list order, each with its own colour set on the shared paint, so
        // later strokes cover earlier ones.
        for (Stroke stroke : new ArrayList<>(strokes)) {
            paint.setColor(stroke.color);
            canvas.drawPath(stroke.path, paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStrokes(canvas);
    }
}
