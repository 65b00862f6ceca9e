/*
 * Tests the bookkeeping screens end to end. Bills entered on AddAccountActivity are saved, then
 * read back by the monthly totals and list on AccountMainActivity and by the month calendar on
 * BillActivity. The stored bills persist across activities within one test. Each test has its own
 * Application, so the statically cached ViewModel factory is cleared before every test. The last
 * test checks that the tips, policy and about screens show their content and finish on their back
 * buttons.
 */
package com.ralterix.bc.accounts.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.ralterix.bc.accounts.me.AboutToolActivity;
import com.ralterix.bc.accounts.me.PolicyActivity;
import com.ralterix.bc.accounts.utils.calendar.month.MonthCalendarView;
import com.tools.box.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AccountBookTest {

    @Before
    public void forgetTheFactoryOfAnEarlierTest() throws Exception {
        // AndroidViewModelFactory keeps the first Application it saw in a static field; each
        // test has its own Application (and data directory).
        java.lang.reflect.Field instance = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Reads the current text of the view with this id, which must be a TextView or the cast
     * throws.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Opens AddAccountActivity with viewType 0, which expects the expense title, or any other
     * value, which expects the income title. It fills in the amount and remark, saves, and asserts
     * the success toast and that the screen closes. Callers rely on the bill being stored
     * afterwards.
     */
    private static void addBill(int viewType, String amount, String remark) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAccountActivity.class).putExtra("viewType", viewType);
        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class, intent).setup().get();
        assertEquals(viewType == 0 ? "记支出" : "记收入", text(add, R.id.title));
        ((EditText) add.findViewById(R.id.et_count)).setText(amount);
        ((EditText) add.findViewById(R.id.edit)).setText(remark);
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }

    @Test
    public void twoBillsShowInTheHomeMonthListWithTheirTotals() {
        // With no viewType extra and no amount typed, saving is refused with the enter-amount
        // toast, so nothing is stored before the two real bills.
        Intent empty = new Intent(RuntimeEnvironment.getApplication(), AddAccountActivity.class);
        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class, empty).setup().get();
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());

        addBill(0, "25.5", "午饭");
        addBill(1, "100", "奖金");

        // A fresh main screen reads the two stored bills: 25.5 spent and 100 earned show as 100.00
        // income and 25.50 expense, both formatted to two decimals.
        AccountMainActivity main = Robolectric.buildActivity(AccountMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100.00", text(main, R.id.income_sum));
        assertEquals("25.50", text(main, R.id.expend_sum));

        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertEquals(5, list.getAdapter().getItemCount()); // head, today, two bills, foot
        // The list is measured and laid out by hand at 1080x2000 so that bound view holders exist
        // to inspect.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        View bill = list.findViewHolderForAdapterPosition(2).itemView;
        String sum = ((TextView) bill.findViewById(R.id.account_sum)).getText().toString();
        // Position 2 is the first bill row after the head and today rows, and either bill may come
        // first, so either signed amount passes.
        assertTrue(sum, sum.equals("+100.00") || sum.equals("-25.50"));

        main.findViewById(R.id.bill_tv).performClick();
        // Only the intent started by the bill entry is checked; BillActivity itself is not built
        // here.
        assertEquals(BillActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void billCalendarShowsTheMonthWithWeekNamesAndTheDaysBills() {
        addBill(0, "12", "地铁");
        // One bill of 12 today gives the selected day one row in the schedule list, so the
        // no-bills placeholder is hidden.
        BillActivity bills = Robolectric.buildActivity(BillActivity.class).setup().get();
        MonthCalendarView month = bills.findViewById(R.id.mcvCalendar);
        // Child 0 of the month view is the row of seven week names, from 日 to 六, and the day rows
        // follow from child 1.
        LinearLayout weekNames = (LinearLayout) month.getChildAt(0);
        assertEquals(7, weekNames.getChildCount());
        assertEquals("日", ((TextView) weekNames.getChildAt(0)).getText().toString());
        assertEquals("六", ((TextView) weekNames.getChildAt(6)).getText().toString());
        Calendar now = Calendar.getInstance();
        // The expected title is the year followed by the zero-padded month, taken from the
        // calendar at run time.
        assertEquals(String.format("%d年%02d月", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1), text(bills, R.id.data_title));
        assertEquals(1, ((RecyclerView) bills.findViewById(R.id.rvScheduleList)).getAdapter().getItemCount());
        assertEquals(View.GONE, bills.findViewById(R.id.rlNoTask).getVisibility());

        // another day of the month has no bills
        int other = now.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;
        // Day 2 is chosen when today is the 1st, so the clicked day always differs from the day
        // that holds the bill.
        findDay(month, String.valueOf(other)).performClick();
        assertEquals(0, ((RecyclerView) bills.findViewById(R.id.rvScheduleList)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, bills.findViewById(R.id.rlNoTask).getVisibility());
    }

    /**
     * Scans every row after the week-name row, cell by cell, and returns the first cell whose text
     * equals day. It throws an AssertionError if none matches.
     */
    private static View findDay(ViewGroup month, String day) {
        for (int r = 1; r < month.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) month.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                TextView cell = (TextView) row.getChildAt(c);
                if (cell.getText().toString().equals(day)) return cell;
            }
        }
        throw new AssertionError("no day " + day);
    }

    @Test
    public void tipsPolicyAndAboutPagesOpen() {
        // The back button on the tips screen finishes it.
        EditorPicTipsActivity tips = Robolectric.buildActivity(EditorPicTipsActivity.class).setup().get();
        tips.findViewById(R.id.tips_back).performClick();
        assertTrue(tips.isFinishing());

        // PolicyActivity takes its title from the TITLE extra and the URL to load from the CONTENT
        // extra. about:blank keeps the load local.
        Intent policyIntent = new Intent(RuntimeEnvironment.getApplication(), PolicyActivity.class)
                .putExtra("TITLE", "隐私政策").putExtra("CONTENT", "about:blank");
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, policyIntent).setup().get();
        assertEquals("隐私政策", text(policy, R.id.title_tv));
        assertEquals("about:blank", shadowOf((android.webkit.WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl());
        policy.findViewById(R.id.back).performClick();
        assertTrue(policy.isFinishing());

        AboutToolActivity about = Robolectric.buildActivity(AboutToolActivity.class).setup().get();
        assertEquals("关于我们", text(about, R.id.title_tv));
        // Only the V prefix of the version label is checked, so any version name passes.
        assertTrue(text(about, R.id.versionTv).startsWith("V"));
        about.findViewById(R.id.backIv).performClick();
        assertTrue(about.isFinishing());
    }
}
