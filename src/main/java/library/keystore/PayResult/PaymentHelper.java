/*
 * Runs an Alipay payment on a background thread and reports the outcome on the handler's thread.
 * getInstance stores the activity, order string and a where code in static fields, and start()
 * spawns a thread that reads them, calls PayTask.payV2 and posts the result map to mHandler. The
 * handler reads resultStatus and either calls InterfaceUtils.toSendsAly with the where code or
 * shows a toast. getInstance must run before start, and a second getInstance call can overwrite
 * the fields before an earlier thread has read them.
 */
package library.keystore.PayResult;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import library.keystore.rxnetwork.InterfaceUtils;
import library.keystore.rxnetwork.MLog;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class PaymentHelper {
    /**
     * Only codes 1 to 4 reach InterfaceUtils on success; any other value is ignored silently.
     */
    private static int mWhere;
    private static Activity mActivity;
    private static final int SDK_PAY_FLAG = 1;
    private static String mOrderInfo;
    @SuppressLint("HandlerLeak")
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // If the map lacks resultStatus, the value is null, matches none of the codes
                    // and shows the generic failure toast.
                    String resultStatus = (String) ((Map) msg.obj).get("resultStatus");
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        MLog.e("", "支付成功");
                        switch (mWhere) {
                            case 1:
                                InterfaceUtils.toSendsAly(1);
                                break;
                            case 2:
                                InterfaceUtils.toSendsAly(2);
                                break;
                            case 3:
                                InterfaceUtils.toSendsAly(3);
                                break;
                            case 4:
                                InterfaceUtils.toSendsAly(4);
                                break;
                        }
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtils.showShort("支付结果确认中");
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtils.showShort("取消支付");
                        } else {
                            ToastUtils.showShort("支付失败");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private PaymentHelper() {
    }

    private static class AliPayThread extends Thread {
        /**
         * Built when AliPayThread is first loaded, so getInstance returns the same object every
         * time.
         */
        private static PaymentHelper INSTANCE = new PaymentHelper();

        @Override
        public void run() {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(mActivity);
            // 调用支付接口，获取支付结果
            MLog.e("mOrderInfo", mOrderInfo);
            // payV2 blocks until the payment flow ends, which is why it runs off the main thread.
            Map<String, String> result = alipay.payV2(mOrderInfo, true);
            MLog.e("zjp", "result=" + result.toString());
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            MLog.e("zjp1", "result=" + result);
            // Posting the map hands result handling back to the handler's thread, where toasts can
            // be shown.
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Overwrites shared static state and does not start the payment; call start() afterwards.
     */
    public static PaymentHelper getInstance(Activity activity, String orderInfo, int where) {
        mActivity = activity;
        mOrderInfo = orderInfo;
        mWhere = where;
        return AliPayThread.INSTANCE;
    }

    public void start() {
        MLog.e("", "开启");
        new AliPayThread().start();
    }
}
