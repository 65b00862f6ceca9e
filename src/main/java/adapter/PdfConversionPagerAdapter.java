/*
 * Feeds a ViewPager2 with exactly two pages. createFragment returns a fresh fragment for a
 * position, and FragmentStateAdapter owns and restores it. Each nested fragment inflates its own
 * layout and wires its convertButton to start the matching conversion activity. The fragments
 * carry no arguments, so every page shows the same content each time it is created.
 */
package adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralrobex.pic_toolslibrary.R;
import com.ralrobex.pic_toolslibrary.pdf.ImageToPdfActivity;
import com.ralrobex.pic_toolslibrary.pdf.PdfToImageActivity;

/**
 * PDF ⇄ 图片 的两页：第 0 页图片转PDF，第 1 页PDF转图片，各自打开对应的转换页面。
 */
public class PdfConversionPagerAdapter extends FragmentStateAdapter {

    public PdfConversionPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Only 0 selects image-to-PDF; any other position gets the PDF-to-image page.
        return position == 0 ? new ImageToPdfFragment() : new PdfToImgFragment();
    }

    @Override
    public int getItemCount() {
        // This count must agree with the positions createFragment handles.
        return 2;
    }

    /**
     * Public, static and with the implicit no-argument constructor, so the system can re-create it
     * after a configuration change.
     */
    public static class ImageToPdfFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_image_to_pdf, container, false);
            // requireActivity is resolved when the button is clicked, while the fragment is
            // attached. The Intent carries no extras.
            view.findViewById(R.id.convertButton).setOnClickListener(v -> startActivity(new Intent(requireActivity(), ImageToPdfActivity.class)));
            return view;
        }
    }

    public static class PdfToImgFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_pdf_to_img, container, false);
            // Same wiring as the other page, but it opens PdfToImageActivity.
            view.findViewById(R.id.convertButton).setOnClickListener(v -> startActivity(new Intent(requireActivity(), PdfToImageActivity.class)));
            return view;
        }
    }
}
