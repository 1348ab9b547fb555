/*
 * One coupon row on a panic-buying screen. Confirming the coupon hides the parent's coupon view
 * (isShow set to false) and writes two prices into the parent: the discount, and the product's
 * selling price minus that discount.
 */
package library.keystore.store.viewmodels;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import library.keystore.bean.CouponListModel;
import library.keystore.rxnetwork.MyUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PanicBuyingItemViewModel extends ItemViewModel<PanicBuyingViewModel> {
    public ObservableField<CouponListModel> entity=new ObservableField<>();

    public PanicBuyingItemViewModel(@NonNull PanicBuyingViewModel viewModel, CouponListModel couponListModel) {
        super(viewModel);
        this.entity.set(couponListModel);
    }
    //使用该优惠券
    public BindingCommand confirmOnClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.isShow.set(false);
            // Both values are parsed with Double.parseDouble, so a null or non-numeric discount or
            // selling price throws here. For example, a selling price of "100" and a discount of
            // "15" give doubleToString(15.0) for the discount and doubleToString(85.0) for the
            // remaining price.
            viewModel.priceDiscount.set(MyUtils.doubleToString(Double.parseDouble(entity.get().getDiscount())));
            viewModel.priceYu.set(MyUtils.doubleToString(Double.parseDouble(viewModel.entity.get().getSellingPrice())-Double.parseDouble(entity.get().getDiscount())));
        }
    });
}
