package bill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tools.box.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import model.AccountType;
import model.Bill;
import viewmodel.AccountViewModel;

/**
 * Bill of the current year: income, expense and balance of each month that has entries.
 */
public class BillFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill, container, false);
        AccountViewModel viewModel = new ViewModelProvider(requireActivity()).get(AccountViewModel.class);
        view.findViewById(R.id.bill_back).setOnClickListener(v -> requireActivity().finish());

        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        ((TextView) view.findViewById(R.id.year)).setText(year + "年");

        List<Map<String, String>> rows = new ArrayList<>();
        for (int month = 12; month >= 1; month--) {
            List<Bill> bills = viewModel.getBills(String.format(Locale.CHINA, "%s-%02d", year, month));
            if (bills.isEmpty()) continue;
            double income = AccountViewModel.sum(bills, AccountType.INCOME);
            double expend = AccountViewModel.sum(bills, AccountType.EXPENSE);
            Map<String, String> row = new HashMap<>();
            row.put("month", month + "月");
            row.put("income", String.format(Locale.CHINA, "%.2f", income));
            row.put("expend", String.format(Locale.CHINA, "%.2f", expend));
            row.put("sum", String.format(Locale.CHINA, "%.2f", income - expend));
            rows.add(row);
        }
        ((ListView) view.findViewById(R.id.list)).setAdapter(new SimpleAdapter(requireContext(), rows,
                R.layout.item_bill_list_item, new String[]{"month", "income", "expend", "sum"},
                new int[]{R.id.month, R.id.income_sum, R.id.expend_sum, R.id.sum}));
        return view;
    }
}
