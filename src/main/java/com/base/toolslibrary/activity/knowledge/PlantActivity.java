/*
 * Shows a scrolling list of plant entries under a title bar with a back button; each entry has an
 * image resource, a title and a descriptive text. onCreate inflates the view binding and sets up
 * the title bar. It then fills the plants list through loadPlants, and only after that passes the
 * list to a PlantAdapter on a vertical LinearLayoutManager. The list is the state shared by the
 * loader and the adapter, so entries added later appear only after the adapter is notified.
 */
package com.base.toolslibrary.activity.knowledge;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.toolslibrary.R;

import app.binding.PlantBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import adapter.PlantAdapter;
import model.PlantInfo;

public final class PlantActivity extends androidx.appcompat.app.AppCompatActivity {
    private PlantBinding binding;
    private PlantAdapter adapter;
    /**
     * Filled by loadPlants; the insertion order is the order handed to the adapter.
     */
    private final List plants = new ArrayList();

    /**
     * Back button handler; finishing the activity closes this screen.
     */
    private static final void onBackClick(PlantActivity plantActivity, View view) {
        plantActivity.finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // binding must be assigned before any getBinding call, because getBinding throws
        // NullPointerException while it is null.
        this.binding = PlantBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());

        getBinding().includeTitle.backButton.setOnClickListener(view -> {
            onBackClick(PlantActivity.this, view);
        });
        getBinding().includeTitle.titleText.setVisibility(View.VISIBLE);
        getBinding().includeTitle.titleText.setText("植物知识");
        //获取植物数据
        loadPlants();

