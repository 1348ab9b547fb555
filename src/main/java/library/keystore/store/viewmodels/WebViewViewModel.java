/*
 * Backs a web page detail screen by turning bound clicks into view-side actions. The back command
 * closes the page. Five single-shot events (more, share as image, share to friend, share to
 * Moments, save image) fire once for whatever view observes them. The close command hides the
 * share panel. The three ObservableBoolean flags drive visibility in the layout, and the only
 * change made to them here is setting isShowFx to false.
 */
package library.keystore.store.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Description 网页详情
 */
public class WebViewViewModel extends BaseViewModel {

    //更多按钮点击
    public SingleLiveEvent<String> more = new SingleLiveEvent<>();
    //分享图片
    public SingleLiveEvent<Boolean> fxImg = new SingleLiveEvent<>();
    //分享微信好友
    public SingleLiveEvent<Boolean> fxHy = new SingleLiveEvent<>();
    //微信朋友圈
    public SingleLiveEvent<Boolean> fxPyq = new SingleLiveEvent<>();
    //保存图片
    public SingleLiveEvent<Boolean> save = new SingleLiveEvent<>();
    //是否显示分享按钮
    public ObservableBoolean isShow = new ObservableBoolean(true);
    //是否显示分享
    public ObservableBoolean isShowFx = new ObservableBoolean(false);
    //是否显示保存
    public ObservableBoolean isShowBc = new ObservableBoolean(false);



    /**
     * Passes the application to BaseViewModel; all other state comes from the field initializers.
     */
    public WebViewViewModel(@NonNull Application application) {
        super(application);
    }


    //返回按钮
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Inherited finish() closes the whole screen; no web page history is consulted first.
            finish();
        }
    });

    //更多按钮
    public BindingCommand moreOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // call() fires the event without supplying a String, so observers get no usable
            // payload from this path.
            more.call();
        }
    });
    //转图片
    public BindingCommand fxImgOnClick= new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            fxImg.call();
        }
    });

    //转微信好友
    public BindingCommand wxhyOnClick= new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            fxHy.call();
        }
    });

    //转微信朋友圈
    public BindingCommand wxpyqOnClick= new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            fxPyq.call();
        }
    });

    //保存图片
    public BindingCommand saveImgOnClick= new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            save.call();
        }
    });

    //关闭
    public BindingCommand closeOnClick= new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Hides only the share panel; isShow and isShowBc keep their values and no event is
            // fired.
            isShowFx.set(false);
        }
    });
}
