/*
 * A BindingRecyclerViewAdapter whose bind override only calls the library version, so rows are
 * bound entirely through layout data binding, without adapter code.
 */
package library.keystore.store.adapters;

import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

//不需要通过代码加载数据的使用
public class BaseMVVMAdapter  extends BindingRecyclerViewAdapter {
    @Override
    public void onBindBinding(ViewDataBinding binding, int
            bindingVariable, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);

    }

}
