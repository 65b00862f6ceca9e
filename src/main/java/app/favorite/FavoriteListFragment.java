/*
 * Shows a three-column grid of the tools the user has marked as favourites, plus an empty-state
 * layout when there are none. Favourites are read from the string set "selected_ids" in the
 * "feature_prefs" preferences and matched by id against a fixed catalogue of 25 tools. bindViews
 * runs from onCreateView, wires the two buttons and does the first refresh; onHiddenChanged
 * refreshes again each time the fragment is shown or hidden. A tap on a grid item is dispatched by
 * its id to start a tool activity. QR scanning first asks for the camera permission through
 * PermissionX and only then starts a ZXing scan.
 */
package app.favorite;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scan.model.FeatureItem;
import app.scan.ui.FavoriteAdapter;

import com.base.toolslibrary.activity.ConversionActivity;
import com.base.toolslibrary.activity.EatActivity;
import com.base.toolslibrary.activity.HuiLvConversionActivity;
import com.base.toolslibrary.activity.RelativesCallCalculatorActivity;
import com.ralrobex.pic_toolslibrary.CaptureScanActivity;
import com.ralrobex.pic_toolslibrary.PictureGreyActivity;
import com.ralrobex.pic_toolslibrary.PictureHideActivity;
import com.ralrobex.pic_toolslibrary.PictureLowPolyActivity;
import com.ralrobex.pic_toolslibrary.PicturePixelActivity;
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity;
import com.ralrobex.pic_toolslibrary.pdf.AddPasswordToPdfActivity;
import com.ralrobex.pic_toolslibrary.pdf.ImageToPdfActivity;
import com.ralrobex.pic_toolslibrary.pdf.PdfCompressActivity;
import com.ralrobex.pic_toolslibrary.pdf.PdfToImageActivity;
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity;
import com.ralrobex.scanlibrary.camera.XinFangDaCameraActivity;
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.tools.box.R;
import com.ralterix.bc.accounts.ui.favorite.FeatureListActivity;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class FavoriteListFragment extends Fragment {
   /**
    * Holds one instance of the nested Companion, which declares no members; Java lets the outer
    * class call its private constructor.
    */
   public static final FavoriteListFragment.Companion Companion = new FavoriteListFragment.Companion();
   /**
    * Assigned in bindViews; refreshFeatureList dereferences it, so a refresh must not run before
    * the view has been created and bound.
    */
   private RecyclerView recyclerView;
   /**
    * Shown in place of the grid when the filtered favourite list is empty, and hidden otherwise.
    */
   private LinearLayout emptyLayout;

   /**
    * Wires the back and edit buttons, caches the grid and the empty layout, then fills the grid
    * once; called only from onCreateView with the freshly inflated view.
    */
   private final void bindViews(final View view) {
      FavoriteListFragment fragment = this;
      ((ImageButton) view.findViewById(R.id.btnBack)).setOnClickListener(v -> onBackClicked(fragment, v));
      ((ImageView) view.findViewById(R.id.iv_favout_btn)).setOnClickListener(v -> onEditFavoritesClicked(fragment, v));
      // Both casts assume the layout declares these ids with these widget types; a different type
      // would throw ClassCastException here.
      View found = view.findViewById(R.id.recyclerView);
      this.recyclerView = (RecyclerView) found;
      found = view.findViewById(R.id.ll_favour_wu);
      this.emptyLayout = (LinearLayout) found;
      // Runs last because it needs both cached views.
      this.refreshFeatureList();
   }

   /**
    * Finishes the whole host activity rather than popping only this fragment.
    */
   private static final void onBackClicked(FavoriteListFragment fragment, View it) {
      fragment.requireActivity().finish();
   }

   /**
    * Opens the feature list for editing favourites and then closes the host activity, so pressing
    * back from the list does not return to this screen.
    */
   private static final void onEditFavoritesClicked(FavoriteListFragment fragment, View it) {
      fragment.startActivity(new Intent(fragment.requireActivity(), FeatureListActivity.class));
      fragment.requireActivity().finish();
   }

   /**
    * Rebuilds the grid from scratch on every call: it reads the saved ids, filters the catalogue,
    * switches between grid and empty layout, and installs a new layout manager and a new adapter.
    */
   private final void refreshFeatureList() {
      // Mode 0 is Context.MODE_PRIVATE.
      SharedPreferences prefs = this.requireActivity().getSharedPreferences("feature_prefs", 0);
      // Ids are stored as strings; when the key is missing, the empty default makes every
      // catalogue item fail the filter, so the empty layout is shown.
      Set selectedIds = prefs.getStringSet("selected_ids", new LinkedHashSet<>());
      // Ensures the filter below always has a non-null set to query.
      if (selectedIds == null) {
         selectedIds = new LinkedHashSet<>();
      }

      Log.d("ScanMenuActivity>>", "重新加载》》" + selectedIds.size());
      // The catalogue order, not the order of the saved set, sets the grid order: a saved set
      // {"7", "1"} shows id 1 first and id 7 second.
      Iterable list = (Iterable) CollectionsKt.listOf(new FeatureItem[]{new FeatureItem(1, "二维码扫描", R.mipmap.s_qrcode, false, 8, null), new FeatureItem(2, "生成二维码", R.mipmap.s_erweima, false, 8, null), new FeatureItem(3, "文字识别", R.mipmap.s_wenzishibie, false, 8, null), new FeatureItem(4, "花草识别", R.mipmap.s_zhihuinongye, false, 8, null), new FeatureItem(5, "果蔬识别", R.mipmap.s_guoshu, false, 8, null), new FeatureItem(6, "动物识别", R.mipmap.s_dongwu, false, 8, null), new FeatureItem(7, "图片转PDF", R.mipmap.s_tupiantopdf, false, 8, null), new FeatureItem(8, "PDF转图片", R.mipmap.s_pdf_img, false, 8, null), new FeatureItem(9, "加密PDF", R.mipmap.s_pdf_jm, false, 8, null), new FeatureItem(10, "压缩PDF", R.mipmap.s_pdf_ys, false, 8, null), new FeatureItem(11, "像素图", R.mipmap.s_xst, false, 8, null), new FeatureItem(12, "特效图", R.mipmap.s_txt, false, 8, null), new FeatureItem(13, "隐藏图", R.mipmap.s_yincangtu, false, 8, null), new FeatureItem(14, "黑白上色", R.mipmap.s_hbss, false, 8, null), new FeatureItem(15, "添加水印", R.mipmap.s_tjsy, false, 8, null), new FeatureItem(16, "马赛克", R.mipmap.s_msk, false, 8, null), new FeatureItem(17, "亲戚关系计算器", R.mipmap.s_qqgx, false, 8, null), new FeatureItem(18, "汇率换算", R.mipmap.s_hlhs, false, 8, null), new FeatureItem(19, "日期计算器", R.mipmap.s_rqjs, false, 8, null), new FeatureItem(20, "进制转换器", R.mipmap.s_jzzhq, false, 8, null), new FeatureItem(21, "放大镜", R.mipmap.s_fdj, false, 8, null), new FeatureItem(22, "望远镜", R.mipmap.s_wyj, false, 8, null), new FeatureItem(23, "今天吃什么", R.mipmap.s_jtcsm, false, 8, null), new FeatureItem(24, "json编辑器", R.mipmap.s_json, false, 8, null), new FeatureItem(25, "随机数生成", R.mipmap.s_sjs, false, 8, null)});
      List<FeatureItem> favorite = new ArrayList<>();

      // Keep only the features whose ids were saved as selected
      for (Object element : list) {
         FeatureItem it = (FeatureItem) element;
         // Matches on the decimal string of the id, so a saved "7" selects id 7 but a saved "07"
         // matches nothing.
         if (selectedIds.contains(String.valueOf(it.getId()))) {
            favorite.add(it);
         }
      }

      Log.d("ScanMenuActivity>>", "favorite>>" + favorite.size());
      // Exactly one of the grid and the empty layout is visible after this block.
      if (!favorite.isEmpty()) {
         this.recyclerView.setVisibility(View.VISIBLE);
         this.emptyLayout.setVisibility(View.GONE);
      } else {
         this.recyclerView.setVisibility(View.GONE);
         this.emptyLayout.setVisibility(View.VISIBLE);
      }

      // A new three-column layout manager is created on every refresh and replaces the previous
      // one.
      this.recyclerView.setLayoutManager(new GridLayoutManager(this.requireActivity(), 3));

      // Click callback handed to FavoriteAdapter as a two-argument function. It branches on the id
      // argument, not on the item itself; any id without a case reaches default and does nothing.
      final class FeatureClickHandler extends Lambda implements Function2 {
         FeatureClickHandler() {
            super(2);
         }

         public final void invoke(FeatureItem feater, int featerId) {
            Intent intent;
            switch (featerId) {
               case 1:
                  // QR scanning goes through the camera permission request and does not start the
                  // scanner directly.
                  FavoriteListFragment.this.scanQrCode();
                  break;
               case 3:
                  // Ids 3 to 6 open the same camera activity and differ only in the integer passed
                  // with it: 5, 1, 2 and 4 respectively.
                  SpyglassToolsActivity.Companion.startNewCameraMagnifygActivity(FavoriteListFragment.this.requireActivity(), 5);
                  break;
               case 4:
                  SpyglassToolsActivity.Companion.startNewCameraMagnifygActivity(FavoriteListFragment.this.requireActivity(), 1);
                  break;
               case 5:
                  SpyglassToolsActivity.Companion.startNewCameraMagnifygActivity(FavoriteListFragment.this.requireActivity(), 2);
                  break;
               case 6:
                  SpyglassToolsActivity.Companion.startNewCameraMagnifygActivity(FavoriteListFragment.this.requireActivity(), 4);
                  break;
               case 7:
                  // Ids 7 to 10 are delegated to the public helper methods below.
                  FavoriteListFragment.this.openImageToPdf();
                  break;
               case 8:
                  FavoriteListFragment.this.openPdfToImage();
                  break;
               case 9:
                  FavoriteListFragment.this.openAddPasswordToPdf();
                  break;
               case 10:
                  FavoriteListFragment.this.openPdfCompress();
                  break;
               case 11:
                  // Ids 11 to 18, 20 and 22 start their activity with a plain explicit intent and
                  // no extras.
                  intent = new Intent(FavoriteListFragment.this.requireActivity(), PicturePixelActivity.class);
                  FavoriteListFragment.this.startActivity(intent);
                  break;
               case 12:
                  intent = new Intent(FavoriteListFragment.this.requireActivity(), PictureLowPolyActivity.class);
                  FavoriteListFragment.this.startActivity(intent);
                  break;
               case 13:
                  intent = new Intent(FavoriteListFragment.this.requireActivity(), PictureHideActivity.class);
                  FavoriteListFragment.this.startActivity(intent);
                  break;
               case 14:
                  intent = new Intent(FavoriteListFragment.this.requireActivity(), PictureGreyActivity.class);
                  FavoriteListFragment.this.startActivity(intent);
                  break;
               case 15:
                  intent = new Intent(FavoriteListFragment.this.requireActivity(), ToolsWaterMarkActivity.class);
                  FavoriteListFragment.this.startActivity(intent);
                  break;
               case 16:
                  intent = new Intent(FavoriteListFragment.this.requireActivity(), PicturePixelActivity.class);
                  FavoriteListFragment.this.startActivity(intent);
                  break;
               case 17:
                  intent = new Intent(FavoriteListFragment.this.requireActivity(), RelativesCallCalculatorActivity.class);
                  FavoriteListFragment.this.startActivity(intent);
                  break;
               case 18:
                  intent = new Intent(FavoriteListFragment.this.requireActivity(), HuiLvConversionActivity.class);
                  FavoriteListFragment.this.startActivity(intent);
                  break;
               case 19:
                  // Ids 19, 23, 24 and 25 all open EatActivity; only the "KEY" extra, a web
                  // address or a bundled asset page, tells them apart.
                  intent = new Intent(FavoriteListFragment.this.requireActivity(), EatActivity.class);
                  intent.putExtra("KEY", "https://ol.woobx.cn/tool/date-calculator");
                  FavoriteListFragment.this.startActivity(intent);
                  break;
               case 20:
                  intent = new Intent(FavoriteListFragment.this.requireActivity(), ConversionActivity.class);
                  FavoriteListFragment.this.startActivity(intent);
                  break;
               case 21:
                  // Id 21 uses the camera activity's own starter and passes true.
                  XinFangDaCameraActivity.Companion.startNewCameraMagnToFangda(FavoriteListFragment.this.requireActivity(), true);
                  break;
               case 22:
                  intent = new Intent(FavoriteListFragment.this.requireActivity(), SpyglassToolsActivity.class);
                  FavoriteListFragment.this.startActivity(intent);
                  break;
               case 23:
                  intent = new Intent(FavoriteListFragment.this.requireActivity(), EatActivity.class);
                  intent.putExtra("KEY", "file:///android_asset/game/jintianchishenme/index.html");
                  FavoriteListFragment.this.startActivity(intent);
                  break;
               case 24:
                  intent = new Intent(FavoriteListFragment.this.requireActivity(), EatActivity.class);
                  intent.putExtra("KEY", "https://ol.woobx.cn/tool/json-editor");
                  FavoriteListFragment.this.startActivity(intent);
                  break;
               case 25:
                  intent = new Intent(FavoriteListFragment.this.requireActivity(), EatActivity.class);
                  intent.putExtra("KEY", "https://ol.woobx.cn/tool/random-number");
                  FavoriteListFragment.this.startActivity(intent);
                  break;
               default:
                  break;
            }
         }

         /**
          * Generic entry point that a caller using the Function2 interface reaches. It unboxes the
          * id through Number, forwards to the typed overload and returns Unit. Arguments of other
          * types throw ClassCastException.
          */
         @Override
         public Object invoke(Object feater, Object featerId) {
            this.invoke((FeatureItem) feater, ((Number) featerId).intValue());
            return Unit.INSTANCE;
         }
      }

      // The adapter gets only the filtered favourites, so grid positions do not match catalogue
      // ids; the click handler receives the id explicitly.
      this.recyclerView.setAdapter(new FavoriteAdapter(favorite, new FeatureClickHandler()));
   }

   /**
    * Final step of the PermissionX request started in scanQrCode. When every requested permission
    * is granted, it configures a ZXing scan limited to QR codes on camera 0, with orientation
    * unlocked, a beep and the barcode image kept, using CaptureScanActivity as the capture screen.
    */
   private static final void onCameraPermissionResult(FavoriteListFragment fragment, boolean allGranted, List grantedList, List deniedList) {
      if (allGranted) {
         IntentIntegrator integrator = new IntentIntegrator(fragment.requireActivity());
         integrator.setDesiredBarcodeFormats("QR_CODE");
         integrator.setPrompt("请对准二维码");
         integrator.setCameraId(0);
         integrator.setOrientationLocked(false);
         integrator.setBeepEnabled(true);
         integrator.setBarcodeImageEnabled(true);
         integrator.setCaptureActivity(CaptureScanActivity.class);
         // The integrator is built from the host activity, so the scan result is delivered to that
         // activity, not to this fragment.
         integrator.initiateScan();
      } else {
         // Lists the denied permissions in a long toast; no scan is started.
         Toast.makeText(fragment.requireActivity(), "这些权限被拒绝: " + deniedList, Toast.LENGTH_LONG).show();
      }

   }

   /**
    * Shown before the system dialog, because explainReasonBeforeRequest is set on the request; the
    * camera permission is requested only if the user accepts.
    */
   private static final void explainCameraPermission(ExplainScope scope, List deniedList) {
      scope.showRequestReasonDialog(deniedList, "为了更好的体验，即将进入的功能页面会直接调用相机展示扫描功能的页面，为了保证功能的正常使用，我们需要提前获取您相机权限，请允许我们获取您的相机权限", "好的",
      "取消");
   }

   /**
    * Used when the permission can no longer be requested in-app; the dialog sends the user to the
    * system settings.
    */
   private static final void forwardToSettings(ForwardScope scope, List deniedList) {
      scope.showForwardToSettingsDialog(deniedList, "您需要在“设置”中手动授予必要的权限", "好的",
      "取消");
   }

   /**
    * Called on both hide and show, so the grid reloads each time and picks up favourites edited
    * elsewhere.
    */
   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      Log.d("ScanMenuActivity>>", "onHiddenChanged");
      this.refreshFeatureList();
   }

   /**
    * Builds the PermissionX request for CAMERA only, then hands the result to
    * onCameraPermissionResult. This fragment is captured for use in that callback.
    */
   public final void scanQrCode() {
      FavoriteListFragment fragment = this;
      com.permissionx.guolindev.PermissionX.init(this.requireActivity()).permissions("android.permission.CAMERA").explainReasonBeforeRequest()
            .onExplainRequestReason((scope, deniedList) -> explainCameraPermission(scope, deniedList))
            .onForwardToSettings((scope, deniedList) -> forwardToSettings(scope, deniedList))
            .request((allGranted, grantedList, deniedList) -> onCameraPermissionResult(fragment, allGranted, grantedList, deniedList));
   }

   public final void openImageToPdf() {
      this.startActivity(new Intent(this.requireActivity(), ImageToPdfActivity.class));
   }

   public final void openAddPasswordToPdf() {
      this.startActivity(new Intent(this.requireActivity(), AddPasswordToPdfActivity.class));
   }

   /**
    * Starts the activity through the host activity's startActivity rather than the fragment's,
    * unlike the other helpers.
    */
   public final void openPdfCompress() {
      Intent intent = new Intent(this.requireActivity(), PdfCompressActivity.class);
      this.requireActivity().startActivity(intent);
   }

   public final void openPdfToImage() {
      this.startActivity(new Intent(this.requireActivity(), PdfToImageActivity.class));
   }

   /**
    * Inflates without attaching (false) because the fragment manager adds the returned view;
    * bindViews then also performs the first refresh.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_favorite_list, container, false);
      this.bindViews(view);
      return view;
   }

   /**
    * Declares no members.
    */
   public static final class Companion {
      private Companion() {
      }
   }
}
