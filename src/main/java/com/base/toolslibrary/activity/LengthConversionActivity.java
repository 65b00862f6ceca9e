/*
 * Converts a length typed on an on-screen keypad from one selected unit to another and shows both
 * numbers. Two spinners share one adapter built from the parallel unitSymbols and chineseUnitNames
 * arrays. A selection stores the chosen Chinese name in unit1 or unit2, and keypad presses edit
 * the value1 string. After either kind of change, changeNum parses value1, converts it to metres
 * in bigDecimal1, converts those metres to the target unit and writes the text into value2.
 * tv_fresh then copies value1 and value2 to the screen. The Chinese names are the keys both
 * conversion switches match on, so the arrays and the switches must stay in step.
 */
package com.base.toolslibrary.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.base.toolslibrary.R;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.BaseActivity;

/**
 * 长度单位换算
 * */
public class LengthConversionActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    /**
     * sp1_dec picks the unit converted from (unit1), sp2_X the unit converted to (unit2);
     * onItemSelected tells them apart by view id.
     */
    private Spinner sp1_dec,sp2_X;
    TextView tv_value1,tv_unit1,tv_value2,tv_unit2;
    /**
     * Holds the ten digit buttons, the point button and the clear button, in that order. All of
     * them use this activity as click listener, and onClick appends a digit button's label as the
     * typed character.
     */
    private List btn_list =new ArrayList<Button>();
    ImageButton iv_del;


    /**
     * unit1 and unit2 must be entries of chineseUnitNames; the defaults match spinner positions 0
     * and 1. value1 is the typed input kept as text and is never left empty; value2 is the
     * formatted result.
     */
    private String unit1="千米",unit2="米",value1="0",value2="0";

    /**
     * The input expressed in metres, written by the first half of changeNum and read by the second
     * half.
     */
    private BigDecimal bigDecimal1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_value_conversion);
        findViewById(R.id.iv_back).setOnClickListener(this);

        sp1_dec=(Spinner)findViewById(R.id.sp_select1);
        sp2_X=(Spinner)findViewById(R.id.sp_select2);
        tv_value1=(TextView)findViewById(R.id.tv_value1);
        tv_unit1=(TextView)findViewById(R.id.tv_unit1);
        tv_value2=(TextView)findViewById(R.id.tv_value2);
        tv_unit2=(TextView)findViewById(R.id.tv_unit2);


        btn_list.add((Button) findViewById(R.id.btn_0));
        btn_list.add((Button) findViewById(R.id.btn_1));
        btn_list.add((Button) findViewById(R.id.btn_2));
        btn_list.add((Button) findViewById(R.id.btn_3));
        btn_list.add((Button) findViewById(R.id.btn_4));
        btn_list.add((Button) findViewById(R.id.btn_5));
        btn_list.add((Button) findViewById(R.id.btn_6));
        btn_list.add((Button) findViewById(R.id.btn_7));
        btn_list.add((Button) findViewById(R.id.btn_8));
        btn_list.add((Button) findViewById(R.id.btn_9));
        btn_list.add((Button) findViewById(R.id.btn_pt));
        btn_list.add((Button) findViewById(R.id.btn_clr));

        iv_del =(ImageButton)findViewById(R.id.iv_del);

        for (int i = 0; i <btn_list.size(); i++) {
            ((Button)btn_list.get(i)).setOnClickListener(this);
        }
        iv_del.setOnClickListener(this);


        // Each row maps "name" to the Chinese unit name and "unit" to the symbol at the same
        // index; SimpleAdapter binds these to tv_name and tv_unit in the row layout.
        List<Map> list = new ArrayList<Map>();
        for (int i = 0; i < chineseUnitNames.length; i++) {
            Map map = new HashMap();
            map.put("name",chineseUnitNames[i]);
            map.put("unit",unitSymbols[i]);
            list.add(map);
        }
        SimpleAdapter adapter = new SimpleAdapter(this, (List) list, R.layout.friends_item_value_conversion, new String[]{"name","unit"}, new int[]{R.id.tv_name,R.id.tv_unit});

        sp1_dec.setAdapter(adapter);
        sp2_X.setAdapter(adapter);

        // Index 0 is 千米 and index 1 is 米, the same as the initial unit1 and unit2 values, so state
        // and display agree from the start.
        sp1_dec.setSelection(0);
        sp2_X.setSelection(1);

        sp1_dec.setOnItemSelectedListener(this);
        sp2_X.setOnItemSelectedListener(this);
    }

    /**
     * Both spinners report here, and the parent's id decides which side changed. The position
     * indexes both parallel arrays, so the symbol goes to that side's label and the name becomes
     * the key changeNum matches on. Before that, the first tv_unit view found in the spinner is
     * hidden, leaving the symbol only in the separate label. The result is recomputed at once, so
     * switching units re-converts the current input.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
        ((TextView)(parent.findViewById(R.id.tv_unit))).setVisibility(View.GONE);
        if (parent.getId()==R.id.sp_select1){
            tv_unit1.setText(unitSymbols[position]);
            unit1=chineseUnitNames[position];
        }else{
            tv_unit2.setText(unitSymbols[position]);
            unit2=chineseUnitNames[position];
        }
        changeNum();
        tv_fresh();

    }

    /**
     * The previously stored unit name simply stays in effect.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * 计算单位转换的方法
     * （目前有千米、米、分米、厘米、毫米、微米、纳米、皮米、海里、英里、弗隆、英寻、码、英尺、英寸、公里、里、丈、尺、寸、分、厘、毫、秒差距、月球距离、天文单位、光年）
     */
    private void changeNum() {
        // 记录单位是哪个格式的常量
        final int UNIT_FATHOM = 0;  // 丈
        final int UNIT_FEN = 1;     // 分
        final int UNIT_LI = 2;      // 厘
        final int UNIT_CUN = 3;     // 寸
        final int UNIT_CHI = 4;     // 尺
        final int UNIT_HAO = 5;     // 毫
        final int UNIT_YARD = 6;    // 码
        final int UNIT_METER = 7;   // 米
        final int UNIT_CHINESE_LI = 8;  // 里
        final int UNIT_YEAR = 9;        // 光年
        final int UNIT_DECIMETER = 10;  // 分米
        final int UNIT_ROAD = 11;       // 公里
        final int UNIT_KILOMETER = 12;  // 千米
        final int UNIT_CENTIMETER = 13; // 厘米
        final int UNIT_MICRO = 14;      // 微米
        final int UNIT_ROAD1 = 15;      // 弗隆
        final int UNIT_MILLIMETER = 16; // 毫米
        final int UNIT_NAUTICAL = 17;   // 海里
        final int UNIT_ANGSTROM = 18;   // 皮米
        final int UNIT_NANOMETER = 19;  // 纳米
        final int UNIT_INCH = 20;       // 英寸
        final int UNIT_ROAD2 = 21;      // 英寻
        final int UNIT_FEET = 22;       // 英尺
        final int UNIT_MILE = 23;       // 英里
        final int UNIT_PARSEC = 24;     // 秒差距
        final int UNIT_ASTRONOMICAL = 25; // 天文单位
        final int UNIT_LMD = 26;        // 月球距离
        // bigDecimalM first holds a per-unit factor and later the converted result. result holds
        // the matched unit constant, where -1 means no name matched.
        BigDecimal bigDecimalM = null;
        int result = -1;

        // 先把输入值换算成米
        BigDecimal bigDecimalMM = new BigDecimal(value1);
        // Every name in chineseUnitNames has a case here, so the default branch is reached only
        // for a name outside that array.
        switch (unit1) {
            case "丈":
                result = UNIT_FATHOM;
                break;
            case "分":
                result = UNIT_FEN;
                break;
            case "厘":
                result = UNIT_LI;
                break;
            case "寸":
                result = UNIT_CUN;
                break;
            case "尺":
                result = UNIT_CHI;
                break;
            case "毫":
                result = UNIT_HAO;
                break;
            case "码":
                result = UNIT_YARD;
                break;
            case "米":
                result = UNIT_METER;
                break;
            case "里":
                result = UNIT_CHINESE_LI;
                break;
            case "光年":
                result = UNIT_YEAR;
                break;
            case "分米":
                result = UNIT_DECIMETER;
                break;
            case "公里":
                result = UNIT_ROAD;
                break;
            case "千米":
                result = UNIT_KILOMETER;
                break;
            case "厘米":
                result = UNIT_CENTIMETER;
                break;
            case "微米":
                result = UNIT_MICRO;
                break;
            case "弗隆":
                result = UNIT_ROAD1;
                break;
            case "毫米":
                result = UNIT_MILLIMETER;
                break;
            case "海里":
                result = UNIT_NAUTICAL;
                break;
            case "皮米":
                result = UNIT_ANGSTROM;
                break;
            case "纳米":
                result = UNIT_NANOMETER;
                break;
            case "英寸":
                result = UNIT_INCH;
                break;
            case "英寻":
                result = UNIT_ROAD2;
                break;
            case "英尺":
                result = UNIT_FEET;
                break;
            case "英里":
                result = UNIT_MILE;
                break;
            case "秒差距":
                result = UNIT_PARSEC;
                break;
            case "天文单位":
                result = UNIT_ASTRONOMICAL;
                break;
            case "月球距离":
                result = UNIT_LMD;
                break;
            default:
                break;
        }
        // Converts the input to metres. Units smaller than a metre are divided, at scale 20 with
        // rounding mode 4 (half-up). Larger units are multiplied by their metres-per-unit factor.
        // The six traditional units at the top use a computed reciprocal instead.
        switch (result) {
            case UNIT_FATHOM://            丈-->米
                // The factor is 1 divided by 0.3, cut to 50 decimal places and then passed through
                // a double, so it carries double precision. Example: 2 丈 gives 2 × 3.333… ≈ 6.67
                // m.
                bigDecimalM = new BigDecimal(new BigDecimal("1").divide(new BigDecimal(0.3), 50, BigDecimal.ROUND_DOWN).doubleValue());
                bigDecimal1 =bigDecimalMM.multiply(bigDecimalM);
                break;
            case UNIT_FEN://            分-->米
                // Same pattern with divisor 300, so 300 分 becomes about 1 m.
                bigDecimalM = new BigDecimal(new BigDecimal("1").divide(new BigDecimal(300), 50, BigDecimal.ROUND_DOWN).doubleValue());
                bigDecimal1 =bigDecimalMM.multiply(bigDecimalM);
                break;
            case UNIT_LI://            厘-->米
                // Divisor 3000: 3000 厘 becomes about 1 m.
                bigDecimalM = new BigDecimal(new BigDecimal("1").divide(new BigDecimal(3000), 50, BigDecimal.ROUND_DOWN).doubleValue());
                bigDecimal1 =bigDecimalMM.multiply(bigDecimalM);
                break;
            case UNIT_CUN://            寸-->米
                // Divisor 30: 30 寸 becomes about 1 m.
                bigDecimalM = new BigDecimal(new BigDecimal("1").divide(new BigDecimal(30), 50, BigDecimal.ROUND_DOWN).doubleValue());
                bigDecimal1 =bigDecimalMM.multiply(bigDecimalM);
                break;
            case UNIT_CHI://            尺-->米
                // Divisor 3: 3 尺 becomes about 1 m.
                bigDecimalM = new BigDecimal(new BigDecimal("1").divide(new BigDecimal(3), 50, BigDecimal.ROUND_DOWN).doubleValue());
                bigDecimal1 =bigDecimalMM.multiply(bigDecimalM);
                break;

            case UNIT_HAO://            毫-->米
                // Divisor 30000: 30000 毫 becomes about 1 m.
                bigDecimalM = new BigDecimal(new BigDecimal("1").divide(new BigDecimal(30000), 50, BigDecimal.ROUND_DOWN).doubleValue());
                bigDecimal1 =bigDecimalMM.multiply(bigDecimalM);
                break;

            case UNIT_YEAR://            光年-->米
                // The string form keeps the factor's digits exactly: 1 光年 gives 9460730472580800
                // m.
                bigDecimal1=bigDecimalMM.multiply(new BigDecimal("9.460730472580800E15"));
                break;

            case UNIT_YARD://            码-->米
                bigDecimal1=bigDecimalMM.multiply(new BigDecimal(0.9144));
                break;
            case UNIT_KILOMETER://            千米-->米
                // Example: the default input 1 千米 becomes 1000 m.
                bigDecimal1=bigDecimalMM.multiply(new BigDecimal(1000));
                break;
            case UNIT_METER://            米-->米
                // The parsed input is reused unchanged.
                bigDecimal1 = bigDecimalMM;
                break;
            case UNIT_CHINESE_LI://            里-->米
                bigDecimal1=bigDecimalMM.multiply(new BigDecimal(500));
                break;
            case UNIT_DECIMETER://            分米-->米
                // Rounding mode 4 is half-up. 15 分米 gives 1.5 followed by zeros up to 20 places,
                // and those zeros disappear when the result becomes a double at the end.
                bigDecimal1=bigDecimalMM.divide(new BigDecimal(10),20, 4);
                break;
            case UNIT_CENTIMETER://           厘米-->米
                bigDecimal1=bigDecimalMM.divide(new BigDecimal(100),20, 4);
                break;
            case UNIT_MILLIMETER://            毫米-->米
                bigDecimal1=bigDecimalMM.divide(new BigDecimal(1000),20, 4);
                break;
            case UNIT_ROAD://公里转米
                bigDecimal1=bigDecimalMM.multiply(new BigDecimal(1000));
                break;
            case UNIT_MICRO://微米转米
                // At scale 20, any quotient below 0.5e-20 m rounds to 0. For example, 1 微米 gives
                // 0.000001 m, well inside that range.
                bigDecimal1=bigDecimalMM.divide(new BigDecimal("1.0E6"),20, 4);
                break;
            case UNIT_ANGSTROM://皮米转米
                // 1 皮米 gives 1E-12 m, which still fits within the 20 decimal places kept.
                bigDecimal1=bigDecimalMM.divide(new BigDecimal("1.0E12"),20, 4);
                break;
            case UNIT_NANOMETER://纳米转米
                bigDecimal1=bigDecimalMM.divide(new BigDecimal("1.0E9"),20, 4);
                break;
            case UNIT_PARSEC://            秒差距-->米
                bigDecimal1=bigDecimalMM.multiply(new BigDecimal(3.085677581491367E16));
                break;
            case UNIT_LMD://            月球距离-->米
                // The integer factor 384401000 m per lunar distance is exact.
                bigDecimal1=bigDecimalMM.multiply(new BigDecimal(384401000));
                break;
            case UNIT_ASTRONOMICAL://            天文单位-->米
                bigDecimal1=bigDecimalMM.multiply(new BigDecimal(1.495978707E11));
                break;
            case UNIT_NAUTICAL://            海里转米
                bigDecimal1=bigDecimalMM.multiply(new BigDecimal(1852));
                break;
            case UNIT_ROAD1://            弗隆转米
                bigDecimal1=bigDecimalMM.multiply(new BigDecimal(201.168));
                break;
            case UNIT_ROAD2://            英寻转米
                bigDecimal1=bigDecimalMM.multiply(new BigDecimal(1.8288));
                break;
            case UNIT_FEET://            英尺转米
                bigDecimal1=bigDecimalMM.multiply(new BigDecimal(0.3048));
                break;
            case UNIT_INCH://            英寸转米
                bigDecimal1=bigDecimalMM.multiply(new BigDecimal(0.0254));
                break;
            case UNIT_MILE://            英里转米
                bigDecimal1=bigDecimalMM.multiply(new BigDecimal(1609.344));
                break;
            default:
                break;

        }
        // This reset means a target name with no case leaves the result at 0, which is displayed
        // as "0".
        bigDecimalM = new BigDecimal(0);
        //        转化后的单位
        result = -1;
        switch (unit2) {
            case "丈":
                result = UNIT_FATHOM;
                break;
            case "分":
                result = UNIT_FEN;
                break;
            case "厘":
                result = UNIT_LI;
                break;
            case "寸":
                result = UNIT_CUN;
                break;
            case "尺":
                result = UNIT_CHI;
                break;
            case "毫":
                result = UNIT_HAO;
                break;
            case "码":
                result = UNIT_YARD;
                break;
            case "米":
                result = UNIT_METER;
                break;
            case "里":
                result = UNIT_CHINESE_LI;
                break;
            case "光年":
                result = UNIT_YEAR;
                break;
            case "分米":
                result = UNIT_DECIMETER;
                break;
            case "公里":
                result = UNIT_ROAD;
                break;
            case "千米":
                result = UNIT_KILOMETER;
                break;
            case "厘米":
                result = UNIT_CENTIMETER;
                break;
            case "微米":
                result = UNIT_MICRO;
                break;
            case "弗隆":
                result = UNIT_ROAD1;
                break;
            case "毫米":
                result = UNIT_MILLIMETER;
                break;
            case "海里":
                result = UNIT_NAUTICAL;
                break;
            case "皮米":
                result = UNIT_ANGSTROM;
                break;
            case "纳米":
                result = UNIT_NANOMETER;
                break;
            case "英寸":
                result = UNIT_INCH;
                break;
            case "英寻":
                result = UNIT_ROAD2;
                break;
            case "英尺":
                result = UNIT_FEET;
                break;
            case "英里":
                result = UNIT_MILE;
                break;
            case "秒差距":
                result = UNIT_PARSEC;
                break;
            case "天文单位":
                result = UNIT_ASTRONOMICAL;
                break;
            case "月球距离":
                result = UNIT_LMD;
                break;
            default:
                break;
        }
        // Converts metres to the target unit, the inverse of the first switch. Units smaller than
        // a metre multiply. Larger ones divide at scale 20, half-up. Light years, parsecs,
        // astronomical units and lunar distances divide with MathContext.DECIMAL128 (34
        // significant digits) instead. That keeps their tiny results precise: 1 m is about
        // 1.06e-16 light years.
        switch (result) {
            case UNIT_FATHOM://            米-->丈
                // This is the reverse of the 1/0.3 factor above: 10 m gives 3 丈.
                bigDecimalM = bigDecimal1.multiply(new BigDecimal(0.3));
                break;
            case UNIT_FEN://            米-->分
                bigDecimalM = bigDecimal1.multiply(new BigDecimal(300));
                break;
            case UNIT_LI://            米-->厘
                bigDecimalM = bigDecimal1.multiply(new BigDecimal(3000));
                break;
            case UNIT_CUN://            米-->寸
                bigDecimalM = bigDecimal1.multiply(new BigDecimal(30));
                break;
            case UNIT_CHI://            米-->尺
                bigDecimalM = bigDecimal1.multiply(new BigDecimal(3));
                break;
            case UNIT_HAO://            米-->毫
                bigDecimalM = bigDecimal1.multiply(new BigDecimal(30000));
                break;
            case UNIT_YARD://            米-->码
                // Example: 1 m ÷ 0.9144 ≈ 1.0936 码.
                bigDecimalM = bigDecimal1.divide(new BigDecimal(0.9144),20, 4);
                break;
            // The metre value is passed through unchanged.
            case UNIT_METER:
                bigDecimalM = bigDecimal1;
                break;
            case UNIT_CHINESE_LI://            米-->里
                bigDecimalM = bigDecimal1.divide(new BigDecimal(500),20, 4);
                break;
            case UNIT_YEAR:
                bigDecimalM = bigDecimal1.divide(new BigDecimal("9.460730472580800E15"), MathContext.DECIMAL128);
                break;
            case UNIT_DECIMETER://            米-->分米
                bigDecimalM=bigDecimal1.multiply(new BigDecimal(10));
                break;
            // 公里 and 千米 both divide by 1000, so 1500 m gives 1.5 in either unit.
            case UNIT_ROAD:
                bigDecimalM=bigDecimal1.divide(new BigDecimal(1000),20, 4);
                break;
            case UNIT_KILOMETER:
                bigDecimalM=bigDecimal1.divide(new BigDecimal(1000),20, 4);
                break;
            case UNIT_CENTIMETER://            米-->厘米
                bigDecimalM=bigDecimal1.multiply(new BigDecimal(100));
                break;
            case UNIT_MICRO:
                bigDecimalM=bigDecimal1.multiply(new BigDecimal("1.0E6"));
                break;
            case UNIT_ROAD1:
                bigDecimalM = bigDecimal1.divide(new BigDecimal(201.168),20, 4);
                break;
            case UNIT_MILLIMETER:
                bigDecimalM=bigDecimal1.multiply(new BigDecimal(1000));
                break;
            case UNIT_NAUTICAL:
                bigDecimalM = bigDecimal1.divide(new BigDecimal(1852),20, 4);
                break;
            case UNIT_ANGSTROM:
                bigDecimalM = bigDecimal1.multiply(new BigDecimal("1.0E12"));
                break;
            case UNIT_NANOMETER:
                bigDecimalM = bigDecimal1.multiply(new BigDecimal("1.0E9"));
                break;
            case UNIT_INCH:
                bigDecimalM = bigDecimal1.divide(new BigDecimal(0.0254),20, 4);
                break;
            case UNIT_ROAD2:
                bigDecimalM = bigDecimal1.divide(new BigDecimal(1.8288),20, 4);
                break;
            case UNIT_FEET:
                bigDecimalM = bigDecimal1.divide(new BigDecimal(0.3048),20, 4);
                break;
            case UNIT_MILE:
                bigDecimalM = bigDecimal1.divide(new BigDecimal(1609.344),20, 4);
                break;
            case UNIT_PARSEC:
                // Dividing by significant digits rather than decimal places keeps tiny results
                // accurate. 1 m in parsecs is about 3.24e-17.
                bigDecimalM = bigDecimal1.divide(new BigDecimal(3.085677581491367E16), MathContext.DECIMAL128);
                break;
            case UNIT_ASTRONOMICAL:
                bigDecimalM = bigDecimal1.divide(new BigDecimal(1.495978707E11), MathContext.DECIMAL128);
                break;
            case UNIT_LMD:
                bigDecimalM = bigDecimal1.divide(new BigDecimal(384401000), MathContext.DECIMAL128);
                break;

            default:
                break;
        }
        // Narrowing to a double keeps about 16 significant digits. Very large or very small
        // magnitudes print in E notation, such as 1.0E-5.
        value2 = String.valueOf(bigDecimalM.doubleValue());
        // A whole-number double prints with a trailing ".0", which is cut off here: 1000.0 becomes
        // 1000. E-notation text such as 1.0E10 does not end in ".0" and is left as is.
        // String.valueOf of a double is at least three characters long, so the substring cannot
        // fail.
        if (value2.substring(value2.length()-2).equals(".0")) {
            value2 = value2.substring(0,value2.length()-2);
        }
    }

    /**
     * 清空方法
     */
    private void clear() {
        // Input and result are reset together, while the units and bigDecimal1 stay as they were.
        // No recomputation is needed, since 0 converts to 0 in every unit.
        value1 = value2 = "0";
        tv_fresh();
    }

    /**
     * 删除方法
     */
    private void delete() {
        // Removing the only character, as in "7", would leave an empty string that new BigDecimal
        // cannot parse, so "0" is put back instead. Removing a trailing point turns "12." into
        // "12", and the result is recomputed from it.
        if (value1.length() != 0) {
            value1 = value1.substring(0, value1.length() - 1);
            if (value1.length() == 0) {
                value1 = "0";
            }
            changeNum();
            tv_fresh();
        }
    }

    //    刷新数据
    private void tv_fresh(){
        // Redraws both values from state only, so callers must update value1 or value2 before
        // calling it.
        tv_value1.setText(value1);
        tv_value2.setText(value2);
    };

    @Override
    public void onClick(View v) {
        // Back, delete and clear always proceed. Digit and point presses are ignored once value1
        // has 20 or more characters, which caps the input length.
        if (v.getId()==R.id.iv_back||v.getId()==R.id.iv_del||v.getId()==R.id.btn_clr||value1.length()<20) {
            TextView btn;
            CharSequence s="";
            // Back and delete are not read as text, since iv_del is an ImageButton rather than a
            // TextView.
            if (!(v.getId()==R.id.iv_del||v.getId()==R.id.iv_back)) {
                btn=((TextView)v);
                s = btn.getText();
            }
            int id = v.getId();
            if (id == R.id.iv_back) {
                finish();
            } else if (id == R.id.btn_clr) {
                clear();
            } else if (id == R.id.iv_del) {
                delete();
            } else {
                // A point is added only when value1 has none. The result is not recomputed here,
                // because "12." and "12" have the same value.
                if (id==R.id.btn_pt){
                    if (value1.indexOf(".")==-1) {
                        value1 = value1 + ".";
                    }
                }else {
                    // A lone "0" is replaced rather than extended, so pressing 5 gives "5", not
                    // "05". "0." no longer equals "0", so "0.5" is built by appending.
                    if (value1.equals("0")) {
                        value1 = s.toString();
                    } else {
                        value1 += s.toString();
                    }
                    changeNum();
                }
                tv_fresh();
            }
        }
    }
    /**
     * unitSymbols and chineseUnitNames are parallel arrays: index i of each describes the same
     * unit, and a spinner position indexes both. Changing the order or length of one needs the
     * same change in the other, and each name needs a case in both switches of changeNum.
     */
    private static final String[] unitSymbols = {"km","m","dm","cm","mm","μm","nm","pm","nmi","mi","fur","ftm","yd","ft","in","gongli","li","zhang","chi","cun","fen","lii","hao","pc","ld","A.U.","ly"};
    private static final String[] chineseUnitNames = {"千米","米","分米","厘米","毫米","微米","纳米","皮米","海里","英里","弗隆","英寻","码","英尺","英寸","公里","里","丈","尺","寸","分","厘","毫","秒差距","月球距离","天文单位","光年"};
}
