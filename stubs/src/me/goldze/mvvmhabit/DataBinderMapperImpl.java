// Stand-in for the data-binding mapper of the mvvmhabit library (me.goldze.mvvmhabit, not served by any registry): a small working replacement.
package me.goldze.mvvmhabit;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The stand-in library has no layouts of its own, so this mapper knows no layout and no variable. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Null for every id; a generated mapper names its BR ids, viewModel among them.
        return null;
    }
}
