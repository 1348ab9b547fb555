/*
 * Wraps one TeamBean as a list item tied to its parent FenRunDetailsViewModel and stores the bean
 * in entity when constructed.
 */
package library.keystore.store.viewmodels;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import library.keystore.bean.TeamBean;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class FenRunDetailsItemViewModel extends ItemViewModel<FenRunDetailsViewModel> {

    public ObservableField<TeamBean> entity = new ObservableField<>();

    public FenRunDetailsItemViewModel(@NonNull FenRunDetailsViewModel viewModel, TeamBean bean) {
        super(viewModel);
        entity.set(bean);
    }
}