        // The adapter is created after loadPlants, so it starts with all ten entries.
        adapter = new PlantAdapter(this, plants);
        getBinding().recycleView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recycleView.setAdapter(adapter);
        // requireNonNull throws if the adapter is null. notifyDataSetChanged makes the
        // RecyclerView rebind from the adapter's current data.
        RecyclerView.Adapter rvadapter = adapter;
        Objects.requireNonNull(rvadapter);
        rvadapter.notifyDataSetChanged();
    }

    /**
     * Returns the binding and throws NullPointerException if called before onCreate assigned it.
     */
    public final PlantBinding getBinding() {
        PlantBinding plantBinding = binding;
        Objects.requireNonNull(plantBinding);
        return plantBinding;
    }

    /**
     * Builds ten PlantInfo objects in a fixed order and appends them to plants. Nothing clears the
     * list, so each call adds another ten: calling it twice gives twenty entries, each one
     * duplicated.
     */
    public final void loadPlants() {
        PlantInfo one = new PlantInfo();
        one.setImageRes(R.mipmap.l_one_liujiaolian);
        one.setTitle("六角莲的果实");
        one.setContent("六角莲浆果倒卵状长圆形或椭圆形长约3厘米,直径约2厘米,熟时紫黑色。花期3-6月，果期7-9月。（《中国植物志》）");


        PlantInfo two = new PlantInfo();
        two.setImageRes(R.mipmap.l_two_hzz);
        two.setTitle("胡枝子的花");
        two.setContent("胡枝子总状花序腋生，比叶长，常构成大型、较疏松的圆锥花序；总花梗长4-10厘米；小苞片2，卵形，长不到1厘米，先端钝圆或稍尖，黄褐色，被短柔毛；花梗短，长约2毫米，密被毛；花萼长约5毫米，5浅裂，裂片通常短于萼筒，上方2裂片合生成2齿，裂片卵形或三角状卵形，先端尖，外面被白毛；花冠红紫色，极稀白色（var. alba Bean），长约10毫米，旗瓣倒卵形，先端微凹，翼瓣较短，近长圆形，基部具耳和瓣柄，龙骨瓣与旗瓣近等长，先端钝，基部具较长的瓣柄；子房被毛。（《中国植物志》）");


        PlantInfo three = new PlantInfo();
        three.setImageRes(R.mipmap.ic_huanghuacai);
        three.setTitle("黄花菜的花");
        three.setContent("黄花菜花葶长短不一，一般稍长于叶，基部三棱形，上部多少圆柱形，有分枝；苞片披针形，下面的长可达3-10厘米，自下向上渐短，宽3-6毫米；花梗较短，通常长不到1厘米；花多朵，最多可达100朵以上；花被淡黄色，有时在花蕾时顶端带黑紫色；花被管长3-5厘米，花被裂片长(6-)7-12厘米，内三片宽2-3厘米。（《中国植物志》）");


        PlantInfo four = new PlantInfo();
        four.setImageRes(R.mipmap.l_three_dwh);
        four.setTitle("肾叶打碗花的花");
        four.setContent("肾叶打碗花花腋生，1朵，花梗长于叶柄，有细棱；苞片宽卵形，比萼片短，长0.8-1.5厘米，顶端圆或微凹，具小短尖；萼片近于等长，长1.2-1.6厘米，外萼片长圆形，内萼片卵形，具小尖头；花冠淡红色，钟状，长4-5.5厘米，冠檐微裂；雄蕊花丝基部扩大，无毛；子房无毛，柱头2裂，扁平。（《中国植物志》）");

        PlantInfo five = new PlantInfo();
        five.setImageRes(R.mipmap.l_four_echang);
        five.setTitle("鹅肠菜的花");
        five.setContent("鹅肠菜顶生二歧聚伞花序；苞片叶状，边缘具腺毛；花梗细，长1-2厘米，花后伸长并向下弯，密被腺毛；萼片卵状披针形或长卵形，长4-5毫米，果期长达7毫米，顶端较钝，边缘狭膜质，外面被腺柔毛，脉纹不明显；花瓣白色，2深裂至基部，裂片线形或披针状线形，长3-3.5毫米，宽约1毫米；雄蕊10，稍短于花瓣；子房长圆形，花柱短，线形。（《中国植物志》）");


        PlantInfo six = new PlantInfo();
        six.setImageRes(R.mipmap.l_five_jqiaomai);
        six.setTitle("金荞麦的果实");
        six.setContent("金荞麦瘦果宽卵形,具3锐棱，长6-8毫米，黑褐色，无光泽，超出宿存花被2-3倍。花期7-9月，果期8-10月。块根供药用，清热解毒，排脓去淤。（《中国植物志》）");


        PlantInfo seven = new PlantInfo();
        seven.setImageRes(R.mipmap.l_five_jqiaomai);
        seven.setTitle("珊瑚樱的果实");
        seven.setContent("珊瑚樱浆果橙红色，直径1-1.5厘米，萼宿存，果柄长约1厘米，顶端膨大。种子盘状，扁平，直径约2-3毫米。（《中国植物志》）");


        PlantInfo eight = new PlantInfo();
        eight.setImageRes(R.mipmap.l_six_hongqieguo);
        eight.setTitle("红茄的果实");
        eight.setContent("红茄浆果橙黄色或猩红色，圆形，顶基压扁，直径约1.5-2厘米（栽培的可达3.7-4.6厘米），具4-6沟棱，每棱上又往往有1浅沟。（《中国植物志》）");


        PlantInfo nine = new PlantInfo();
        nine.setImageRes(R.mipmap.ic_lanmeihua);
        nine.setTitle("蓝莓的花");
        nine.setContent("蓝莓花下垂，1-3朵着生于去年生枝顶叶腋，花梗0.5-1厘米，顶端与萼筒之间无关节，下部有2小苞片，小苞片着生处有关节，萼筒无毛，比花冠略短，花丝无毛，药室背部有2距。（《中国植物志》）");


        PlantInfo ten = new PlantInfo();
        ten.setImageRes(R.mipmap.ic_wandouhua);
        ten.setTitle("豌豆的花");
        ten.setContent("豌豆花于叶腋单生或数朵排列为总状花序；花萼钟状，深5裂，裂片披针形；花冠颜色多样，随品种而异，但多为白色和紫色，雄蕊（9+1）两体。子房无毛，花柱扁，内面有髯毛。（《中国植物志》）");


        // The order of these adds is the list order on screen, from one to ten.
        plants.add(one);
        plants.add(two);
        plants.add(three);
        plants.add(four);
        plants.add(five);
        plants.add(six);
        plants.add(seven);
        plants.add(eight);
        plants.add(nine);
        plants.add(ten);
    }
}
