/*
 * Shows every income and expense record in a list and lets the user add, edit and delete entries
 * in an overlay panel on the same screen. Records are loaded from RecordDatabase into the shared
 * list field, which also backs the RecordAdapter. After each successful database write the same
 * change is made to that list and notifyDataSetChanged is called, instead of reloading from the
 * database. The id field carries the record picked by tapping a row into the update and delete
 * handlers. The database is opened in initData and closed in onStop.
 */
package com.example.tallynotes.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.tallynotes.R;

import java.util.Calendar;
import java.util.List;

import model.Record;
import db.RecordDatabase;
import util.ToastUtils;
import adapter.RecordAdapter;

public class ManageActivity extends AppCompatActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    ImageView back;
    private ListView listView;
    private EditText et_date, et_in_money, et_in_state;
    LinearLayout dialog;
    TextView manage_add, dialog_dis;
    private Spinner sp_type;
    /**
     * Holds the id of the record being edited: it is 0 before any row is tapped, -1 after
     * clearInputs, and the tapped record's id otherwise; update and delete act only when it is
     * positive.
     */
    private int id;
    /**
     * Kept sorted newest first, and its positions match the adapter rows, which the item click
     * handlers rely on.
     */
    List<Record> list;
    private RecordDatabase recordDatabase;
    private RecordAdapter recordAdapter;
    Button btn_add,btn_update,btn_delete;

    private boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage);

        listView = findViewById(R.id.lv_record);
        et_date = findViewById(R.id.et_date);
        sp_type = findViewById(R.id.sp_type);
        et_in_money = findViewById(R.id.et_in_money);
        et_in_state = findViewById(R.id.et_in_state);
        back = findViewById(R.id.manage_back);
        dialog = findViewById(R.id.dialog_add);
        manage_add = findViewById(R.id.manage_add);
        dialog_dis = findViewById(R.id.dialog_dis);
        btn_add=findViewById(R.id.btn_add);
        btn_update=findViewById(R.id.btn_update);
        btn_delete=findViewById(R.id.btn_delete);
        manage_add.setOnClickListener(this);
        et_date.setOnClickListener(this);
        back.setOnClickListener(this);
        dialog_dis.setOnClickListener(this);
        // TYPE_NULL keeps the soft keyboard closed on the date field, so a date can only be
        // entered through the picker that opens on click.
        et_date.setInputType(InputType.TYPE_NULL);
        btn_add.setOnClickListener(this);
        btn_update.setOnClickListener(this);
        btn_delete.setOnClickListener(this);


        // The Done key closes the keyboard and consumes the action; any other action returns false
        // so the default editor handling still runs.
        et_in_money.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });

        et_in_state.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });

        initData();
        dialog.setOnClickListener(v -> {
            if (v.getId() == R.id.dialog_add) {  // 只有点击遮罩层才触发
                hideDialog();
            }
        });

    }

    private void initData() {
        // The database must be open before loadRecords queries it.
        recordDatabase = new RecordDatabase(this);
        recordDatabase.open();
        loadRecords();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideKeyboard();
                // The click position indexes list directly, which is valid because the adapter was
                // built on this same list object.
                Record record = list.get(position);
                // Switching to edit mode first shows the update and delete buttons; filling the
                // inputs also stores the record's id for those buttons.
                setEditMode(true);
                fillRecordToInputs(record);
                showDialog();
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                hideKeyboard();
                new AlertDialog.Builder(ManageActivity.this)
                        .setMessage("是否删除此项？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The record is fetched at the long-pressed position when the user
                                // confirms, and it is removed from the list only if the database
                                // delete returns true; on false nothing changes and no message is
                                // shown.
                                Record deleteRecord = list.get(position);
                                if (recordDatabase.deleteRecord(deleteRecord.getId())) {
                                    list.remove(position);
                                    recordAdapter.notifyDataSetChanged();
                                    ToastUtils.show(ManageActivity.this, "删除成功");
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                // Returning true consumes the long press, so the plain item click does not also
                // open the edit panel.
                return true;
            }
        });
    }

    // 重写返回键的按下事件
    @Override
    public void onBackPressed() {
        // 判断浮动层是否显示
        if (dialog.getVisibility() == View.VISIBLE) {
            // 如果浮动层显示，则隐藏浮动层
            hideDialog();
        } else {
            // 如果浮动层已经隐藏，则执行默认的返回操作
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // This local id is the clicked view's resource id and hides the record-id field inside
        // this method.
        int id = v.getId();
        if (id == R.id.et_date) {
            hideKeyboard();
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH is zero-based, which matches the month argument DatePickerDialog
            // expects, so the picker opens on today's date.
            new DatePickerDialog(this, this, year, month, day).show();
        } else if (id == R.id.btn_add) {
            hideKeyboard();
            addRecord();
        } else if (id == R.id.btn_update) {
            hideKeyboard();
             updateRecord();
        } else if (id == R.id.btn_delete) {
            hideKeyboard();
            confirmDelete();
        } else if (id == R.id.manage_back) {
            hideKeyboard();
            finish();
        } else if (id == R.id.manage_add) {
            hideKeyboard();
            setEditMode(false);  // 进入新增模式
            clearInputs();
            showDialog();
        } else if (id == R.id.dialog_dis) {
            hideDialog();
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The month comes in zero-based, so month 2 becomes "03" and day 7 becomes "07"; padding
        // both to two digits keeps the yyyy-MM-dd text sortable as a plain string.
        String mm = month + 1 < 10 ? "0" + (month + 1) : String.valueOf(month + 1);
        String dd = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
        et_date.setText(String.format(year + "-" + mm + "-" + dd));
    }

    private void loadRecords() {
        // The old list is emptied before the variable is replaced with a fresh list from the
        // database.
        if (list != null) {
            list.clear();
        }
        list = recordDatabase.getAllRecords();
        sortRecordsByDateDescending();
        // A new adapter is created on each load because list now refers to a different object.
        recordAdapter = new RecordAdapter(this, list);
        listView.setAdapter(recordAdapter);
    }

    private void addRecord() {
        if (!validateInput()) return;

        String inputState = et_in_state.getText().toString();
        String selectType = sp_type.getSelectedItem().toString();
        String inputMoney = et_in_money.getText().toString();
        String date = et_date.getText().toString();

        // validateInput has already parsed this text successfully, so no NumberFormatException can
        // arise here.
        double money = Double.parseDouble(inputMoney);

        Record record = new Record();
        record.setMoney(money);
        record.setDate(date);
        record.setType(selectType);
        record.setState(inputState);

        long result = recordDatabase.insertRecord(record);
        // A positive insert result is used as the new row id, so it must be stored on the record
        // before it is added to the list, or a later edit or delete of this row could not find it.
        if (result > 0) {
            record.setId((int) result);  // ✅ 关键：补上 ID
            ToastUtils.show(this, "添加成功！");
            list.add(record);
            // The new record is appended and then the whole list is re-sorted so it lands in its
            // date position.
            sortRecordsByDateDescending();
            recordAdapter.notifyDataSetChanged();
            hideDialog();
        } else {
            ToastUtils.show(this, "添加失败");
        }
    }

    private void updateRecord() {
        if (!validateInput()) return;

        String inputState = et_in_state.getText().toString();
        String selectType = sp_type.getSelectedItem().toString();
        String inputMoney = et_in_money.getText().toString();
        double money = Double.parseDouble(inputMoney);
        String date = et_date.getText().toString();

        // A positive id means a row was tapped; after clearInputs it is -1, so pressing update
        // with no selection only shows a message.
        if (id > 0) {
            boolean result = recordDatabase.updateRecord(id, date, selectType, money, inputState);
            if (result) {
                ToastUtils.show(this, "修改成功");
                // 改本地数据
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == id) {
                        Record record = list.get(i);
                        record.setMoney(money);
                        record.setDate(date);
                        record.setType(selectType);
                        record.setState(inputState);
                        break;
                    }
                }
                sortRecordsByDateDescending();
                recordAdapter.notifyDataSetChanged();
                hideDialog();
            } else {
                ToastUtils.show(this, "修改失败");
            }
        } else {
            ToastUtils.show(this, "请先选择要修改的账目");
        }
    }

    private void confirmDelete() {

        // The same positive-id rule as updateRecord applies, so delete does nothing until a row
        // has been tapped.
        if (id <= 0) {
            ToastUtils.show(this, "请先选择要删除的账目");
            return;
        }

        new AlertDialog.Builder(this)
                .setMessage("是否删除此项？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // id is read when the confirm button is pressed; the panel stays open
                        // until hideDialog, so the field still holds the selected record then.
                        boolean result = recordDatabase.deleteRecord(id);
                        if (result) {
                            ToastUtils.show(ManageActivity.this, "删除成功！");
                            // 从列表中移除
                            list.removeIf(record -> record.getId() == id);
                            recordAdapter.notifyDataSetChanged();
                            hideDialog();
                        } else {
                            ToastUtils.show(ManageActivity.this, "删除失败");
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private boolean validateInput() {
        String inputMoney = et_in_money.getText().toString();
        String inputState = et_in_state.getText().toString();
        String date = et_date.getText().toString();

        // The checks run in this order (amount, note, date, then number format), and the first
        // field that fails gets focus and a toast.
        if (TextUtils.isEmpty(inputMoney)) {
            ToastUtils.show(this, "请输入金额");
            et_in_money.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(inputState)) {
            ToastUtils.show(this, "请输入说明");
            et_in_state.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(date)) {
            ToastUtils.show(this, "请选择日期");
            et_date.requestFocus();
            return false;
        }

        // For example "12.5" passes while "abc" throws and is rejected, so the parses in addRecord
        // and updateRecord cannot fail.
        try {
            Double.parseDouble(inputMoney);
        } catch (NumberFormatException e) {
            ToastUtils.show(this, "请输入有效的金额");
            et_in_money.requestFocus();
            return false;
        }
        return true;
    }

    private void fillRecordToInputs(Record record) {
        // Storing the id here is what lets updateRecord and confirmDelete target this record
        // later.
        id = record.getId();

        et_date.setText(record.getDate());
        et_in_state.setText(record.getState());
        et_in_money.setText(String.valueOf(record.getMoney()));

        String type = record.getType();

        // 自动遍历Spinner的选项，找到并选中对应的类型
        Adapter adapter = sp_type.getAdapter();
        // If no spinner item's text equals the stored type, the loop finishes without changing the
        // current selection.
        for (int i = 0; i < adapter.getCount(); i++) {
            String item = adapter.getItem(i).toString();
            if (item.equals(type)) {
                sp_type.setSelection(i, true); // 设置为选中状态
                break;
            }
        }
    }

    private void clearInputs() {
        et_date.setText("");
        et_in_state.setText("");
        et_in_money.setText("");
        sp_type.setSelection(0); // 类型重置
        id = -1; // 重置当前选中记录ID
    }

    private void showDialog() {
        dialog.setVisibility(View.VISIBLE);
    }

    /**
     * Because clearInputs runs here, closing the panel by cancel, overlay tap, back key or a
     * successful write discards the typed values and resets id to -1.
     */
    private void hideDialog() {
        hideKeyboard();
        dialog.setVisibility(View.GONE);
        clearInputs();
    }

    /**
     * Add mode shows only the add button; edit mode hides it and shows update and delete.
     */
    private void setEditMode(boolean editMode) {
        isEdit = editMode;
        if (editMode) {
            btn_add.setVisibility(View.GONE);
            btn_update.setVisibility(View.VISIBLE);
            btn_delete.setVisibility(View.VISIBLE);
        } else {
            btn_add.setVisibility(View.VISIBLE);
            btn_update.setVisibility(View.GONE);
            btn_delete.setVisibility(View.GONE);
        }
    }

    private static int compareByDateDesc(Record r1, Record r2) {
        // This is a plain string comparison, which gives chronological order only because dates
        // are zero-padded yyyy-MM-dd: "-03-" sorts before "-11-", whereas unpadded "3" would sort
        // after "11". Comparing r2 to r1 puts newer dates first.
        return r2.getDate().compareTo(r1.getDate());
    }

    /**
     * 按照日期从新到旧排序
     */
    private void sortRecordsByDateDescending() {
        if (list == null || list.size() <= 1) return;  // ✅ 如果是 null 或 0 或 1 个，直接不排

        list.sort((r1, r2) -> compareByDateDesc(r1, r2));
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        // Nothing is hidden when no view has focus; clearing focus afterwards also removes the
        // cursor from the field that had it.
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            currentFocus.clearFocus();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This closes the database opened in initData.
        recordDatabase.close();
    }
}
