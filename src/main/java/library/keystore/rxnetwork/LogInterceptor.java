/*
 * OkHttp interceptor that logs each request and its timing, then inspects the whole response body
 * before passing it on. It reads the body into a String and checks the raw text for the
 * login-expiry phrase, which triggers a toast and a logout broadcast even when the body is not
 * JSON. For a handful of store and payment paths, it toasts the server's message when the JSON has
 * a message but no code. Reading the body consumes it, so the interceptor returns a rebuilt
 * response carrying the same content.
 */
package library.keystore.rxnetwork;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.Locale;

import library.keystore.MyApplication;
import library.keystore.utils.StringTool;

import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 拦截器
 */
public class LogInterceptor implements Interceptor{
    private String TAG = "okHttp";
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.e("eee", "request:" + request.toString());
        long startTime = System.nanoTime();
        Response response = chain.proceed(chain.request());
        long endTime = System.nanoTime();
        Log.e(TAG, String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s",
                response.request().url(), (endTime - startTime) / 1e6d, response.headers()));

        // The media type is captured before string(), which reads the whole body into memory and
        // closes it. The saved type and text are used to rebuild the body at the end.
        MediaType mediaType = response.body().contentType();
        String content = response.body().string();
        MLogUtil.longlog("eee", "\n全response----->\n" + content + "\n<-----全respons");
        if (content.contains("登录过期")) {
            ToastUtils.showLong("登录已过期，请重新登录");
            logOut();
        }
        try {
            final JSONObject jsonObject = new JSONObject(content);
            // getString throws if message is absent or the body is not a JSON object. The catch
            // below swallows that, so such responses pass through with no toast.
            String message = jsonObject.getString("message");
            if (StringTool.INSTANCE.isNotNull(message) && !jsonObject.has("code")) {
                //商家,卖家特殊处理
                if (request.toString().contains("store_four/paymentInfo") ||
                        request.toString().contains("cumulative_four/storeIntegralOrPriceLock") ||
                        request.toString().contains("user_four/confirmUserPayPwdLock") ||
                        request.toString().contains("store_four/useCoupons")|| request.toString().contains("appDynamic_four/selectPopularIdNew")) {
                    // The interceptor runs on an OkHttp worker thread, but toasts must be shown
                    // from the main thread, so the display is posted to the main Looper.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        ToastUtils.showShort(jsonObject.getString("message"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }).start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            MLog.e("",e.toString());
        }

        // Required because the original body was consumed above; without it, whatever reads the
        // response next would get a closed body.
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }
    private void logOut() {
        Intent intent = new Intent(MyUtils.getPackageName(MyApplication.Companion.getContext()) + ".logout");
        MyApplication.Companion.getContext().sendBroadcast(intent);
    }
}
