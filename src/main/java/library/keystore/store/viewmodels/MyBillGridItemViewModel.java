/*
 * Item view model for one cell of a selection grid held in the parent MyBillViewModel's
 * observableListGrid. Each cell wraps a MyBillGirdBean in an ObservableField. Tapping a cell runs
 * setTo, which makes it the only selected cell and keeps the parent's map, keyed by grid position,
 * in step with the selection. selectScreen holds a multi-select rule set in which the first three
 * cells toggle groups of cells by bill type. Beans are changed in place, so each change is
 * followed by notifyChange to refresh the bound views.
 */
package library.keystore.store.viewmodels;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import library.keystore.bean.MyBillGirdBean;
import library.keystore.rxnetwork.MLog;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MyBillGridItemViewModel extends ItemViewModel<MyBillViewModel> {
    /**
     * Holds the bean shown by this cell. Its select flag is changed in place, so the field is
     * re-notified rather than re-set.
     */
    public ObservableField<MyBillGirdBean> entity = new ObservableField<>();
    /**
     * Bound click command. It logs, then applies single selection through setTo.
     */
    public BindingCommand itemOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            MLog.e("","ddsd");
            setTo();
        }
    });
    public MyBillGridItemViewModel(@NonNull MyBillViewModel viewModel,MyBillGirdBean girdBean) {
        super(viewModel);
        this.entity.set(girdBean);
    }
    /**
     * 单选
     */
    private void setTo(){
        // The position comes from the parent's list, so it matches the map keys used elsewhere. If
        // this item is not in the list, indexOf gives -1 and the detail is stored under -1.
        int postion = viewModel.observableListGrid.indexOf(this);
        // Clears every cell and drops each index key from 0 to size-1, so afterwards the map holds
        // only this cell's entry. Keys outside that range are not touched.
        for (int i = 0; i< viewModel.observableListGrid.size();i++){
            viewModel.observableListGrid.get(i).entity.get().setSelect(false);
            // notifyChange is needed because setSelect mutates the bean without calling set, so
            // the binding would not otherwise see the change.
            viewModel.observableListGrid.get(i).entity.notifyChange();
            viewModel.map.remove(i);
        }
        entity.get().setSelect(true);
        entity.notifyChange();
        // For example, tapping the third cell of a four-cell grid leaves the map with the single
        // key 2, mapped to that bean's getBillDetail().
        viewModel.map.put(postion,entity.get().getBillDetail());
    }
    /**
     * 筛选框状态处理
     */
    private void selectScreen(){
        // Cells 0, 1 and 2 act as group toggles: 0 for all cells, 1 for cells with billType 0, and
        // 2 for billType 1. From index 3 on, each cell toggles itself. The cell's selected state
        // before the tap decides whether a branch selects or clears.
        int postion = viewModel.observableListGrid.indexOf(this);
        // Cell 0 flips the whole grid. It either clears every cell and removes its key, or selects
        // every cell and maps each index to its detail.
        if (postion==0){
            if (entity.get().isSelect()){
                for (int i = 0; i< viewModel.observableListGrid.size();i++){
                    viewModel.observableListGrid.get(i).entity.get().setSelect(false);
                    viewModel.observableListGrid.get(i).entity.notifyChange();
                    viewModel.map.remove(i);
                }
            }else {
                for (int i = 0; i< viewModel.observableListGrid.size();i++){
                    viewModel.observableListGrid.get(i).entity.get().setSelect(true);
                    viewModel.observableListGrid.get(i).entity.notifyChange();
                    viewModel.map.put(i,viewModel.observableListGrid.get(i).entity.get().getBillDetail());
                }
            }
        }
        if (postion==1){
            if (entity.get().isSelect()){
                for (int i = 0; i< viewModel.observableListGrid.size();i++){
                    // Only billType 0 cells are cleared and other cells keep their state. Cell 0
                    // is then cleared as well.
                    if (viewModel.observableListGrid.get(i).entity.get().getBillType()==0){
                        viewModel.observableListGrid.get(i).entity.get().setSelect(false);
                        viewModel.observableListGrid.get(i).entity.notifyChange();
                        viewModel.map.remove(i);
                    }
                }
                viewModel.observableListGrid.get(0).entity.get().setSelect(false);
                viewModel.observableListGrid.get(0).entity.notifyChange();
                viewModel.map.remove(0);
            }else {
                // Selects billType 0 cells, and deselects and unmaps every other cell. Cell 0 is
                // then selected only if cell 2 still reads as selected after this loop.
                for (int i = 0; i< viewModel.observableListGrid.size();i++){
                    if (viewModel.observableListGrid.get(i).entity.get().getBillType()==0){
                        viewModel.observableListGrid.get(i).entity.get().setSelect(true);
                        viewModel.observableListGrid.get(i).entity.notifyChange();
                        viewModel.map.put(i,viewModel.observableListGrid.get(i).entity.get().getBillDetail());
                    }else {
                        viewModel.observableListGrid.get(i).entity.get().setSelect(false);
                        viewModel.observableListGrid.get(i).entity.notifyChange();
                        viewModel.map.remove(i);
                    }
                }
                if (viewModel.observableListGrid.get(2).entity.get().isSelect()){
                    viewModel.observableListGrid.get(0).entity.get().setSelect(true);
                    viewModel.observableListGrid.get(0).entity.notifyChange();
                    viewModel.map.put(0,viewModel.observableListGrid.get(0).entity.get().getBillDetail());
                }
            }
        }
        // Same rules as the cell 1 branch, but for billType 1, with cell 1 checked before cell 0
        // is selected.
        if (postion==2){
            if (entity.get().isSelect()){
                for (int i = 0; i< viewModel.observableListGrid.size();i++){
                    if (viewModel.observableListGrid.get(i).entity.get().getBillType()==1){
                        viewModel.observableListGrid.get(i).entity.get().setSelect(false);
                        viewModel.observableListGrid.get(i).entity.notifyChange();
                        viewModel.map.remove(i);
                    }
                }
                viewModel.observableListGrid.get(0).entity.get().setSelect(false);
                viewModel.observableListGrid.get(0).entity.notifyChange();
                viewModel.map.remove(0);
            }else {
                for (int i = 0; i< viewModel.observableListGrid.size();i++){
                    if (viewModel.observableListGrid.get(i).entity.get().getBillType()==1){
                        viewModel.observableListGrid.get(i).entity.get().setSelect(true);
                        viewModel.observableListGrid.get(i).entity.notifyChange();
                        viewModel.map.put(i,viewModel.observableListGrid.get(i).entity.get().getBillDetail());
                    }else {
                        viewModel.observableListGrid.get(i).entity.get().setSelect(false);
                        viewModel.observableListGrid.get(i).entity.notifyChange();
                        viewModel.map.remove(i);
                    }
                }
                if (viewModel.observableListGrid.get(1).entity.get().isSelect()){
                    viewModel.observableListGrid.get(0).entity.get().setSelect(true);
                    viewModel.observableListGrid.get(0).entity.notifyChange();
                    viewModel.map.put(0,viewModel.observableListGrid.get(0).entity.get().getBillDetail());
                }
            }
        }
        if (postion>2){
            if (entity.get().isSelect()){
                // Deselecting a member clears cell 0, its group header (1 for billType 0, 2
                // otherwise) and itself, together with each one's map key.
                if (entity.get().getBillType()==0){
                    viewModel.observableListGrid.get(0).entity.get().setSelect(false);
                    viewModel.map.remove(0);
                    viewModel.observableListGrid.get(0).entity.notifyChange();
                    viewModel.observableListGrid.get(1).entity.get().setSelect(false);
                    viewModel.map.remove(1);
                    viewModel.observableListGrid.get(1).entity.notifyChange();
                    entity.get().setSelect(false);
                    entity.notifyChange();
                    viewModel.map.remove(postion);
                }else {
                    viewModel.observableListGrid.get(0).entity.get().setSelect(false);
                    viewModel.map.remove(0);
                    viewModel.observableListGrid.get(0).entity.notifyChange();
                    viewModel.observableListGrid.get(2).entity.get().setSelect(false);
                    viewModel.map.remove(2);
                    viewModel.observableListGrid.get(2).entity.notifyChange();
                    entity.get().setSelect(false);
                    entity.notifyChange();
                    viewModel.map.remove(postion);
                }
                // Cell 0 is cleared unless both headers are still selected.
                if (!viewModel.observableListGrid.get(1).entity.get().isSelect()||!viewModel.observableListGrid.get(2).entity.get().isSelect()){
                    viewModel.observableListGrid.get(0).entity.get().setSelect(false);
                    viewModel.observableListGrid.get(0).entity.notifyChange();
                    viewModel.map.remove(0);
                }
            }else {
                if (entity.get().getBillType()==0){
                    entity.get().setSelect(true);
                    entity.notifyChange();
                    viewModel.map.put(postion,entity.get().getBillDetail());
                  // bin stays true only if no billType 0 cell from index 3 on is unselected. For
                  // example, with cells 3 and 4 both of type 0 and cell 4 already selected,
                  // tapping cell 3 leaves bin true, and header 1 is selected.
                  boolean bin = true;
                    for (int i = 3;i< viewModel.observableListGrid.size();i++){
                        if (viewModel.observableListGrid.get(i).entity.get().getBillType()==0&&!viewModel.observableListGrid.get(i).entity.get().isSelect()){
                            bin = false;
                        }
                    }
                    if (bin){
                        viewModel.observableListGrid.get(1).entity.get().setSelect(true);
                        // The header is marked selected while its key is removed from the map, so
                        // for this group the map keeps only the members' details.
                        viewModel.map.remove(1);
                        viewModel.observableListGrid.get(1).entity.notifyChange();
                    }
                }else {
                    entity.get().setSelect(true);
                    entity.notifyChange();
                    viewModel.map.put(postion,entity.get().getBillDetail());
                 // The same completeness check for billType 1 members, which selects header 2.
                 boolean bin = true;
                    for (int i = 3;i< viewModel.observableListGrid.size();i++){
                        if (viewModel.observableListGrid.get(i).entity.get().getBillType()==1&&!viewModel.observableListGrid.get(i).entity.get().isSelect()){
                            bin = false;
                        }
                    }
                    if (bin){
                        viewModel.observableListGrid.get(2).entity.get().setSelect(true);
                        viewModel.map.remove(2);
                        viewModel.observableListGrid.get(2).entity.notifyChange();
                    }
                }
                // Once both headers are selected, cell 0 is selected and its detail is put into
                // the map under key 0.
                if (viewModel.observableListGrid.get(1).entity.get().isSelect()&&viewModel.observableListGrid.get(2).entity.get().isSelect()){
                    viewModel.observableListGrid.get(0).entity.get().setSelect(true);
                    viewModel.observableListGrid.get(0).entity.notifyChange();
                    viewModel.map.put(0,viewModel.observableListGrid.get(0).entity.get().getBillDetail());
                }
            }
        }
    }
}
