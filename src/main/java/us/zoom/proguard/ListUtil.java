/*
 * Returns a new ArrayList of the given strings in order, or an empty list for null input.
 */
package us.zoom.proguard;

import java.util.ArrayList;
import java.util.List;

public class ListUtil {
    public static ArrayList<String> copyList(List<String> list) {
        ArrayList<String> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        result.addAll(list);
        return result;
    }
}
