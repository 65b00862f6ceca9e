/*
 * Builds the add-entry form from the activity-scoped AccountViewModel. It chooses the title and
 * category list from the account type, read once when the view is created. Saving checks the
 * amount, passes type, category, amount, the date label's text and the note to addBill, then
 * finishes the activity. The date label always holds the yyyy-MM-dd text made by format, and that
 * text is what gets saved.
 */
package bill;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tools.box.R;

import java.util.Calendar;
import java.util.Locale;

import model.AccountType;
import viewmodel.AccountViewModel;

/**
 * Adds one expense or income (the type set on the activity's AccountViewModel): category, amount,
 * date (today unless another is picked) and a note.
 */
public class AddAccountFragment extends Fragment {

    private static final String[] EXPENSE_CLASSIFY = {"餐饮", "交通", "购物", "住房", "娱乐", "其他"};
    private static final String[] INCOME_CLASSIFY = {"工资", "奖金", "理财", "其他"};

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_account, container, false);
        // The view model is scoped to the activity, so this is the same instance that other
        // fragments of that activity get.
        AccountViewModel viewModel = new ViewModelProvider(requireActivity()).get(AccountViewModel.class);
        // The type is read once. Null, or any value other than INCOME, is treated as an expense in
        // the title, the categories and the saved entry.
        AccountType type = viewModel.getAccountType().getValue();

        TextView title = view.findViewById(R.id.title);
        Spinner classify = view.findViewById(R.id.classify);
        EditText count = view.findViewById(R.id.et_count);
        TextView date = view.findViewById(R.id.date);
        EditText remark = view.findViewById(R.id.edit);

        title.setText(type == AccountType.INCOME ? "记收入" : "记支出");
        classify.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                type == AccountType.INCOME ? INCOME_CLASSIFY : EXPENSE_CLASSIFY));

        Calendar today = Calendar.getInstance();
        date.setText(format(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)));
        // The picker always opens on today, even after another date was picked, because it is
        // seeded from the Calendar captured at creation.
        date.setOnClickListener(v -> new DatePickerDialog(requireContext(),
                (picker, year, month, day) -> date.setText(format(year, month, day)),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show());

        view.findViewById(R.id.btn_back).setOnClickListener(v -> requireActivity().finish());
        view.findViewById(R.id.btn_save).setOnClickListener(v -> {
            String text = count.getText().toString().trim();
            // Empty or whitespace-only input stops here; text that Double.parseDouble rejects
            // stops at the next check.
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(getContext(), "请输入金额", Toast.LENGTH_SHORT).show();
                return;
            }
            double amount;
            try {
                amount = Double.parseDouble(text);
            } catch (NumberFormatException e) {
                Toast.makeText(getContext(), "请输入有效的金额", Toast.LENGTH_SHORT).show();
                return;
            }
            // The category is the spinner's current text. The date is whatever the label shows:
            // today's date unless another one was picked.
            viewModel.addBill(type, classify.getSelectedItem().toString(), amount,
                    date.getText().toString(), remark.getText().toString());
            Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
            requireActivity().finish();
        });
        return view;
    }

    /**
     * Calendar and DatePickerDialog give zero-based months, so one is added. Month 0 and day 5
     * become 01 and 05, and the year is padded to four digits.
     */
    private static String format(int year, int month, int day) {
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day);
    }
}
