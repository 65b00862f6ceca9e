/*
 * Starts the joke, soup, brain-teaser and horoscope activities, each with its "name" extra,
 * against the local WebStub server. Answers arrive on background threads. The await helper sleeps,
 * then drains the main looper until a view shows text or a list fills, for at most 20 s. Displayed
 * text is checked against the lines of stubs/com/tools/stub/whyta.txt, which hold pipe-separated
 * kind, text and answer fields ending in a newline.
 */
package com.base.toolslibrary.activity.xiaoyanxiaoyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.toolslibrary.R;
import com.tools.stub.WebStub;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The whyta screens, started as the host would, answered by the stand-in server through OkHttp. */
@RunWith(RobolectricTestRunner.class)
public class XiaoYanXiaoYuTest {
    /**
     * One server start serves every test in the class.
     */
    @BeforeClass
    public static void server() {
        WebStub.start();
    }

    /**
     * Polls up to 400 times, 50 ms apart, which is about 20 s. Each round drains the main looper
     * so callbacks posted from network threads can update the views.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer shown", done.getAsBoolean());
    }

    static String data() throws Exception {
        // The path is relative to the working directory the tests run from.
        return new String(Files.readAllBytes(Paths.get("stubs/com/tools/stub/whyta.txt")), StandardCharsets.UTF_8);
    }

    static <T extends Activity> T start(Class<T> cls, String name) {
        // A null name still adds the extra, with a null value, which is how the brain-teaser
        // screen is started.
        return Robolectric.buildActivity(cls, new Intent().putExtra("name", name)).setup().get();
    }

    @Test
    public void jokeAndSoupShowAnItemFromTheirApi() throws Exception {
        TextView joke = start(JiTangXiaoHuaActivity.class, "随机搞笑文案").findViewById(R.id.neirong_tv);
        await(() -> joke.getText().length() > 0);
        TextView soup = start(JiTangXiaoHuaActivity.class, "每日毒鸡汤").findViewById(R.id.neirong_tv);
        await(() -> soup.getText().length() > 0);
        // A joke line only needs to end in "|" plus the text, while a soup line must start with
        // "soup|". The last assertion shows the two requests hit different entries.
        assertTrue(data().contains("|" + joke.getText() + "\n"));
        assertTrue(data().contains("soup|" + soup.getText() + "\n"));
        assertNotEquals(joke.getText().toString(), soup.getText().toString());
    }

    @Test
    public void brainTeasersListTenWithAnswers() throws Exception {
        RecyclerView list = start(NaoJinJiZhuanWanActivity.class, null).findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals(10, list.getAdapter().getItemCount());
        String quest = ((TextView) list.getChildAt(0).findViewById(R.id.quest_tv)).getText().toString();
        String answer = ((TextView) list.getChildAt(0).findViewById(R.id.result_tv)).getText().toString();
        assertTrue(quest.startsWith("1. "));
        // The first row's question carries a "1. " number, stripped by substring(3), and the
        // answer drops its "答案：" prefix before matching a "teaser|question|answer" line.
        assertTrue(data().contains("teaser|" + quest.substring(3) + "|" + answer.substring("答案：".length()) + "\n"));
    }

    @Test
    public void horoscopeDependsOnTheSignAndAnUnknownSignShowsNothing() throws Exception {
        TextView aries = start(XingZuoYunShiActivity.class, "白羊座").findViewById(R.id.subtitleText);
        await(() -> aries.getText().length() > 0);
        assertTrue(aries.getText().toString().startsWith("白羊座"));
        assertTrue(aries.getText().toString().endsWith("行动力强，适合开始新的计划，注意别太急躁。"));
        TextView pisces = start(XingZuoYunShiActivity.class, "双鱼座").findViewById(R.id.subtitleText);
        await(() -> pisces.getText().length() > 0);
        assertTrue(pisces.getText().toString().endsWith("感受力强，适合艺术创作，少想多做。"));

        TextView unknown = start(XingZuoYunShiActivity.class, "火星座").findViewById(R.id.subtitleText);
        // Nothing ever appears for an unknown sign, so await would fail; a fixed 1 s wait and one
        // idle stand in before the empty text is checked.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", unknown.getText().toString());
    }
}
