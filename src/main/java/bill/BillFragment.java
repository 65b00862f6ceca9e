/*
 * Shows one day's entries under a month calendar. Each date tap on monthCalendar runs showDay,
 * which updates the title and moves weekCalendar to that day. It then replaces dayBills with the
 * view model's entries for that yyyy-MM-dd key, refreshes the list and shows the empty note when
 * there are none. showDay also runs once at creation for the calendar's selected day. DayAdapter
 * reads dayBills directly, so any change to that list needs an adapter refresh.
 */
package bill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.box.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.databinding.FragmentOverTimeListBinding;
import app.databinding.FragmentOverTimeListBindingImpl;
import app.databinding.MonthDetailsListItemMonthListItemBinding;
import model.AccountType;
import model.Bill;
import viewmodel.AccountViewModel;

/**
 * Bill calendar (fragment_over_time_list): the month with its week names, the selected day's
 * week, and the entries of the selected day below, or a note when there are none.
 */
public class BillFragment extends Fragment {

    private FragmentOverTimeListBinding binding;
    private AccountViewModel viewModel;
    private final List<Bill> dayBills = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new FragmentOverTimeListBindingImpl(null,
                inflater.inflate(R.layout.fragment_over_time_list, container, false));
        viewModel = new ViewModelProvider(requireActivity()).get(AccountViewModel.class);
        binding.backIcon.setOnClickListener(v -> requireActivity().finish());
        binding.scheduleRecyclerView.setAdapter(new DayAdapter());
        // The date listener reuses showDay, taking the year, month and day it reports.
        binding.monthCalendar.setOnDateClickListener(this::showDay);
        // This first call shows the selected day when the screen opens. It must come after
        // setAdapter, because showDay notifies the adapter, and getAdapter would otherwise return
        // null.
        showDay(binding.monthCalendar.getYear(), binding.monthCalendar.getMonth(), binding.monthCalendar.getSelectedDay());
        return binding.getRoot();
    }

    private void showDay(int year, int month, int day) {
        // month is zero-based here, as the +1 shows: month 2 prints as 03.
        binding.titleText.setText(String.format(Locale.CHINA, "%d年%02d月", year, month + 1));
        binding.weekCalendar.setDate(year, month, day);
        dayBills.clear();
        // Builds the same zero-padded yyyy-MM-dd text that AddAccountFragment saves as the date.
        // For example, month 0 and day 5 become -01-05 after the year.
        dayBills.addAll(viewModel.getBills(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day)));
        // The whole list is refreshed because dayBills was replaced entirely.
        binding.scheduleRecyclerView.getAdapter().notifyDataSetChanged();
        binding.noTaskLayout.setVisibility(dayBills.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final MonthDetailsListItemMonthListItemBinding row;

        Holder(MonthDetailsListItemMonthListItemBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }

    private class DayAdapter extends RecyclerView.Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(MonthDetailsListItemMonthListItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Bill bill = dayBills.get(position);
            holder.row.titleText.setText(bill.getClassify());
            // The row's dateText field shows the note, not the date.
            holder.row.dateText.setText(bill.getRemark());
            // Income gets a plus sign and every other type a minus, and the amount is printed with
            // two decimals. For example, 12.5 prints as 12.50.
            holder.row.accountSumText.setText((bill.getType() == AccountType.INCOME ? "+" : "-")
                    + String.format(Locale.CHINA, "%.2f", bill.getAmount()));
        }

        @Override
        public int getItemCount() {
            return dayBills.size();
        }
    }
}
