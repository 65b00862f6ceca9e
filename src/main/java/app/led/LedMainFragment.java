/*
 * Runs an LED-style scrolling-text editor: it inflates the layout, binds its controls, fills
 * horizontal lists of shapes, colors, backgrounds and fonts, then restores the saved settings into
 * the MarqueeViewLed preview. Each user choice goes through a setter that updates the preview,
 * persists the value through LedSettings and keeps a copy in a field. launchPlayActivity later
 * packs those fields into the Intent for PlayActivity. initView needs its order: views are bound
 * before the adapters are built, and the color lists loaded in initRecyclerViews are read when
 * initControls restores the text color and background. Blinking is driven by a main-looper Handler
 * that alternates messages 0 and 1, and results from the font, text and image pickers come back
 * through onActivityResult.
 */
package app.led;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ColorAdapter;
import app.ui.adapter.FontListAdapter;
import app.ui.adapter.ImageBgAdapter;
import app.ui.adapter.ShapeAdapter;

import bean.ColorBean;
import bean.FontBean;
import bean.ShapeBean;

import com.base.toolslibrary.R;
import com.base.toolslibrary.activity.led.FontSelectActivity;
import com.base.toolslibrary.activity.led.ImgSelectActivity;
import com.base.toolslibrary.activity.led.PlayActivity;
import com.base.toolslibrary.activity.led.TextSelectActivity;
import com.base.toolslibrary.activity.led.db.DaoManage;
import com.base.toolslibrary.activity.led.dialog.AdTipsDialog;
import com.base.toolslibrary.activity.led.dialog.WatchAdDialog;
import com.base.toolslibrary.activity.led.view.MarqueeViewLed;

import java.util.List;

import com.permissionx.guolindev.PermissionX;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import util.LedData;
import util.LedSettings;
import util.LedUtils;
import util.Storage;
import util.TextHistory;

/**
 * 工具箱主界面 Fragment，负责展示和处理用户交互
 */
public class LedMainFragment extends Fragment implements View.OnClickListener{
    /**
     * Set by onCreateView; every findViewById in bindViews goes through it, so bindViews must run
     * after the view is inflated.
     */
    private View rootView;
    public SeekBar speedSeekBar;
    private RecyclerView shapeRecycler, textColorRecycler, textGradientRecycler;
    private RecyclerView bgColorRecycler, bgGradientRecycler, bgImgRecycler, fontRecycler;
    private ImageView backgroundImage;
    private View coverView, actionBar, loadingView;
    private View playLeftBtn, playRightBtn, playLeftBtnSelected, playRightBtnSelected;
    public View textTipView;
    private EditText inputEdit;
    /**
     * Milliseconds the marquee stays visible in each blink cycle; 0 means message 0 shows the text
     * and schedules no hide, so blinking stops.
     */
    public int blinkOnDelay = 0;
    /**
     * Milliseconds the marquee stays hidden before message 0 shows it again.
     */
    public int blinkOffDelay = 0;
    public SeekBar textSizeSeekBar;
    private SeekBar blinkSeekBar;
    public ShapeAdapter shapeAdapter;
    /**
     * Loaded in initRecyclerViews; position 0 is treated by selectShape as "no cover" and is the
     * fallback shape sent to PlayActivity when the chosen shape is locked.
     */
    private List<ShapeBean> shapeList;
    public ColorAdapter textColorAdapter, textGradientAdapter;
    public List<ColorBean> textColors, textGradientColors;
    public ColorAdapter bgColorAdapter, bgGradientAdapter;
    public ImageBgAdapter bgImgAdapter;
    public List<ColorBean> bgImages;
    private FontListAdapter fontAdapter;
    private List<FontBean> fontList;
    /**
     * The last applied text color, background and shape; launchPlayActivity forwards them as
     * extras.
     */
    private ColorBean textColorBean;
    private ColorBean currentBackground;
    private ShapeBean currentShape;
    /**
     * Ids of shapes that need an ad; re-read from LedSettings after an ad is watched so the
     * adapter can unlock them.
     */
    public List<Integer> adShapeIds;
    private List<Integer> vipShapeIds;
    /**
     * Copies of the persisted values, kept so launchPlayActivity can send them without reading
     * settings again.
     */
    private int scrollType, fontId, textSize, speed, blinkSpeed;
    /**
     * Created in initControls; setBlinkSpeed posts to it, so the blink SeekBar must not fire
     * before initControls has built it.
     */
    public Handler handler;
    /**
     * Re-applies the stored speed and size on every layout pass of the marquee, because setSpeed
     * scales by the view width, which is 0 before layout.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private boolean firstLaunch = true;
    private AdTipsDialog adTipsDialog;
    /**
     * Request codes that onActivityResult uses to tell the image, font and text pickers apart.
     */
    public static int imageRequestCode = 10000;
    public static int fontRequestCode = 10001;
    public static int textRequestCode = 10002;
    public MarqueeViewLed marqueeView;
    /**
     * Created lazily on the first ad-locked shape tap and reused afterwards, so its callback is
     * registered only once.
     */
    private WatchAdDialog watchAdDialog = null;

