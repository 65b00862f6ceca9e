/*
 * A RecyclerView adapter with one row per page reported by a PageRenderer. Binding a row clears
 * its image and asks the renderer for the holder's current page. A PageLoadCallback delivers the
 * result to the row and drops it if the row has since moved to another page.
 */
package app.render;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rajat.pdfviewer.R;

public final class PdfPageAdapter extends RecyclerView.Adapter {
   private final PageRenderer renderer;

   /**
    * The position argument is unused; the holder requests its own getAdapterPosition instead.
    */
   public void bindPage(final PdfPageAdapter.PageViewHolder holder, int position) {
      holder.loadImage();
   }

   @Override
   public PdfPageAdapter.PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View v = inflater.inflate(R.layout.list_item_pdf_page, parent, false);
      return new PdfPageAdapter.PageViewHolder(v);
   }

   @Override
   public int getItemCount() {
      // Row count follows the renderer's page count on every query.
      return this.renderer.getPageCount();
   }

   public PdfPageAdapter(PageRenderer renderer) {
      super();
      this.renderer = renderer;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindPage((PdfPageAdapter.PageViewHolder) holder, position);
   }

   public static final PageRenderer getRenderer(PdfPageAdapter adapter) {
      return adapter.renderer;
   }

   public final class PageViewHolder extends RecyclerView.ViewHolder {
      public final void loadImage() {
         final View parent = this.itemView;
         ((ImageView) parent.findViewById(R.id.pageView)).setImageBitmap(null);
         PdfPageAdapter.getRenderer(PdfPageAdapter.this).renderPage(this.getAdapterPosition(), new PageLoadCallback(parent, this));
      }

      public PageViewHolder(View itemView) {
         super(itemView);
      }
   }
}
