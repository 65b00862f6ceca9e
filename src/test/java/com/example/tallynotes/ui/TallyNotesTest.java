/*
 * Exercises the tally-notes screens through their real buttons and storage. The notebook test
 * writes two notes, checks that an empty note is refused, and counts both notes in a second
 * instance built from the same intent. The bookkeeping test adds, edits and deletes records, then
 * reopens RecordDatabase to check what was stored. The home test checks which activity each menu
 * item starts and that a recreated home page holds one fragment.
 */
package com.example.tallynotes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.example.tallynotes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import db.RecordDatabase;
import model.Record;

@RunWith(RobolectricTestRunner.class)
public class TallyNotesTest {

    /**
     * Each note needs the add button to open the editor before the text is set and saved.
     */
    private static void writeNote(NotebookActivity notebook, String text) {
        notebook.findViewById(R.id.add).performClick();
        ((EditText) notebook.findViewById(R.id.note_content)).setText(text);
        notebook.findViewById(R.id.note_save).performClick();
    }

    @Test
    public void notebookKeepsTwoNotesAcrossARestart() {
        // The same intent, with "isBack" set to true, builds both notebook instances.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotebookActivity.class).putExtra("isBack", true);
        NotebookActivity notebook = Robolectric.buildActivity(NotebookActivity.class, intent).setup().get();
        writeNote(notebook, "买机票");
        writeNote(notebook, "带护照");
        // an empty note is refused
        notebook.findViewById(R.id.add).performClick();
        notebook.findViewById(R.id.note_save).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        notebook.findViewById(R.id.note_back).performClick();

        NotebookActivity again = Robolectric.buildActivity(NotebookActivity.class, intent).setup().get();
        ListView list = again.findViewById(R.id.listview);
        // The second instance reads the two saved notes back from storage. Their order is not
        // asserted, so both items are joined and searched.
        assertEquals(2, list.getAdapter().getCount());
        String all = list.getAdapter().getItem(0).toString() + list.getAdapter().getItem(1);
        assertTrue(all, all.contains("买机票") && all.contains("带护照"));

        again.findViewById(R.id.note_main_back).performClick();
        assertTrue(again.isFinishing());
        // Leaving the list through its back button also sets RESULT_OK.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(again).getResultCode());
    }

    private static void add(ManageActivity manage, int type, String money, String note, int day) {
        manage.findViewById(R.id.manage_add).performClick();
        ((Spinner) manage.findViewById(R.id.sp_type)).setSelection(type);
        ((EditText) manage.findViewById(R.id.et_in_money)).setText(money);
        ((EditText) manage.findViewById(R.id.et_in_state)).setText(note);
        // The date listener takes a zero-based month, so 11 is December and day 10 is stored as
        // "2026-12-10".
        manage.onDateSet(null, 2026, 11, day);
        manage.findViewById(R.id.btn_add).performClick();
    }

    @Test
    public void bookkeepingAddsEditsAndDeletesRecords() {
        ManageActivity manage = Robolectric.buildActivity(ManageActivity.class).setup().get();
        ListView list = manage.findViewById(R.id.lv_record);

        // the amount is checked first
        manage.findViewById(R.id.manage_add).performClick();
        // With no amount entered the add is refused with "请输入金额"; dialog_dis dismisses the dialog.
        manage.findViewById(R.id.btn_add).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        manage.findViewById(R.id.dialog_dis).performClick();

        // Spinner index 0 is the type later read back as "支出".
        add(manage, 0, "35.5", "午饭", 5);
        add(manage, 1, "3000", "工资", 10);
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getAdapter().getCount());
        // newest date first
        assertEquals("2026-12-10", ((Record) list.getAdapter().getItem(0)).getDate());

        // edit the lunch: tap it, change the amount, update
        list.performItemClick(null, 1, 0);
        EditText money = manage.findViewById(R.id.et_in_money);
        assertEquals("35.5", money.getText().toString());
        money.setText("40");
        manage.findViewById(R.id.btn_update).performClick();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // delete the salary with a long press
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the delete posted before its toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        // A separate database handle checks what was stored, not just the adapter: one lunch
        // record of 40.0.
        RecordDatabase db = new RecordDatabase(manage);
        db.open();
        List<Record> kept = db.getAllRecords();
        db.close();
        assertEquals(1, kept.size());
        assertEquals("支出", kept.get(0).getType());
        assertEquals(40.0, kept.get(0).getMoney(), 0.001);
        assertEquals("午饭", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.list_state)).getText().toString());
    }

    @Test
    public void notesHomeOpensTheNotebookAndTheBookkeeping() {
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        home.findViewById(R.id.item_suixin_jilu).performClick();
        assertEquals(NotebookActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.item_today_jizhang).performClick();
        assertEquals(ManageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // a recreated screen (rotation) keeps the one restored home page
        HomepageActivity rotated = Robolectric.buildActivity(HomepageActivity.class).setup().recreate().get();
        assertEquals(1, rotated.getSupportFragmentManager().getFragments().size());
    }
}
