/*
 * Turns a picked image into a low-poly picture: a jittered grid of points splits it into
 * triangles, and each triangle is painted one flat colour taken from the source. Picking goes
 * through a storage permission check. onActivityResult then decodes the file into bitmap, shows it
 * and drops any earlier result. Generating reads the grid size from a slider and keeps the output
 * in lowPoly. Save generates first if lowPoly is empty, then hands it to PictureSaver.
 */
package com.ralrobex.pic_toolslibrary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrobex.pic_toolslibrary.utils.PictureSaver;
import com.ralrobex.pic_toolslibrary.utils.PickAfterPermission;
import com.ralrobex.pic_toolslibrary.utils.PremissHelper;
import com.tapadoo.alerter.Alerter;

import java.util.Random;

import app.binding2.PictureLowpolyBinding;
import common.ImageFileUtils;

/**
 * 特效图（低多边形）：图片按滑块给出的网格大小分成三角形，每个三角形填上它中心点的颜色。
 */
public class PictureLowPolyActivity extends AppCompatActivity {
    public final int requestCode = 101;
    Intent pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
    private PictureLowpolyBinding binding;
    private Bitmap bitmap;
    private Bitmap lowPoly;

    /**
     * Grid points every cellSize pixels, the inner ones moved by up to a third of a cell (a fixed
     * seed, so the same picture and size give the same result); each cell is cut into two
     * triangles, each filled with the source colour at its centroid.
     */
    public static Bitmap toLowPoly(Bitmap src, int cellSize) {
        int w = src.getWidth(), h = src.getHeight();
        // A cell below 2 pixels is raised to 2, so slider values 0 and 1 still make a grid.
        int cell = Math.max(2, cellSize);
        // The counts are rounded up so the last partial cell still reaches the edge; e.g. w = 100
        // and cell = 30 give 4 columns with point x values 0, 30, 60, 90 and 100.
        int cols = (w + cell - 1) / cell, rows = (h + cell - 1) / cell;
        // There is one more point than cells in each direction, because the points are corners
        // shared by neighbouring cells.
        float[][] px = new float[rows + 1][cols + 1], py = new float[rows + 1][cols + 1];
        // Seeding with the cell size makes the jitter repeat for the same size.
        Random random = new Random(cell);
        for (int r = 0; r <= rows; r++) {
            for (int c = 0; c <= cols; c++) {
                // Border points are not moved, so the triangles stay flush with the image edges.
                boolean inner = r > 0 && r < rows && c > 0 && c < cols;
                // Math.min clamps the last column to the width; the jitter (nextFloat - 0.5) *
                // cell / 1.5 stays within a third of a cell either way, e.g. within 10 px for cell
                // 30.
                px[r][c] = Math.min(c * cell, w) + (inner ? (random.nextFloat() - 0.5f) * cell / 1.5f : 0);
                py[r][c] = Math.min(r * cell, h) + (inner ? (random.nextFloat() - 0.5f) * cell / 1.5f : 0);
            }
        }
        int[] in = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                // Upper-left triangle of the cell, made of the top-left, top-right and bottom-left
                // corners.
                fill(in, out, w, h, px[r][c], py[r][c], px[r][c + 1], py[r][c + 1], px[r + 1][c], py[r + 1][c]);
                // Lower-right triangle, made of the top-right, bottom-right and bottom-left
                // corners; it shares the diagonal with the first one.
                fill(in, out, w, h, px[r][c + 1], py[r][c + 1], px[r + 1][c + 1], py[r + 1][c + 1], px[r + 1][c], py[r + 1][c]);
            }
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, w, 0, 0, w, h);
        return result;
    }

    /** Fills the pixels whose centres lie in the triangle (edges included) with its centroid colour. */
    private static void fill(int[] in, int[] out, int w, int h, float x0, float y0, float x1, float y1, float x2, float y2) {
        // The centroid of the three corners is clamped so the lookup index stays inside the pixel
        // array.
        int cx = Math.min(w - 1, Math.max(0, (int) ((x0 + x1 + x2) / 3)));
        int cy = Math.min(h - 1, Math.max(0, (int) ((y0 + y1 + y2) / 3)));
        int color = in[cy * w + cx];
        // The triangle's bounding box, rounded outwards and clipped to the image, limits which
        // pixels are tested.
        int minX = Math.max(0, (int) Math.floor(Math.min(x0, Math.min(x1, x2))));
        int maxX = Math.min(w - 1, (int) Math.ceil(Math.max(x0, Math.max(x1, x2))));
        int minY = Math.max(0, (int) Math.floor(Math.min(y0, Math.min(y1, y2))));
        int maxY = Math.min(h - 1, (int) Math.ceil(Math.max(y0, Math.max(y1, y2))));
        // Twice the signed area. Its sign follows the vertex order, and dividing by it makes the
        // weights below positive inside the triangle for either order.
        float area = (x1 - x0) * (y2 - y0) - (x2 - x0) * (y1 - y0);
        // A degenerate triangle has no pixels to fill, and the division below would be by zero.
        if (area == 0) {
            return;
        }
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                // Tests the pixel centre rather than its corner.
                float sx = x + 0.5f, sy = y + 0.5f;
                // a and b are the barycentric weights of the first and second corners, and g is
                // that of the third; all three are non-negative exactly inside the triangle.
                float a = ((x1 - sx) * (y2 - sy) - (x2 - sx) * (y1 - sy)) / area;
                float b = ((x2 - sx) * (y0 - sy) - (x0 - sx) * (y2 - sy)) / area;
                float g = 1 - a - b;
                // The small tolerance counts pixels on a shared edge as inside, so rounding leaves
                // no gaps; a pixel on an edge is written twice and the later triangle wins.
                if (a >= -1e-4f && b >= -1e-4f && g >= -1e-4f) {
                    out[y * w + x] = color;
                }
            }
        }
    }

    private void onPickClick(View view) {
        PremissHelper.checker.checkStoragePermission(this, new PickAfterPermission(this, pickImageIntent, requestCode));
    }

    /**
     * Shows the alert and returns false when no picture has been picked.
     */
    private boolean checkPicked() {
        if (bitmap == null) {
            Alerter.create(this).setTitle(R.string.温馨提示).setText(R.string.请先选择图片)
                    .setBackgroundColorInt(getResources().getColor(R.color.error)).show();
            return false;
        }
        return true;
    }

    private void onGenerateClick(View view) {
        if (checkPicked()) {
            lowPoly = toLowPoly(bitmap, binding.seekbar1.getProgress());
            binding.img.setImageBitmap(lowPoly);
        }
    }

    private void onSaveClick(View view) {
        if (!checkPicked()) {
            return;
        }
        // Saving right after a fresh pick generates with the current slider value before saving.
        if (lowPoly == null) {
            onGenerateClick(view);
        }
        PictureSaver.save(this, lowPoly, "/jicheng/特效图/");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == this.requestCode && resultCode == RESULT_OK && intent != null) {
            String path = ImageFileUtils.getPathFromUri(getApplicationContext(),
                    intent.getClipData() != null ? intent.getClipData().getItemAt(0).getUri() : intent.getData());
            bitmap = ImageFileUtils.decodeSampledBitmap(path, 1024, 1024);
            // Clears the old result so save will not write a picture made from the previous image.
            lowPoly = null;
            if (bitmap == null) {
                Toast.makeText(this, "图片尺寸过大，无法使用，请更换小尺寸的图", Toast.LENGTH_SHORT).show();
                return;
            }
            binding.noImg.setVisibility(View.GONE);
            binding.img.setVisibility(View.VISIBLE);
            binding.img.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PictureLowpolyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarTitle.setText("特效图");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        pickImageIntent.setType("image/*");
        binding.button1.setOnClickListener(this::onPickClick);
        binding.button2.setOnClickListener(this::onGenerateClick);
        binding.button3.setOnClickListener(this::onSaveClick);
    }
}
