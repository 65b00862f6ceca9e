/*
 * Receives a rendered page bitmap together with its page position and shows it in a recycled list
 * row. It draws only if the row's holder is still bound to that same position. The image view's
 * height is then sized from its current width and the bitmap's aspect ratio, and the page fades in
 * over 300 ms. The generic invoke unboxes its arguments and forwards to the typed overload.
 */
package app.render;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.rajat.pdfviewer.R;

import eg.p_2;

import fg.q_2;

import rf.y_2;

final class PageLoadCallback extends q_2 implements p_2 {
   final View itemView;
   final PdfPageAdapter.PageViewHolder holder;

   public final void invoke(Bitmap bitmap, int position) {
      // Ignore results for pages the holder no longer shows
      if (position == this.holder.getAdapterPosition()) {
         if (bitmap != null) {
            ImageView pageView = (ImageView) this.itemView.findViewById(R.id.pageView);
            ViewGroup.LayoutParams layoutParams = pageView.getLayoutParams();
            ImageView measuredView = (ImageView) this.itemView.findViewById(R.id.pageView);
            int viewWidth = measuredView.getWidth();
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // Keeps the bitmap's aspect ratio at the view's width: a 1080-wide view showing a
            // 600×800 bitmap gets 1080 / 0.75 = 1440. A view not yet laid out (width 0) gets
            // height 0.
            float scaledHeight = viewWidth / ((float) bitmapWidth / (float) bitmapHeight);
            layoutParams.height = (int) scaledHeight;
            pageView.setLayoutParams(layoutParams);
            ((ImageView) this.itemView.findViewById(R.id.pageView)).setImageBitmap(bitmap);
            View animatedView = (ImageView) this.itemView.findViewById(R.id.pageView);
            AlphaAnimation anim = new AlphaAnimation(0.0F, 1.0F);
            anim.setInterpolator(new LinearInterpolator());
            anim.setDuration(300L);
            animatedView.setAnimation(anim);
         }
      }
   }

   @Override
   public Object invoke(Object bitmap, Object position) {
      // Unboxes the position through Number; arguments of other types throw ClassCastException.
      this.invoke((Bitmap) bitmap, ((Number) position).intValue());
      return y_2.a;
   }

   PageLoadCallback(View itemView, PdfPageAdapter.PageViewHolder holder) {
      super(2);
      this.itemView = itemView;
      this.holder = holder;
   }
}
