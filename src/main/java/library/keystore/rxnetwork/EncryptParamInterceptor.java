/*
 * An OkHttp interceptor that encrypts request bodies for a few endpoints, chosen by URL substring.
 * For a matching POST or PUT with a typed, non-multipart body, it reads the body as text and turns
 * the form query string into JSON through StringTool. It then encrypts that JSON with RSAUtils and
 * an embedded key string and sends the result as an application/json body. Every other request is
 * passed on unchanged.
 */
package library.keystore.rxnetwork;

import java.io.IOException;
import java.nio.charset.Charset;

import library.keystore.utils.StringTool;
import library.keystore.utils.rsa.RSAUtils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class EncryptParamInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Charset UTF8 = Charset.forName("UTF-8");
        Request request = chain.request();
        HttpUrl httpUrl = request.url();
        // Lowercased and trimmed so the checks below match "POST" and "post" alike.
        String method = request.method().toLowerCase().trim();
        MediaType contentType = null;
        RequestBody requestBody = null;
        requestBody = request.body();
        // Plain case-sensitive substring tests on the whole URL, query included, so a URL
        // containing "Lock" anywhere is encrypted while one with only "lock" is not.
        if(httpUrl.toString().contains("Lock")||httpUrl.toString().contains("store_four/upProducts")
                ||httpUrl.toString().contains("Psam_four/updateMachineTransfer")
                ||httpUrl.toString().contains("store_four/buyPayment")){

            //拿到请求的参数,然后用你们的密钥加加密,美滋滋
            if (method.equals("get") || method.equals("delete")) {
                String queryParameter = httpUrl.encodedQuery();
                if (StringTool.INSTANCE.isNotNull(queryParameter)) {
                }
            } else {
                if(requestBody!=null){
                    // 拦截requestBody修改后重新赋值过程中获取mediaType
                    contentType = requestBody.contentType();
                    // Without a declared content type the body is forwarded as is.
                    if(contentType!=null){
                        // Uses the charset named in the content type and falls back to UTF-8 when
                        // none is given.
                        Charset charset = contentType.charset(UTF8);
                        String type=contentType.type().toLowerCase();
                        // Multipart bodies are forwarded untouched and are never read or
                        // encrypted.
                        if(type.equals("multipart")){
                            return chain.proceed(request);
                        }
                        Buffer buffer = new Buffer();
                        requestBody.writeTo(buffer);
                        String requestParams  =buffer.readString(charset).trim();

                        // Form bodies arrive URL-encoded. For example, getJsonStrByQueryUrl turns
                        // "name=a%20b&id=3" into {"name":"a b","id":"3"}.
                        String transfromParams= StringTool.INSTANCE.getJsonStrByQueryUrl(requestParams);

                        String encrypt = RSAUtils.encrypt("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCHL5xzfzwuxM4pgdMJlXD8Q04z4z4QLkFlaxFf7GKEM/jB5ap4KE6C/0aeZJRrsdfLX7Dk3C8wSEevKDKeNgWbfxCyJdt7WSbhTrWWOoOW4Omr4NG/uNLYVZRfEINbzWnk/3LwFXGELPBoxjDvwInd3MNi4l0vv6t9ISbyXHAqIQIDAQAB", transfromParams);
                        // The replacement body is always labelled application/json, whatever the
                        // original type was.
                        RequestBody newBody = RequestBody.create(MediaType.parse("application/json"), encrypt);
                        Request.Builder builder = request.newBuilder();
                        // Only POST and PUT receive the new body. For any other method the builder
                        // is left unchanged, so the rebuilt request equals the original.
                        if(method.equals("post")){
                            builder.post(newBody);
                        }else if(method.equals("put")){
                            builder.put(newBody);
                        }
                        // Reassigning the local request makes the final proceed call send the
                        // rebuilt one.
                        request=builder.build();
                    }
                }

            }
        }
        return chain.proceed(request);
    }
}
