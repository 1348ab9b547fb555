// Stand-in for the Aliyun (Alibaba Cloud) push SDK, which no registry serves: a small working replacement.
package com.alibaba.sdk.android.push.notification;

/** A pushed (silent) message. */
public class CPushMessage {
    private final String messageId;
    private final String title;
    private final String content;

    public CPushMessage(String messageId, String title, String content) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
