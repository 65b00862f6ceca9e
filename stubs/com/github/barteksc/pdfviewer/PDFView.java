/* Stand-in for android-pdf-viewer's com.github.barteksc.pdfviewer.PDFView (the real one renders
 * through Android native pdfium): a vertical list of the document's pages, each rendered by
 * Apache PDFBox into an ImageView when load() is called. */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PDFView extends LinearLayout {
    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        setOrientation(VERTICAL);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public class Configurator {
        private final Uri uri;
        private int defaultPage;
        private ScrollHandle scrollHandle;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /**
         * The argument is ignored here, whereas the library turns swipe paging on or off with it.
         */
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            setOrientation(swipeHorizontal ? HORIZONTAL : VERTICAL);
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        /**
         * Pages render synchronously on the calling thread in this stub and a failure is only
         * logged, while the library loads and renders in the background.
         */
        public void load() {
            removeAllViews();
            pageCount = 0;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri);
                 PDDocument document = PDDocument.load(in)) {
                PDFRenderer renderer = new PDFRenderer(document);
                for (int i = 0; i < document.getNumberOfPages(); i++) {
                    BufferedImage image = renderer.renderImage(i);
                    int w = image.getWidth(), h = image.getHeight();
                    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    bitmap.setPixels(image.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h);
                    ImageView pageView = new ImageView(getContext());
                    pageView.setAdjustViewBounds(true);
                    pageView.setImageBitmap(bitmap);
                    addView(pageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                pageCount = document.getNumberOfPages();
                currentPage = Math.min(defaultPage, Math.max(0, pageCount - 1));
                if (scrollHandle != null) {
                    scrollHandle.setupLayout(PDFView.this);
                    scrollHandle.setPageNum(currentPage + 1);
                }
            } catch (Exception e) {
                Log.e("PDFView", "load failed", e);
            }
        }
    }
}
