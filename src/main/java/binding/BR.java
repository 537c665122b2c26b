package binding;

/** Ids of the data-binding variables that the bindings set. */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;

    public static final int item = 2;
}
