/*
 * Hosts a drawing screen built from three parts. A horizontal row of color swatches sets the
 * PaintView's color, and a second horizontal row shows one of two fixed image sets, picked by an
 * intent extra. Toolbar icons forward to the PaintView's undo, redo, clear and save. onCreate
 * inflates the layout, creates the disposable container and waiting dialog, and binds views and
 * click handlers; only then does it call initView, which needs the bound RecyclerViews. Saving
 * runs PaintView.save off the main thread through RxJava, bracketed by showLoading and
 * hideLoading, and the subscription is tracked so onDestroy can dispose it.
 */
package com.base.toolslibrary.draw;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.toolslibrary.R;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class Drawing3Activity extends AppCompatActivity {

    RecyclerView colorList;
    PaintView paintView;
    RecyclerView templateList;
    ImageView undoButton;
    ImageView redoButton;
    ImageView deleteButton;
    ImageView saveButton;
    ImageView backButton;
    /**
     * Collects save subscriptions; it is created in onCreate and disposed in onDestroy, which
     * drops any save result still pending.
     */
    protected CompositeDisposable artworkStore;

    private BaseQuickAdapter colorAdapter;
    /**
     * Index into the color list of the checked swatch; it starts at 0, so the first swatch is
     * drawn checked before any click, though the paint color is only pushed to the view when a
     * swatch is clicked.
     */
    private int selectedColorIndex;
    private BaseQuickAdapter genAdapter;
    private BaseQuickAdapter shapeAdapter;
    /**
     * Modal progress dialog shown while saving, built in onCreate before any save can start.
     */
    private WaitingDialog waitingDialog;

    /**
     * Builds the three adapters and attaches them; it must run after onCreate has looked up
     * colorList and templateList, since it calls setAdapter and setLayoutManager on both.
     */
    private void initView() {
        // The palette has 31 entries: the raw int at index 0, white at index 1, then 29 parsed hex
        // colors; list order is swatch order and is the index space of selectedColorIndex.
        ArrayList<Integer> arrayList = new ArrayList<>();
        // This local is the same list object as arrayList and shadows the RecyclerView field of
        // the same name, which is why the field is reached through this.colorList further down.
        ArrayList colorList = arrayList;
        arrayList.add(-16777216);
        colorList.add(Integer.valueOf(Color.WHITE));
        colorList.add(Integer.valueOf(Color.parseColor("#f53131")));
        colorList.add(Integer.valueOf(Color.parseColor("#f531bb")));
        colorList.add(Integer.valueOf(Color.parseColor("#c031f5")));
        colorList.add(Integer.valueOf(Color.parseColor("#7b31f5")));
        colorList.add(Integer.valueOf(Color.parseColor("#313af5")));
        colorList.add(Integer.valueOf(Color.parseColor("#3196f5")));
        colorList.add(Integer.valueOf(Color.parseColor("#31e0f5")));
        colorList.add(Integer.valueOf(Color.parseColor("#31f5bb")));
        colorList.add(Integer.valueOf(Color.parseColor("#31f57f")));
        colorList.add(Integer.valueOf(Color.parseColor("#36f531")));
        colorList.add(Integer.valueOf(Color.parseColor("#a4f531")));
        colorList.add(Integer.valueOf(Color.parseColor("#eef531")));
        colorList.add(Integer.valueOf(Color.parseColor("#f5c531")));
        colorList.add(Integer.valueOf(Color.parseColor("#f58931")));
        colorList.add(Integer.valueOf(Color.parseColor("#f53f31")));
        colorList.add(Integer.valueOf(Color.parseColor("#952f2f")));
        colorList.add(Integer.valueOf(Color.parseColor("#952f61")));
        colorList.add(Integer.valueOf(Color.parseColor("#912f95")));
        colorList.add(Integer.valueOf(Color.parseColor("#6d2f95")));
        colorList.add(Integer.valueOf(Color.parseColor("#3726a1")));
        colorList.add(Integer.valueOf(Color.parseColor("#2643a1")));
        colorList.add(Integer.valueOf(Color.parseColor("#267aa1")));
        colorList.add(Integer.valueOf(Color.parseColor("#26a180")));
        colorList.add(Integer.valueOf(Color.parseColor("#26a15a")));
        colorList.add(Integer.valueOf(Color.parseColor("#2fa126")));
        colorList.add(Integer.valueOf(Color.parseColor("#6ba126")));
        colorList.add(Integer.valueOf(Color.parseColor("#a19d26")));
        colorList.add(Integer.valueOf(Color.parseColor("#a16626")));
        colorList.add(Integer.valueOf(Color.parseColor("#a13726")));

        colorAdapter = new BaseQuickAdapter(R.layout.di_drawing2_item_paint_color, colorList) {
            // Paints each swatch as an oval GradientDrawable filled with the item color, and shows
            // the check mark only on the row whose adapter position equals selectedColorIndex.
            public void bindColor(BaseViewHolder holder, Integer color) {
                int position = holder.getAdapterPosition();
                // only the white swatch gets a visible frame
                holder.setGone(R.id.v_frame, position != 1);
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.OVAL);
                bg.setColor(color);
                holder.setImageDrawable(R.id.iv_image, bg);
                holder.setGone(R.id.v_chk, selectedColorIndex!=position);
            }

            // Called by the adapter for each bound row; the cast back to Integer holds because the
            // list contains only Integer colors.
            @Override
            public void convert(BaseViewHolder holder, Object item) {
                bindColor(holder, (Integer) item);
            }
        };

        // A click hands the tapped position to onColorSelected, which makes it the new selection.
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onColorSelected(adapter, view, position);
            }
        });

        this.colorList.setAdapter(colorAdapter);
        this.colorList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));


        // Shape thumbnails: 15 drawable resource ids bound into the draw3_item image; used when
        // the intent extra does not match the literal below.
        ArrayList<Integer> list2 = new ArrayList<>();
        list2.add(R.mipmap.iv_shape_1);
        list2.add(R.mipmap.iv_shape_2);
        list2.add(R.mipmap.iv_shape_3);
        list2.add(R.mipmap.iv_shape_4);
        list2.add(R.mipmap.iv_shape_5);
        list2.add(R.mipmap.iv_shape_6);
        list2.add(R.mipmap.iv_shape_7);
        list2.add(R.mipmap.iv_shape_8);
        list2.add(R.mipmap.iv_shape_9);
        list2.add(R.mipmap.iv_shape_10);
        list2.add(R.mipmap.iv_shape_11);
        list2.add(R.mipmap.iv_shape_12);
        list2.add(R.mipmap.iv_shape_13);
        list2.add(R.mipmap.iv_shape_14);
        list2.add(R.mipmap.iv_shape_15);
        shapeAdapter = new BaseQuickAdapter(R.layout.draw3_item, list2) {
            public void bindImage(BaseViewHolder helper, Integer p2general3Model) {
                helper.setImageResource(R.id.iv_image, p2general3Model);
            }

            @Override
            public void convert(BaseViewHolder helper, Object item) {
                bindImage(helper, (Integer) item);
            }
        };

        // Second image set of 37 resource ids, shown instead of the shapes when the intent extra
        // matches.
        ArrayList<Integer> list3 = new ArrayList<>();
        list3.add(R.mipmap.iv_gen_1);
        list3.add(R.mipmap.iv_gen_2);
        list3.add(R.mipmap.iv_gen_3);
        list3.add(R.mipmap.iv_gen_4);
        list3.add(R.mipmap.iv_gen_5);
        list3.add(R.mipmap.iv_gen_6);
        list3.add(R.mipmap.iv_gen_7);
        list3.add(R.mipmap.iv_gen_8);
        list3.add(R.mipmap.iv_gen_9);
        list3.add(R.mipmap.iv_gen_10);
        list3.add(R.mipmap.iv_gen_11);
        list3.add(R.mipmap.iv_gen_12);
        list3.add(R.mipmap.iv_gen_13);
        list3.add(R.mipmap.iv_gen_14);
        list3.add(R.mipmap.iv_gen_15);
        list3.add(R.mipmap.iv_gen_16);
        list3.add(R.mipmap.iv_gen_17);
        list3.add(R.mipmap.iv_gen_18);
        list3.add(R.mipmap.iv_gen_19);
        list3.add(R.mipmap.iv_gen_20);
        list3.add(R.mipmap.iv_gen_21);
        list3.add(R.mipmap.iv_gen_22);
        list3.add(R.mipmap.iv_gen_23);
        list3.add(R.mipmap.iv_gen_24);
        list3.add(R.mipmap.iv_gen_25);
        list3.add(R.mipmap.iv_gen_27);
        list3.add(R.mipmap.iv_gen_28);
        list3.add(R.mipmap.iv_gen_29);
        list3.add(R.mipmap.iv_gen_30);
        list3.add(R.mipmap.iv_gen_31);
        list3.add(R.mipmap.iv_gen_32);
        list3.add(R.mipmap.iv_gen_33);
        list3.add(R.mipmap.iv_gen_35);
        list3.add(R.mipmap.iv_gen_36);
        list3.add(R.mipmap.iv_gen_37);
        list3.add(R.mipmap.iv_gen_38);
        list3.add(R.mipmap.iv_gen_39);
        genAdapter = new BaseQuickAdapter(R.layout.draw3_item, list3) {
            public void bindImage(BaseViewHolder helper, Integer p2general3Model) {

                helper.setImageResource(R.id.iv_image, p2general3Model);
            }

            @Override
            public void convert(BaseViewHolder helper, Object item) {
                bindImage(helper, (Integer) item);
            }
        };

        // The string extra under this key must equal the literal exactly; a missing extra yields
        // null, equals returns false, and the shape set is used.
        if("跟踪".equals(getIntent().getStringExtra("标题"))){
            templateList.setAdapter(genAdapter);
            templateList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        }else {
            templateList.setAdapter(shapeAdapter);
            templateList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        }



    }




    /**
     * Reads the color at selectedColorIndex from the adapter's data and hands it to the PaintView;
     * for example, after tapping the second swatch the index is 1 and the paint becomes white.
     */
    private void updatePaintColor() {
        Integer selectedColor = (Integer) colorAdapter.getItem(selectedColorIndex);
        paintView.setPaintColor(selectedColor);
    }

    /**
     * Emits the single value 1, whose doOnNext runs prepareSave, and so PaintView.save, on an
     * io-scheduler thread; observeOn moves every callback after that back to the main thread.
     */
    private void saveArtwork() {
        Observable.just(1).doOnNext(new Consumer() {
            @Override
            public final void accept(Object value) {
                Drawing3Activity.this.prepareSave((Integer) value);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            // If save throws, onNext is skipped; the loading state is cleared here and the
            // exception's message is shown as a toast.
            @Override
            public void onError(Throwable e1) {
                Drawing3Activity.this.hideLoading();
                showToast(e1.getMessage());
            }

            // Nothing is left to do here: on success onNext has already hidden the loading state.
            @Override
            public void onComplete() {

            }

            // Receives the emitted 1, whose value is not used; it only signals that save returned
            // without throwing.
            public void onSaved(Integer id) {
                Drawing3Activity.this.hideLoading();
                showToast("已保存到作品库");
            }

            // Runs on the subscribing thread before the io work starts, so the subscription is
            // registered for disposal and the loading state is up before save begins.
            @Override
            public void onSubscribe(Disposable d1) {
                artworkStore.add(d1);
                Drawing3Activity.this.showLoading();
            }

            @Override
            public void onNext(Object t) {
                onSaved((Integer) t);
            }
        });
    }

    /**
     * The toolbar handlers below, wired in onCreate, each pass straight through to the PaintView
     * or to back handling.
     */
    public void onDeleteClick(View view) {
        paintView.clear();
    }

    public void onSaveClick(View view) {
        saveArtwork();
    }

    public void onRedoClick(View view) {
        paintView.redo();
    }

    public void onUndoClick(View view) {
        paintView.undo();
    }

    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw3);
        // Created before any click can start a save, because onSubscribe adds to it.
        this.artworkStore = new CompositeDisposable();
        this.waitingDialog = new WaitingDialog(this);
        colorList = this.findViewById(R.id.rv_paint_color);
        paintView = this.findViewById(R.id.drawing_view);
        templateList = this.findViewById(R.id.rv);
        undoButton = this.findViewById(R.id.iv_undo);
        redoButton = this.findViewById(R.id.iv_redo);
        deleteButton = this.findViewById(R.id.iv_delect);
        saveButton = this.findViewById(R.id.iv_save);
        backButton = this.findViewById(R.id.iv_back);

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Drawing3Activity.this.onDeleteClick(v);
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Drawing3Activity.this.onSaveClick(v);
            }
        });
        redoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Drawing3Activity.this.onRedoClick(v);
            }
        });
        undoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Drawing3Activity.this.onUndoClick(v);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Drawing3Activity.this.onBackClick(v);
            }
        });
        // Runs last, once colorList and templateList have been looked up.
        this.initView();
    }

    /**
     * Undoes showLoading: it clears the window flag value 16 that showLoading set and dismisses
     * the dialog if it is up; it is called from both the success and error paths of saveArtwork.
     */
    public void hideLoading() {
        this.getWindow().clearFlags(16);
        if (this.waitingDialog.isShowing()) {
            this.waitingDialog.dismiss();
        }
    }

    /**
     * Stores the new index, then rebinds every row with notifyDataSetChanged so the old swatch
     * loses its check and the new one gains it, and finally pushes the color to the PaintView.
     */
    public void onColorSelected(BaseQuickAdapter adapter, View view, int position) {
        selectedColorIndex = position;
        colorAdapter.notifyDataSetChanged();
        updatePaintColor();
    }

    /**
     * Runs on the io thread and ignores the emitted value; any exception from PaintView.save
     * travels to the observer's onError.
     */
    public void prepareSave(Integer value) {
        paintView.save();
    }

    public void showLoading() {
        // block touches on the window while saving
        this.getWindow().setFlags(16, 16);
        // A second save while the dialog is already up reuses the one dialog instead of showing it
        // again.
        if (this.waitingDialog.isShowing()) {
            return;
        }

        this.waitingDialog.show();
    }

    public void showToast(CharSequence msg) {
        // Used for both the success text and the error message of a save.
        Toast.makeText(this, msg, 0).show();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops a save still in flight from delivering callbacks to this
        // destroyed activity.
        artworkStore.dispose();
        super.onDestroy();
    }
}
