/*
 * Shows the current month's account entries. onResume fetches the month's bills from an
 * activity-scoped AccountViewModel, fills the header totals, and flattens the bills into one row
 * list: a head marker, a date string before each run of bills with that date, the bills
 * themselves, and a foot marker. MonthAdapter picks a layout from each row's class, and for date
 * rows it totals that day by scanning the bill list passed alongside the rows. The list is rebuilt
 * on every resume, so returning from AddAccountActivity or BillActivity shows fresh data.
 */
package home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.accounts.ui.AddAccountActivity;
import com.ralterix.bc.accounts.ui.BillActivity;
import com.tools.box.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.databinding.MonthDetailsListFootBinding;
import app.databinding.MonthDetailsListHeadBinding;
import app.databinding.MonthDetailsListItemMonthBinding;
import app.databinding.MonthDetailsListItemMonthListItemBinding;
import app.databinding.MonthTotalsBinding;
import model.AccountType;
import model.Bill;
import viewmodel.AccountViewModel;

/**
 * Account book home: the month's income and expense totals, then the month's entries grouped
 * by day (a day row with its totals, followed by its entries).
 */
public class HomeFragment extends Fragment {

    /**
     * HEAD and FOOT go into the row list as Integer values, and getItemViewType returns them
     * unchanged, so all four constants must stay distinct.
     */
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_DAY = 1;
    private static final int TYPE_BILL = 2;
    private static final int TYPE_FOOT = 3;

    private AccountViewModel viewModel;
    private MonthTotalsBinding totals;
    /**
     * The adapter is created with the fragment and reused whenever onCreateView builds a new view.
     */
    private final MonthAdapter adapter = new MonthAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trend, container, false);
        // The ViewModel is scoped to the activity, so fragments of the same activity share one
        // AccountViewModel instance.
        viewModel = new ViewModelProvider(requireActivity()).get(AccountViewModel.class);
        totals = MonthTotalsBinding.bind(view.findViewById(R.id.header_layout));
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // The viewType extra is 0 from expend_tv and 1 from income_tv.
        view.findViewById(R.id.expend_tv).setOnClickListener(v -> openAdd(0));
        view.findViewById(R.id.income_tv).setOnClickListener(v -> openAdd(1));
        view.findViewById(R.id.bill_tv).setOnClickListener(v -> startActivity(new Intent(getContext(), BillActivity.class)));
        return view;
    }

    private void openAdd(int viewType) {
        Intent intent = new Intent(getContext(), AddAccountActivity.class);
        intent.putExtra("viewType", viewType);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        Date now = new Date();
        // The yyyy-MM key selects the month passed to getBills; Locale.CHINA fixes the digits used
        // in both date formats.
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(now);
        List<Bill> bills = viewModel.getBills(month);
        totals.monthText.setText(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(now));
        totals.incomeSumText.setText(money(AccountViewModel.sum(bills, AccountType.INCOME)));
        totals.expendSumText.setText(money(AccountViewModel.sum(bills, AccountType.EXPENSE)));

        List<Object> rows = new ArrayList<>();
        rows.add(TYPE_HEAD);
        // day starts as null, so the first bill always opens a group. Bills sharing a date form
        // one group only if getBills returns them next to each other. For example, dates d1, d1,
        // d2 give seven rows: head, d1, bill, bill, d2, bill, foot.
        String day = null;
        for (Bill bill : bills) {
            if (!bill.getDate().equals(day)) {
                day = bill.getDate();
                rows.add(day);
            }
            rows.add(bill);
        }
        rows.add(TYPE_FOOT);
        adapter.setRows(rows, bills);
    }

    private static String money(double value) {
        // Formats to two decimals; for example, 12.5 gives 12.50.
        return String.format(Locale.CHINA, "%.2f", value);
    }

    private static class Holder extends RecyclerView.ViewHolder {
        /**
         * The binding is typed as Object, and onBindViewHolder tells the row kinds apart with
         * instanceof on it.
         */
        final Object binding;

        Holder(View itemView, Object binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    private static class MonthAdapter extends RecyclerView.Adapter<Holder> {
        private List<Object> rows = new ArrayList<>();
        private List<Bill> bills = new ArrayList<>();

        void setRows(List<Object> rows, List<Bill> bills) {
            this.rows = rows;
            this.bills = bills;
            // Rebinds every row, because each resume replaces the whole list.
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            Object row = rows.get(position);
            if (row instanceof Bill) return TYPE_BILL;
            if (row instanceof String) return TYPE_DAY;
            // Anything that is neither a Bill nor a String must be an Integer view type; any other
            // class throws ClassCastException.
            return (Integer) row;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case TYPE_HEAD: {
                    MonthDetailsListHeadBinding b = MonthDetailsListHeadBinding.inflate(inflater, parent, false);
                    return new Holder(b.getRoot(), b);
                }
                case TYPE_DAY: {
                    MonthDetailsListItemMonthBinding b = MonthDetailsListItemMonthBinding.inflate(inflater, parent, false);
                    return new Holder(b.getRoot(), b);
                }
                case TYPE_BILL: {
                    MonthDetailsListItemMonthListItemBinding b = MonthDetailsListItemMonthListItemBinding.inflate(inflater, parent, false);
                    return new Holder(b.getRoot(), b);
                }
                // TYPE_FOOT and any unexpected view type both land here.
                default: {
                    MonthDetailsListFootBinding b = MonthDetailsListFootBinding.inflate(inflater, parent, false);
                    return new Holder(b.getRoot(), b);
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Object row = rows.get(position);
            // Head and foot rows match neither branch, so they keep their inflated layout contents
            // unchanged.
            if (holder.binding instanceof MonthDetailsListItemMonthBinding) {
                String day = (String) row;
                // Each day row scans the full month list, so binding cost grows with the number of
                // bills times the number of day rows bound.
                List<Bill> ofDay = new ArrayList<>();
                for (Bill bill : bills) {
                    if (bill.getDate().equals(day)) ofDay.add(bill);
                }
                MonthDetailsListItemMonthBinding b = (MonthDetailsListItemMonthBinding) holder.binding;
                b.dateText.setText(day);
                b.incomeSubjectText.setText("收入");
                b.incomeSumText.setText(money(AccountViewModel.sum(ofDay, AccountType.INCOME)));
                b.expendSubjectText.setText("支出");
                b.expendSumText.setText(money(AccountViewModel.sum(ofDay, AccountType.EXPENSE)));
            } else if (holder.binding instanceof MonthDetailsListItemMonthListItemBinding) {
                Bill bill = (Bill) row;
                MonthDetailsListItemMonthListItemBinding b = (MonthDetailsListItemMonthListItemBinding) holder.binding;
                b.titleText.setText(bill.getClassify());
                b.dateText.setText(bill.getRemark());
                // Income gets a plus sign and every other type a minus; for example, an expense of
                // 8 shows -8.00.
                b.accountSumText.setText((bill.getType() == AccountType.INCOME ? "+" : "-") + money(bill.getAmount()));
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
