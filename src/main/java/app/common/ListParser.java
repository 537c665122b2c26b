package app.common;

import java.util.ArrayList;

public class ListParser {
    /**
     * Splits a list of badge ids such as "3,7,12". The rich level, when above 0, leads the list
     * as the level badge; blank or non-numeric entries are skipped.
     */
    public static ArrayList<Integer> parseList(String ids, String separator, int richLevel) {
        ArrayList<Integer> list = new ArrayList<>();
        if (richLevel > 0) {
            list.add(richLevel);
        }
        if (ids == null || ids.isEmpty()) {
            return list;
        }
        for (String id : ids.split(java.util.regex.Pattern.quote(separator))) {
            try {
                list.add(Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                // skipped
            }
        }
        return list;
    }
}
