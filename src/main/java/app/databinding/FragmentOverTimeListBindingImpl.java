/*
 * Concrete binding for fragment_over_time_list. It maps the layout's views into a ten-slot array
 * using the id table below, passes nine of them to the base-class fields, and keeps slot 0 as the
 * LinearLayout root. It has no variables or observed fields, so its dirty flag only tracks whether
 * a rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tools.box.R;

@SuppressWarnings("unchecked")
public class FragmentOverTimeListBindingImpl extends FragmentOverTimeListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array built by mapBindings. Slot 0 is the root, so nine
        // ids plus the root give the size of 10 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_account, 1);
        sViewsWithIds.put(R.id.data_title, 2);
        sViewsWithIds.put(R.id.slSchedule, 3);
        sViewsWithIds.put(R.id.rlMonthCalendar, 4);
        sViewsWithIds.put(R.id.mcvCalendar, 5);
        sViewsWithIds.put(R.id.wcvCalendar, 6);
        sViewsWithIds.put(R.id.rlScheduleList, 7);
        sViewsWithIds.put(R.id.rvScheduleList, 8);
        sViewsWithIds.put(R.id.rlNoTask, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FragmentOverTimeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOverTimeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's argument order differs from the slot order, so each argument
        // picks its slot by id. For example, monthCalendar takes slot 5 (mcvCalendar),
        // monthCalendarLayout takes slot 4 (rlMonthCalendar), and scheduleLayout takes slot 3
        // (slSchedule).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.ralterix.bc.accounts.utils.calendar.month.MonthCalendarView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.ralterix.bc.accounts.utils.calendar.schedule.ScheduleRecyclerView) bindings[8]
            , (com.ralterix.bc.accounts.utils.calendar.schedule.ScheduleLayout) bindings[3]
            , (com.ralterix.bc.accounts.utils.calendar.week.WeekCalendarView) bindings[6]
            );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag to 1 makes hasPendingBindings return true until the requested
            // rebind runs executeBindings.
            mDirtyFlags = 0b1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId by returning true, and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0b0;
        }
    }
}
