/*
 * Declares nine view fields for the fragment_over_time_list layout, plus the static entry points
 * that inflate it. A subclass fills every field once, in the constructor. inflate passes the
 * default component to inflateWithComponent. That method inflates the layout with no parent and
 * without attaching it, so the caller must add the root to a container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.box.R;
import com.ralterix.bc.accounts.utils.calendar.month.MonthCalendarView;
import com.ralterix.bc.accounts.utils.calendar.schedule.ScheduleLayout;
import com.ralterix.bc.accounts.utils.calendar.schedule.ScheduleRecyclerView;
import com.ralterix.bc.accounts.utils.calendar.week.WeekCalendarView;

public abstract class FragmentOverTimeListBinding extends ViewDataBinding {
  /**
   * These fields hold whatever views the subclass passes in. In the Impl here, backIcon comes from
   * the add_account id and titleText from the data_title id.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MonthCalendarView monthCalendar;

  @NonNull
  public final RelativeLayout monthCalendarLayout;

  @NonNull
  public final RelativeLayout noTaskLayout;

  @NonNull
  public final RelativeLayout scheduleListLayout;

  @NonNull
  public final ScheduleRecyclerView scheduleRecyclerView;

  @NonNull
  public final ScheduleLayout scheduleLayout;

  @NonNull
  public final WeekCalendarView weekCalendar;

  /**
   * The view arguments must arrive in exactly this order. The subclass reorders its mapped array
   * to match, and swapping two arguments of the same type would still compile while silently
   * putting a view in the wrong field.
   */
  protected FragmentOverTimeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, TextView titleText, MonthCalendarView monthCalendar,
      RelativeLayout monthCalendarLayout, RelativeLayout noTaskLayout,
      RelativeLayout scheduleListLayout, ScheduleRecyclerView scheduleRecyclerView,
      ScheduleLayout scheduleLayout, WeekCalendarView weekCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.monthCalendar = monthCalendar;
    this.monthCalendarLayout = monthCalendarLayout;
    this.noTaskLayout = noTaskLayout;
    this.scheduleListLayout = scheduleListLayout;
    this.scheduleRecyclerView = scheduleRecyclerView;
    this.scheduleLayout = scheduleLayout;
    this.weekCalendar = weekCalendar;
  }

  @NonNull
  public static FragmentOverTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOverTimeListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the root gets no layout params from a parent
    // and is not added to any view.
    return ViewDataBinding.<FragmentOverTimeListBinding>inflateInternal(inflater, R.layout.fragment_over_time_list, null, false, component);
  }
}
