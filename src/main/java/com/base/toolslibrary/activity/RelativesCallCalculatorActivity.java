/*
 * Computes the kinship title for a chain of relations typed on a keypad. Each relation key appends
 * its button text to chain, and showChain displays the chain joined by "的". The = key passes that
 * text to titleOf and sets showingResult, so the next relation key starts a new chain, while AC
 * and DEL edit the current one. titleOf strips the "的", shortens the chain with REDUCTIONS until
 * no step applies, and looks up what is left in TITLES.
 */
package com.base.toolslibrary.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.RelationKeypad;

/**
 * 亲戚关系计算器：按键输入关系链（如 父的兄），按 = 得出称呼（伯父）。
 */
public class RelativesCallCalculatorActivity extends AppCompatActivity {

    /**
     * Returned by titleOf whenever the reduced chain has no entry in TITLES.
     */
    static final String UNKNOWN = "关系有点远，算不出来";

    /** Titles of the chains after reduction, keyed by the relations without "的". */
    private static final Map<String, String> TITLES = new HashMap<>();

    /** Steps that name the same person by a shorter chain, tried until none applies. */
    private static final String[][] REDUCTIONS = {
            {"父妻", "母"}, {"母夫", "父"}, {"夫妻", ""}, {"妻夫", ""},
            {"兄父", "父"}, {"弟父", "父"}, {"姐父", "父"}, {"妹父", "父"},
            {"兄母", "母"}, {"弟母", "母"}, {"姐母", "母"}, {"妹母", "母"},
            {"兄兄", "兄"}, {"姐姐", "姐"}, {"弟弟", "弟"}, {"妹妹", "妹"},
            {"兄姐", "姐"}, {"姐兄", "兄"}, {"弟妹", "妹"}, {"妹弟", "弟"},
            {"子父", "夫"}, {"女父", "夫"}, {"子母", "妻"}, {"女母", "妻"},
    };

    static {
        // Flat list of key/title pairs: even indexes hold chains of single-character relations and
        // odd indexes their titles. The loop below reads it two at a time, so it must keep an even
        // length.
        String[] table = {
                "父", "父亲", "母", "母亲", "夫", "丈夫", "妻", "妻子", "子", "儿子", "女", "女儿",
                "兄", "哥哥", "弟", "弟弟", "姐", "姐姐", "妹", "妹妹",
                "父父", "爷爷", "父母", "奶奶", "父兄", "伯父", "父弟", "叔叔", "父姐", "姑妈", "父妹", "姑妈",
                "母父", "外公", "母母", "外婆", "母兄", "舅舅", "母弟", "舅舅", "母姐", "姨妈", "母妹", "姨妈",
                "夫父", "公公", "夫母", "婆婆", "夫兄", "大伯子", "夫弟", "小叔子", "夫姐", "大姑子", "夫妹", "小姑子",
                "妻父", "岳父", "妻母", "岳母", "妻兄", "大舅子", "妻弟", "小舅子", "妻姐", "大姨子", "妻妹", "小姨子",
                "子妻", "儿媳", "女夫", "女婿", "子子", "孙子", "子女", "孙女", "女子", "外孙", "女女", "外孙女",
                "兄妻", "嫂子", "弟妻", "弟媳", "姐夫", "姐夫", "妹夫", "妹夫",
                "兄子", "侄子", "兄女", "侄女", "弟子", "侄子", "弟女", "侄女",
                "姐子", "外甥", "姐女", "外甥女", "妹子", "外甥", "妹女", "外甥女",
                "父父父", "曾祖父", "父父母", "曾祖母", "母父父", "外曾祖父", "母父母", "外曾祖母",
                "父兄妻", "伯母", "父弟妻", "婶婶", "父姐夫", "姑父", "父妹夫", "姑父",
                "母兄妻", "舅妈", "母弟妻", "舅妈", "母姐夫", "姨父", "母妹夫", "姨父",
                "子子子", "曾孙", "子子女", "曾孙女",
        };
        for (int i = 0; i < table.length; i += 2) {
            TITLES.put(table[i], table[i + 1]);
        }
    }

    private RelationKeypad binding;
    private final List<String> chain = new ArrayList<>();
    private boolean showingResult = false;

    /**
     * The title of a chain such as "父的兄" (伯父); "自己" when the chain comes back to oneself,
     * UNKNOWN when it has no name here.
     */
    static String titleOf(String input) {
        // Reductions and titles are written without "的", so the separator is removed before any
        // matching.
        String chain = input.replace("的", "");
        boolean reduced = true;
        // Full passes repeat because one replacement can create a new match. Example: "兄兄父"
        // matches 兄父→父 on the first pass and becomes "兄父". The second pass turns that into "父",
        // and the third finds nothing. Every replacement is shorter than what it replaces, so the
        // loop always ends.
        while (reduced) {
            reduced = false;
            for (String[] r : REDUCTIONS) {
                if (chain.contains(r[0])) {
                    chain = chain.replace(r[0], r[1]);
                    reduced = true;
                }
            }
        }
        // An empty chain means 夫妻 or 妻夫 cancelled everything, as in "夫的妻".
        if (chain.isEmpty()) {
            return "自己";
        }
        String title = TITLES.get(chain);
        return title != null ? title : UNKNOWN;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RelationKeypad.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        Button[] keys = {binding.btnFather, binding.btnMother, binding.btnHusband, binding.btnWife, binding.btnSon,
                binding.btnDaughter, binding.btnBro1, binding.btnBro2, binding.btnSister1, binding.btnSister2};
        for (Button key : keys) {
            // The button's own label is the relation added, and titleOf only matches the
            // characters used in TITLES and REDUCTIONS.
            key.setOnClickListener(v -> onKey(key.getText().toString()));
        }
        binding.btnAc.setOnClickListener(v -> {
            chain.clear();
            showChain();
        });
        binding.btnDel.setOnClickListener(v -> {
            if (!chain.isEmpty()) {
                chain.remove(chain.size() - 1);
            }
            showChain();
        });
        binding.btnEqual.setOnClickListener(v -> {
            if (!chain.isEmpty()) {
                // tvCall now shows the title in place of the chain, but chain is kept. A DEL
                // straight after a result therefore removes the last relation of the old chain and
                // shows what remains.
                binding.tvCall.setText(titleOf(TextUtils.join("的", chain)));
                showingResult = true;
            }
        });
    }

    private void onKey(String relation) {
        // A key pressed after a result starts a new chain.
        if (showingResult) {
            chain.clear();
        }
        chain.add(relation);
        showChain();
    }

    private void showChain() {
        // Any redisplay of the chain clears the result flag, so only a relation key pressed right
        // after = starts over.
        showingResult = false;
        binding.tvCall.setText(TextUtils.join("的", chain));
    }
}
