/*
 * Opens picker dialogs for age, birthday, height and occupation and hands the chosen value to a
 * callback supplied by the caller. Each show method builds its option list or date range and
 * creates a picker whose listener forwards to a matching static handler. It then fills the picker
 * and shows it. The handlers map the picker's column indices back into the same list the show
 * method built, so the list given to setPicker and the list captured by the listener must stay
 * identical.
 */
package app.profile;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import app.util.ProfileDataHelper;

import android.content.Context;
import android.view.View;

import com.welvidor.ivp.core.data.OccupationBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.ranges.IntRange;

import kotlin.collections.CollectionsKt;

public final class PickerDialogsKt {
    
    
    
    public static final void showAgePicker(@NotNull Context context, @NotNull final Function1<? super Integer, Unit> onSelected) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        // Inclusive range, so the list holds 33 ages from 18 to 50, and index i maps to age 18 +
        // i.
        final List list = CollectionsKt.toList(new IntRange(18, 50));
        
        // setSelectOptions(7) preselects index 7, which is age 25. The listener forwards the
        // first-column index to onAgeSelected, which reads the same list.
        OptionsPickerView picker = new OptionsPickerBuilder(context, (int option1, int option2, int option3, View view) -> PickerDialogsKt.onAgeSelected(onSelected, list, option1, option2, option3, view)).setCyclic(false, false, false)
            .setSelectOptions(7).build();
        picker.setPicker(list);
        picker.show();
    }
    
    /**
     * onSelected receives the picked date. onClick, when non-null, runs only when the cancel
     * button is pressed.
     */
    public static final void showBirthdayPicker(@NotNull Context context, @NotNull Function1<? super Date, Unit> onSelected, @Nullable Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        
        // Selectable birthdays run from 80 to 18 years ago; 18 years ago is preselected.
        Calendar instance = Calendar.getInstance();
        Calendar instance2 = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so both bounds keep today's
        // month and day and shift only the year.
        instance2.set(instance.get(1) - 80, instance.get(2), instance.get(5));
        Calendar instance3 = Calendar.getInstance();
        instance3.set(instance.get(1) - 18, instance.get(2), instance.get(5));
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, (date, view) -> PickerDialogsKt.onBirthdaySelected(onSelected, date, view));
        
        
        
        // Only the first three of the six columns are enabled, with unit labels for year, month
        // and day. Cyclic scrolling is off, so the wheels stop at the range ends.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false}).isCyclic(false).setRangDate(instance2, instance3).setDate(instance3)
            .setLabels("年", "月", "日", "", "", "").addOnCancelClickListener(view -> PickerDialogsKt.onBirthdayConfirmed(onClick, view)).build().show();
        
        
    }

    /**
     * Default-argument bridge: bit 4 of mask marks the third parameter as omitted, so onClick
     * becomes null. obj is ignored.
     */
    public static void showBirthdayPicker$default(Context context, Function1 onSelected, Function0 onClick, int mask, Object obj) {
        if ((mask & 4) != 0) {
            onClick = null;
        }
        showBirthdayPicker(context, onSelected, onClick);
    }
    
    
    
public static final void showHeightPicker(@NotNull Context context, @NotNull final Function1<? super Integer, Unit> onSelected) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        // Inclusive range of 51 heights, from 150 to 200, labelled in centimetres by the picker
        // below.
        final List list = CollectionsKt.toList(new IntRange(150, 200));
        
        
        // Index 15 is preselected, which is 165. The selected first-column index goes to
        // onHeightSelected.
        OptionsPickerView picker = new OptionsPickerBuilder(context, (int option1, int option2, int option3, View view) -> PickerDialogsKt.onHeightSelected(onSelected, list, option1, option2, option3, view)).setCyclic(false, false, false)
            .setSelectOptions(15).setLabels("cm", "", "").build();
    picker.setPicker(list);
        picker.show();
    }

    
    public static final void showOccupationPicker(@NotNull Context context, @NotNull ProfileDataHelper jsonHelper, @NotNull final Function1<? super String, Unit> onSelected) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(jsonHelper, "jsonHelper");
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        // Categories form the first column. Jobs must be a list of per-category ArrayLists in the
        // same order, because onOccupationSelected casts each entry to ArrayList and indexes it by
        // the second column.
        List<OccupationBean> categories = jsonHelper.getOccupations();
        // Throws if the helper returns null for either list.
        Intrinsics.checkNotNullExpressionValue(categories, "jsonHelper.occupationItems1");
        final List jobs = jsonHelper.getOccupationNames();
        Intrinsics.checkNotNullExpressionValue(jobs, "jsonHelper.occupationItems2");
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, (int option1, int option2, int option3, View view) -> PickerDialogsKt.onOccupationSelected(onSelected, jobs, option1, option2, option3, view)).setCyclic(false, false, false)
            .build();
        pickerView.setPicker(categories, jobs);
    pickerView.show();
    }

    
    /**
     * Maps the first-column index straight back to the age list. option2, option3 and view are
     * unused because the picker has a single column.
     */
    public static final void onAgeSelected(Function1 onSelected, List list, int option1, int option2, int option3, View view) {
        Intrinsics.checkNotNullParameter(onSelected, "$onSelected");
        Intrinsics.checkNotNullParameter(list, "$ageList");
        onSelected.invoke(list.get(option1));
    }

    
    /**
     * Forwards the picked date unchanged. The null check throws if the picker ever reports no
     * date.
     */
    public static final void onBirthdaySelected(Function1 onSelected, Date date, View view) {
        Intrinsics.checkNotNullParameter(onSelected, "$onSelected");
        Intrinsics.checkNotNullExpressionValue(date, "date");
        onSelected.invoke(date);
    }

    
    /**
     * Runs the optional callback from the cancel button. A null onClick makes cancel a no-op.
     */
    public static final void onBirthdayConfirmed(Function0 onClick, View view) {
        if (onClick != null) {
            onClick.invoke();
        }
    }

    
    /**
     * Same index mapping as onAgeSelected, applied to the height list.
     */
    public static final void onHeightSelected(Function1 onSelected, List list, int option1, int option2, int option3, View view) {
        Intrinsics.checkNotNullParameter(onSelected, "$onSelected");
        Intrinsics.checkNotNullParameter(list, "$heightList");
        onSelected.invoke(list.get(option1));
    }

    
    /**
     * Reads jobs[option1][option2]. For example, option1 2 and option2 0 give the first job of the
     * third category. If the two lists are out of step, this raises IndexOutOfBoundsException or
     * ClassCastException.
     */
    public static final void onOccupationSelected(Function1 onSelected, List list, int option1, int option2, int option3, View view) {
        Intrinsics.checkNotNullParameter(onSelected, "$onSelected");
        Intrinsics.checkNotNullParameter(list, "$jobList");
        Object opt = ((ArrayList) list.get(option1)).get(option2);
        Intrinsics.checkNotNullExpressionValue(opt, "jobList[options1][options2]");
        onSelected.invoke(opt);
    }
}
