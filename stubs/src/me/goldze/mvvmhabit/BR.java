// Stand-in for BR of the mvvmhabit library (me.goldze.mvvmhabit, not served by any registry): a small working replacement.
package me.goldze.mvvmhabit;

/**
 * Binding variable ids. Data binding numbers the variables of the app and its libraries together,
 * so viewModel has the same id as library.keystore.BR.viewModel, which the app's bindings check.
 */
public class BR {
    public static final int viewModel = 2;
}
