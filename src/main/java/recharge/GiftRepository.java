/*
 * Reads the recharge_amounts integer array from the application resources into a new list on each
 * getAmounts call. contains checks a value against a fresh copy of that list.
 */
package recharge;

import app.util.AppContext;

import com.welvidor.natives.ivp.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The recharge amounts (yuan) that the recharge pages offer, from the recharge_amounts array.
 */
public class GiftRepository {
    private static final GiftRepository INSTANCE = new GiftRepository();

    public static GiftRepository getInstance() {
        return INSTANCE;
    }

    public static List<Integer> getAmounts() {
        List<Integer> amounts = new ArrayList<>();
        for (int amount : AppContext.getApplication().getResources().getIntArray(R.array.recharge_amounts)) {
            amounts.add(amount);
        }
        return amounts;
    }

    public boolean contains(int amount) {
        // The int is boxed to Integer and List.contains compares by value, so contains(100) is
        // true whenever the array holds 100.
        return getAmounts().contains(amount);
    }
}
