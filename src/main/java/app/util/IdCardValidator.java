/*
 * Validates an ID number string by digit pattern, two-digit region prefix and birth date,
 * accepting 15- and 18-character forms; isValidBirthDate also works alone on yyyyMMdd text.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IdCardValidator {
    public static final boolean isValidIdCard(@NotNull String idString) {
        Intrinsics.checkNotNullParameter(idString, "idString");
        String idCardRegex = "^[1-9]\\d{14}";
        String idCardRegex2 = "^[1-9]\\d{16}[\\d,xX]$";
        Pattern idPattern = Pattern.compile(idCardRegex);
        Pattern idPattern2 = Pattern.compile(idCardRegex2);
        Matcher matcher = idPattern.matcher(idString);
        Matcher matcher2 = idPattern2.matcher(idString);
        // The first pattern has no end anchor, so any string opening with fifteen digits passes
        // here; lengths other than 15 or 18 then fall to the switch default and fail.
        if (!matcher.find() && !matcher2.find()) {
            AppLog.e("regex not match");
            return false;
        }
        String provinces = "11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,50,51,52,53,54,61,62,63,64,65,71,81,82,91";
        String prov = idString.substring(0, 2);
        // Each listed code is two digits between commas, so only a whole listed code can match
        // this substring test.
        if (!StringsKt.contains(provinces, prov, false)) {
            AppLog.e("province not match");
            return false;
        }
        switch (idString.length()) {
            case 15:
                String birthDate = idString.substring(6, 12);
                // The 15-character form holds a two-digit year, so "19" is prefixed to make the
                // eight digits yyyyMMdd expects.
                return isValidBirthDate("19" + birthDate);
            case 18:
                String birthDate2 = idString.substring(6, 14);
                return isValidBirthDate(birthDate2);
            default:
                return false;
        }
    }

    public static final boolean isValidBirthDate(@NotNull String birth) {
        Intrinsics.checkNotNullParameter(birth, "birth");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        try {
            Date date;
            if ((date = sdf.parse(birth)) == null) {
                return false;
            }
            // Re-formatting and comparing rejects dates the lenient parser rolls over, such as day
            // 31 of a 30-day month, and any trailing text that parse ignored.
            if (Intrinsics.areEqual(sdf.format(date), birth)) {
                Date curr = new Date();
                // Future dates fail; the current day passes.
                return !date.after(curr);
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }
}