    /**
     * 设置滚动方向
     */
    private void setScrollMode(int scrollMode) {
        // Only modes 0 and 1 switch the selected indicators; any other value is still persisted
        // and passed to the marquee but leaves the indicators as they were.
        marqueeView.setScrollType(scrollMode);
        LedSettings.setScrollType(requireActivity(), scrollMode);
        scrollType = scrollMode;
        if (scrollMode == 0) {
            playRightBtnSelected.setVisibility(View.GONE);
            playLeftBtnSelected.setVisibility(View.VISIBLE);
        } else if (scrollMode == 1) {
            playLeftBtnSelected.setVisibility(View.GONE);
            playRightBtnSelected.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择形状并设置遮罩图案
     */
    private void selectShape(int shapeIndex) {
        // shapeIndex is a list position; initControls passes the value read from
        // LedSettings.getShapeId directly here.
        ShapeBean shape = shapeList.get(shapeIndex);
        LedSettings.setShapeId(requireActivity(), shape.getId());
        currentShape = shape;
        // Position 0 hides the cover overlay and skips decoding, so no bitmap is created for it.
        if (shapeIndex == 0) {
            coverView.setVisibility(View.GONE);
            return;
        }
        coverView.setVisibility(View.VISIBLE);
        // The resource is scaled to 60% before tiling; for example, a 100x100 image becomes a
        // 60x60 tile repeated across coverView.
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.postScale(0.6f, 0.6f);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), shape.getResId());
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), scaleMatrix, true);
        Drawable bgDrawable = new BitmapDrawable(scaledBitmap);
        ((BitmapDrawable) bgDrawable).setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        bgDrawable.setDither(true);
        coverView.setBackgroundDrawable(bgDrawable);
    }

    /**
     * 恢复上次设置的背景
     */
    private void restoreBackground() {
        // The saved type selects the list: 1 reads the gradient list, 0 the solid list, 2 the
        // image backgrounds, and any other value rebuilds a custom type-3 bean with index -1.
        int bgType = LedSettings.getBackgroundType(requireActivity());
        int bgIndex = LedSettings.getBackgroundIndex(requireActivity());
        ColorBean bgBean;
        if (bgType == 1) {
            bgBean = textGradientColors.get(bgIndex);
        } else if (bgType == 0) {
            bgBean = textColors.get(bgIndex);
        } else if (bgType == 2) {
            // Only the image branch clamps a negative index to 0, so a custom background saved
            // with index -1 is never used to index this list.
            bgBean = LedData.getImageBackgrounds().get(bgIndex < 0 ? 0 : bgIndex);
        } else {
            bgBean = new ColorBean(3, -1, null);
        }
        setBackground(bgBean);
        // All three background adapters are refreshed so that only the restored choice shows as
        // selected.
        bgImgAdapter.notifyDataSetChanged();
        bgGradientAdapter.notifyDataSetChanged();
        bgColorAdapter.notifyDataSetChanged();
    }

    /**
     * 应用选中的字体
     */
    private void applyFont(int fontIndex) {
        // Fonts are matched by id, not by position, across the full list from getAllFonts; an
        // unknown id returns without changing anything.
        List<FontBean> allFonts = LedData.getAllFonts();
        FontBean selectedFont = null;
        for (int i = 0; i < allFonts.size(); i++) {
            if (allFonts.get(i).getId() == fontIndex) {
                selectedFont = allFonts.get(i);
                break;
            }
        }
        if (selectedFont == null) return;
        marqueeView.setTypeface(Typeface.createFromAsset(requireActivity().getAssets(), selectedFont.getAssetPath()));
        fontId = selectedFont.getId();
        LedSettings.setFontId(requireActivity(), selectedFont.getId());
        // Refreshes the font list so its highlight follows the applied id.
        fontAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化基础控制（Handler、字体、背景、监听器等）
     */
    private void initControls() {
        // The blink state machine: message 0 shows the text and schedules a hide, message 1 hides
        // it and schedules a show.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void dispatchMessage(Message message) {
                super.dispatchMessage(message);
                if (message.what == 0) {
                    // Both pending messages are removed first so only one transition is ever
                    // queued; a repeated sendEmptyMessage(0) from setBlinkSpeed restarts the cycle
                    // instead of stacking timers.
                    removeMessages(1);
                    removeMessages(0);
                    marqueeView.setVisibility(View.VISIBLE);
                    // With a delay of 0 (blink level 0) the text stays visible and the loop ends
                    // here; for example, level 2 alternates 400 ms visible and 100 ms hidden.
                    if (blinkOnDelay != 0) {
                        sendEmptyMessageDelayed(1, blinkOnDelay);
                    }
                } else if (message.what == 1) {
                    removeMessages(0);
                    removeMessages(1);
                    marqueeView.setVisibility(View.GONE);
                    // An off delay of 0 still loops, but setBlinkSpeed only sets a 0 off delay
                    // together with a 0 on delay, which ends the cycle at message 0.
                    sendEmptyMessageDelayed(0, blinkOffDelay);
                }
            }
        };
        setScrollMode(LedSettings.getScrollType(requireActivity()));
        Log.d("pppppp", "内容》》"+LedSettings.getText(requireActivity()));
        marqueeView.setText(LedSettings.getText(requireActivity()));
        // Size and speed are applied in the layout callback because setSpeed reads
        // marqueeView.getWidth().
        marqueeView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                speedSeekBar.setProgress(LedSettings.getSpeed(requireActivity()));
                textSizeSeekBar.setProgress(LedSettings.getTextSize(requireActivity()));
                setTextSize(LedSettings.getTextSize(requireActivity()));
                setSpeed(LedSettings.getSpeed(requireActivity()));
            }
        });
        // The stored value is used as a list position by selectShape.
        selectShape(LedSettings.getShapeId(requireActivity()));
        applyFont(LedSettings.getFontId(requireActivity()));
        int colorMode = LedSettings.getTextColorType(requireActivity());
        int colorIndex = LedSettings.getTextColorIndex(requireActivity());
        // Type 1 reads the gradient list and every other type reads the solid list; the stored
        // index must be within the range of the chosen list.
        setTextColor(colorMode == 1 ? textGradientColors.get(colorIndex) : textColors.get(colorIndex));
        // Needs textColors, textGradientColors and the background adapters, which
        // initRecyclerViews creates before this runs.
        restoreBackground();
        // The change listener, and so setBlinkSpeed, fires only if this value differs from the
        // bar's current progress.
        blinkSeekBar.setProgress(LedSettings.getBlinkSpeed(requireActivity()));
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // At 200 characters or more the tip view is shown; the watcher only toggles the
                // tip and does not shorten the text.
                if (editable.length() >= 200) {
                    textTipView.setVisibility(View.VISIBLE);
                } else {
                    textTipView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 初始化所有 RecyclerView 及其数据和点击事件
     */
    private void initRecyclerViews() {
        shapeList = LedData.getShapes();
        // Ad and VIP id lists are read once here and handed to the adapter so it can mark locked
        // shapes.
        adShapeIds = LedSettings.getAdShapeIds(requireActivity());
        vipShapeIds = LedSettings.getVipShapeIds(requireActivity());
        shapeAdapter = new ShapeAdapter(requireActivity());
        shapeAdapter.setData(shapeList);
        shapeAdapter.setAdShapeIds(adShapeIds);
        shapeAdapter.setVipShapeIds(vipShapeIds);
        shapeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onShapeClicked(position);
            }
        });
        shapeRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        shapeRecycler.setAdapter(shapeAdapter);

        textColorAdapter = new ColorAdapter(requireActivity(), 0);
        textColorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Applying a solid color refreshes the gradient list so its previous highlight
                // clears; the gradient listener does the reverse.
                setTextColor(textColors.get(position));
                textGradientAdapter.notifyDataSetChanged();
            }
        });
        // The listeners read textColors when clicked, so assigning the field after creating the
        // listener still works.
        textColors = LedData.getSolidColors();
        textColorAdapter.setData(textColors);
        textColorRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        textColorRecycler.setAdapter(textColorAdapter);

        textGradientAdapter = new ColorAdapter(requireActivity(), 0);
        textGradientAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                setTextColor(textGradientColors.get(position));
                textColorAdapter.notifyDataSetChanged();
            }
        });
        textGradientColors = LedData.getGradientColors();
        textGradientAdapter.setData(textGradientColors);
        textGradientRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        textGradientRecycler.setAdapter(textGradientAdapter);

        // Background adapters share the same ColorBean lists as the text adapters; only the
        // constructor's second argument differs.
        bgColorAdapter = new ColorAdapter(requireActivity(), 1);
        bgColorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A background color tap applies the bean at the same position in textColors, then
                // refreshes the other two background lists to drop their highlight.
                setBackground(textColors.get(position));
                bgGradientAdapter.notifyDataSetChanged();
                bgImgAdapter.notifyDataSetChanged();
            }
        });
        bgColorAdapter.setData(textColors);
        bgColorRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        bgColorRecycler.setAdapter(bgColorAdapter);

        bgGradientAdapter = new ColorAdapter(requireActivity(), 1);
        bgGradientAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                setBackground(textGradientColors.get(position));
                bgColorAdapter.notifyDataSetChanged();
                bgImgAdapter.notifyDataSetChanged();
            }
        });
        bgGradientAdapter.setData(textGradientColors);
        bgGradientRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        bgGradientRecycler.setAdapter(bgGradientAdapter);

        bgImages = LedData.getImageBackgroundItems();
        bgImgAdapter = new ImageBgAdapter(requireActivity());
        bgImgAdapter.setData(bgImages);
        bgImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The first tap on any image item, while the flag is set, clears the flag and
                // opens the image picker instead of applying that item; later taps apply the
                // tapped image.
                if (LedSettings.isFirstImagePick(requireActivity())) {
                    LedSettings.setFirstImagePick(requireActivity(), false);
                    openImagePicker();
                } else {
                    setBackground(bgImages.get(position));
                    bgColorAdapter.notifyDataSetChanged();
                    bgGradientAdapter.notifyDataSetChanged();
                }
            }
        });
        bgImgRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        bgImgRecycler.setAdapter(bgImgAdapter);

        fontAdapter = new FontListAdapter(requireActivity());
        // The quick-pick list comes from getFonts, while applyFont searches getAllFonts, so a font
        // chosen in FontSelectActivity need not appear in this list.
        fontList = LedData.getFonts();
        fontAdapter.setData(fontList);
        fontAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onFontClicked(position);
            }
        });
        fontRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        fontRecycler.setAdapter(fontAdapter);
    }

    /**
     * 初始化 SeekBar 的拖动监听
     */
    private void initSeekBarListeners() {
        // Each listener runs on every progress change, including programmatic setProgress calls
        // from the layout listener and initControls.
        speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setSpeed(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setTextSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        blinkSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setBlinkSpeed(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Both the play button (false) and a granted record request (true) end up here.
     */
    private void playFromButton(boolean isRecording) {
        launchPlayActivity(isRecording);
    }

    private void launchPlayActivity(boolean isRecording) {
        // Marks that playback has been started before the Intent is built.
        LedSettings.setPlayed(requireActivity(), true);
        Intent intent = new Intent(requireActivity(), PlayActivity.class);
        intent.putExtra("record", isRecording);
        intent.putExtra("text", marqueeView.getText());
        intent.putExtra("currentFont", fontId);
        intent.putExtra("currentScrollType", scrollType);
        intent.putExtra("currentSpeed", speed);
        // 未解锁的形状不带入播放页，改用第一个形状
        if (isAdLocked(currentShape) || isVipLocked(currentShape)) {
            currentShape = shapeList.get(0);
        }
        // putExtra accepts these beans only because they are Serializable or Parcelable; the same
        // holds for the ColorBean extras below.
        intent.putExtra("currentShapeBean", currentShape);
        intent.putExtra("currentTextSize", textSize);
        intent.putExtra("currentTextColorBean", textColorBean);
        intent.putExtra("currentBgBean", currentBackground);
        intent.putExtra("currentBlinkSpeed", blinkSpeed);
        startActivity(intent);
    }

    private void initView() {
        adTipsDialog = new AdTipsDialog(requireActivity());
        // The database manager is set up before any view or settings work in this fragment.
        DaoManage.getInstance().createDaoMaster(requireActivity());
        // Bind views, then build the adapters and lists, then attach the SeekBar listeners, then
        // restore saved state; initControls depends on the lists and listeners created by the
        // earlier steps.
        bindViews();
        initRecyclerViews();
        initSeekBarListeners();
        initControls();
        // The launch count only goes up while it is below 2 and the current time has reached the
        // stored next-count time; for example, counts 0 and 1 can each rise by one, and 2 stays.
        if (LedSettings.getLaunchCount(requireActivity()) < 2 && System.currentTimeMillis() >= LedSettings.getNextCountTime(requireActivity())) {
            LedSettings.setLaunchCount(requireActivity(), LedSettings.getLaunchCount(requireActivity()) + 1);
        }
    }

    private void openFontSelect() {
        // FontSelectActivity is expected to save its choice through LedSettings; the result
        // handler reapplies the font from the stored id.
        startActivityForResult(new Intent(requireActivity(), FontSelectActivity.class), fontRequestCode);
    }

    private void requestPermissionsAndRecord() {
        // Requests both storage permissions with an explanation shown first and a settings prompt
        // for permanently denied ones; the final result goes to onPermissionResult.
        PermissionX.init(requireActivity())
                .permissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList) -> showPermissionRationale(scope, deniedList))
                .onForwardToSettings((request, deniedList) -> showSettingsRationale(request, deniedList))
                .request((granted, grantedList, notGrantedList) -> onPermissionResult(granted, grantedList, notGrantedList));
    }

    private static void showPermissionRationale(ExplainScope scope, List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "好的", "取消");
    }

    private static void showSettingsRationale(ForwardScope request, List<String> deniedList) {
        request.showForwardToSettingsDialog(deniedList, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
    }

    private void onPermissionResult(boolean allGranted, List<String> granted, List<String> denied) {
        // Playback is started in recording mode only when every requested permission was granted.
        if (allGranted) {
            playFromButton(true);
        } else {
            // If any storage permission is denied, the app details settings screen is
            // opened and the denied list is shown in a toast.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireActivity().getPackageName()));
            // Code 1234 is not one of the codes handled in onActivityResult, so returning from the
            // settings screen changes nothing here.
            startActivityForResult(intent, 1234);
            Toast.makeText(requireActivity(), "这些权限被拒绝: " + denied, Toast.LENGTH_LONG).show();
        }
    }

    private void openTextSelect() {
        // TextSelectActivity is expected to store the chosen text; onActivityResult reloads it
        // from LedSettings.
        startActivityForResult(new Intent(requireActivity(), TextSelectActivity.class), textRequestCode);
    }

    /**
     * 设置动画速度
     */
    public void setSpeed(int speedValue) {
        LedSettings.setSpeed(requireActivity(), speedValue);
        // The base factor is the marquee width divided by 250, then scaled by level: 0 divides by
        // 4, 1 by 2, 3 multiplies by 2, 4 by 4, and any other level leaves it as is. For example,
        // a 1000 px width gives 4.0, so level 0 gives 1.0 and level 4 gives 16.0.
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
        // The level, not the computed factor, is what gets saved and sent to PlayActivity.
        speed = speedValue;
        marqueeView.setSpeed(speedFactor);
    }

    /**
     * 设置文字颜色或渐变
     */
    public void setTextColor(ColorBean colorBean) {
        textColorBean = colorBean;
        // Index and type are saved so initControls can pick the same bean from the solid or
        // gradient list on the next start.
        LedSettings.setTextColorIndex(requireActivity(), colorBean.getIndex());
        LedSettings.setTextColorType(requireActivity(), colorBean.getType());
        if (colorBean.getType() == 1) {
            marqueeView.setGradientColors(colorBean.getStartColor(), colorBean.getEndColor());
        } else {
            // A solid color passes its resId as both gradient ends, so the marquee draws one color
            // through the same call.
            marqueeView.setGradientColors(colorBean.getResId(), colorBean.getResId());
        }
    }

    /**
     * 设置文字大小
     */
    public void setTextSize(int sizeIndex) {
        LedSettings.setTextSize(requireActivity(), sizeIndex);
        textSize = sizeIndex;
        // Levels map to sizes 0 to 64, 1 to 86, 3 to 120 and 4 to 140; level 2 and any
        // out-of-range value fall to 104.
        if (sizeIndex == 0) {
            marqueeView.setTextSize(64);
        } else if (sizeIndex == 1) {
            marqueeView.setTextSize(86);
        } else if (sizeIndex == 3) {
            marqueeView.setTextSize(120);
        } else if (sizeIndex == 4) {
            marqueeView.setTextSize(140);
        } else {
            marqueeView.setTextSize(104);
        }
    }

    /**
     * 处理形状点击事件
     */
    public void onShapeClicked(int position) {
        // A locked shape still runs selectShape at the end, so the preview shows it; only
        // launchPlayActivity swaps it for shape 0.
        ShapeBean selectedShape = shapeList.get(position);
        if (isAdLocked(selectedShape)) {
            if (watchAdDialog == null) {
                watchAdDialog = new WatchAdDialog(requireActivity(), false);
                // After an ad is watched the ad-locked ids are re-read from LedSettings, so
                // whatever the dialog stored there decides which shapes unlock.
                watchAdDialog.setCallBack(new WatchAdCallback() {
                    @Override
                    public void onAdWatched() {
                        adShapeIds = LedSettings.getAdShapeIds(requireActivity());
                        shapeAdapter.setAdShapeIds(adShapeIds);
                        shapeAdapter.notifyDataSetChanged();
                    }
                });
            }
            // While the dialog is already open, a second tap neither retargets nor re-shows it.
            if (!watchAdDialog.isShowing()) {
                watchAdDialog.setShapeId(selectedShape.getId());
                watchAdDialog.show();
            }
        } else if (isVipLocked(selectedShape)) {
            showVipHint();
        }
        selectShape(position);
    }

    public void setBackground(ColorBean colorBean) {
        // Index and type are persisted so restoreBackground can rebuild the same choice.
        currentBackground = colorBean;
        LedSettings.setBackgroundIndex(requireActivity(), colorBean.getIndex());
        LedSettings.setBackgroundType(requireActivity(), colorBean.getType());
        // Type 2 shows a bundled image resource, type 3 shows the custom bitmap from LedUtils, and
        // every other type clears the bitmap and uses resId as the view's background drawable.
        if (colorBean.getType() == 2) {
            backgroundImage.setImageResource(colorBean.getResId());
        } else if (colorBean.getType() == 3) {
            // If no custom bitmap is available the image view keeps whatever it was showing
            // before.
            if (LedUtils.getCustomBackground(requireActivity()) != null) {
                backgroundImage.setImageBitmap(LedUtils.getCustomBackground(requireActivity()));
            }
        } else {
            backgroundImage.setImageBitmap(null);
            backgroundImage.setBackground(requireActivity().getDrawable(colorBean.getResId()));
        }
    }

    /**
     * 判断形状是否被广告解锁限制
     */
    public boolean isAdLocked(ShapeBean shapeBean) {
        int shapeId = shapeBean.getId();
        // Premium users are never locked; a null id list also counts as unlocked.
        return adShapeIds != null && adShapeIds.contains(shapeId) && !LedSettings.isPremium(requireActivity());
    }

    /**
     * 判断形状是否被VIP限制
     */
    public boolean isVipLocked(ShapeBean shapeBean) {
        int shapeId = shapeBean.getId();
        return vipShapeIds != null && vipShapeIds.contains(shapeId) && !LedSettings.isPremium(requireActivity());
    }

    /**
     * 设置闪烁速度
     */
    public void setBlinkSpeed(int blinkLevel) {
        LedSettings.setBlinkSpeed(requireActivity(), blinkLevel);
        blinkSpeed = blinkLevel;
        // Levels map to visible/hidden milliseconds: 1 to 800/200, 2 to 400/100, 3 to 42/42, 4 to
        // 21/21, and anything else to 0/0, which stops blinking.
        if (blinkLevel == 1) {
            blinkOnDelay = 800;
            blinkOffDelay = 200;
        } else if (blinkLevel == 2) {
            blinkOnDelay = 400;
            blinkOffDelay = 100;
        } else if (blinkLevel == 3) {
            blinkOnDelay = 42;
            blinkOffDelay = 42;
        } else if (blinkLevel == 4) {
            blinkOnDelay = 21;
            blinkOffDelay = 21;
        } else {
            blinkOnDelay = 0;
            blinkOffDelay = 0;
        }
        // Message 0 resets the cycle at once, so the new delays take effect without waiting for
        // the old timer.
        handler.sendEmptyMessage(0);
    }

    public void openImagePicker() {
        startActivityForResult(new Intent(requireActivity(), ImgSelectActivity.class), imageRequestCode);
    }

    /**
     * 处理字体点击事件
     */
    public void onFontClicked(int position) {
        // The first tap, while the flag is set, clears it and opens the full font selector instead
        // of applying the tapped font; later taps apply fontList at that position.
        if (LedSettings.isFirstFontPick(requireActivity())) {
            LedSettings.setFirstFontPick(requireActivity(), false);
            openFontSelect();
        } else {
            FontBean actualPosition = fontList.get(position);
            // Unlike applyFont, this path does not refresh fontAdapter after changing the font.
            Typeface tf = Typeface.createFromAsset(requireActivity().getAssets(), actualPosition.getAssetPath());
            marqueeView.setTypeface(tf);
            fontId = actualPosition.getId();
            LedSettings.setFontId(requireActivity(), actualPosition.getId());
        }
    }

    private void showVipHint() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == imageRequestCode) {
                // An image result without extras re-applies the saved background instead of
                // changing it.
                if (data.getExtras() == null) {
                    restoreBackground();
                    return;
                }
                Uri imageUri = (Uri) data.getExtras().get("uri");
                Log.d("ToolsMainActivity", "uri: " + imageUri);
                if (imageUri == null) {
                    return;
                }
                // The picked image becomes a custom type-3 background with index -1; setBackground
                // displays the bitmap returned by LedUtils.getCustomBackground, not the URI
                // itself.
                setBackground(new ColorBean(3, -1, imageUri));
            } else if (requestCode == fontRequestCode) {
                // The picker is expected to have stored the new id, so the font is reloaded from
                // LedSettings.
                applyFont(LedSettings.getFontId(requireActivity()));
            } else if (requestCode == textRequestCode) {
                marqueeView.setText(LedSettings.getText(requireActivity()));
            }
        }
    }

    private void bindViews() {
        marqueeView = rootView.findViewById(R.id.marquee_view_main);
        rootView.findViewById(R.id.btn_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Storage.preferences.getString("token", "");
            }
        });
        // Makes the marquee able to take focus, including in touch mode.
        marqueeView.setFocusable(true);
        marqueeView.setFocusableInTouchMode(true);
        coverView = rootView.findViewById(R.id.cover_view);
        ((TextView) rootView.findViewById(R.id.btn_ok)).setOnClickListener(this);
        rootView.findViewById(R.id.play_btn).setOnClickListener(this);
        playLeftBtn = rootView.findViewById(R.id.play_left_btn);
        playRightBtn = rootView.findViewById(R.id.play_right_btn);
        playRightBtnSelected = rootView.findViewById(R.id.play_right_btn_selected);
        playLeftBtnSelected = rootView.findViewById(R.id.play_left_btn_selected);
        playLeftBtn.setOnClickListener(this);
        playRightBtn.setOnClickListener(this);
        ImageButton recordButton = rootView.findViewById(R.id.record_btn);
        // The record button is hidden on API 33 and above, though it still gets the click listener
        // below.
        recordButton.setVisibility(Build.VERSION.SDK_INT >= 33 ? View.GONE : View.VISIBLE);
        rootView.findViewById(R.id.btn_text_history).setOnClickListener(this);
        rootView.findViewById(R.id.font_more).setOnClickListener(this);
        rootView.findViewById(R.id.img_more).setOnClickListener(this);
        rootView.findViewById(R.id.record_btn).setOnClickListener(this);
        inputEdit = rootView.findViewById(R.id.input_tv);
        shapeRecycler = rootView.findViewById(R.id.shape_recyclerView);
        textColorRecycler = rootView.findViewById(R.id.text_color_recyclerView);
        textGradientRecycler = rootView.findViewById(R.id.text_gradient_color_recyclerView);
        bgColorRecycler = rootView.findViewById(R.id.bg_color_recyclerView);
        bgGradientRecycler = rootView.findViewById(R.id.bg_gradient_color_recyclerView);
        bgImgRecycler = rootView.findViewById(R.id.bg_img_recyclerView);
        fontRecycler = rootView.findViewById(R.id.font_recyclerView);
        backgroundImage = rootView.findViewById(R.id.image_background);
        speedSeekBar = rootView.findViewById(R.id.speed_seekbar);
        textSizeSeekBar = rootView.findViewById(R.id.text_size_seekbar);
        blinkSeekBar = rootView.findViewById(R.id.blink_seekbar);
        textTipView = rootView.findViewById(R.id.text_tip);
        loadingView = rootView.findViewById(R.id.loading);
        actionBar = rootView.findViewById(R.id.action_bar);
    }

    /**
     * 保存输入文本
     */
    private void saveText() {
        // Returns without doing anything before the views are bound or when the input is empty, so
        // an empty string never replaces the saved text.
        if (marqueeView == null || inputEdit == null) return;
        Editable editText = inputEdit.getText();
        if (TextUtils.isEmpty(editText)) return;
        // The text is saved, added to history and shown on the marquee; the input field keeps its
        // contents.
        LedSettings.setText(requireActivity(), editText.toString());
        TextHistory.add(editText.toString());
        marqueeView.setText(editText);
        LedUtils.hideKeyboard(requireActivity(), inputEdit);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in rootView for bindViews.
        return rootView = LayoutInflater.from(requireActivity()).inflate(R.layout.activity_main_tool, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs here, after inflation, because bindViews needs rootView.
        initView();
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            // Removes every pending blink message so the handler does not touch marqueeView after
            // its view is gone.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; btn_ok, play, the direction buttons, text history, more fonts,
        // more images and record all share this listener.
        int vid = v.getId();

        if (vid == R.id.btn_ok) {
            saveText();
        } else if (vid == R.id.play_left_btn) {
            setScrollMode(0);
        } else if (vid == R.id.play_right_btn) {
            setScrollMode(1);
        } else if (vid == R.id.play_btn) {
            playFromButton(false);
        } else if (vid == R.id.btn_text_history) {
            openTextSelect();
        } else if (vid == R.id.font_more) {
            openFontSelect();
        } else if (vid == R.id.img_more) {
            openImagePicker();
        } else if (vid == R.id.record_btn) {
            requestPermissionsAndRecord();
        }
    }
}
