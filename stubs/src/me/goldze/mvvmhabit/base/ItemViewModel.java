// Stand-in for ItemViewModel of the mvvmhabit library (me.goldze.mvvmhabit, not served by any registry): a small working replacement.
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/** The model of one list item; it keeps the view model of the page that shows the list. */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
