// Stand-in for NiceVideoPlayer of the NiceVideoPlayer library (com.xiao.nicevideoplayer, not served by any registry): a small working replacement.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * A video view: it keeps the video's URL (and request headers) and shows its controller, which
 * renders the title and cover. Decoding and playing is not done here.
 */
public class NiceVideoPlayer extends FrameLayout {
    public static final int TYPE_IJK = 111;
    public static final int TYPE_NATIVE = 222;

    private int playerType = TYPE_IJK;
    private String url;
    private Map<String, String> headers;
    private TxVideoPlayerController controller;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public int getPlayerType() {
        return playerType;
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /** Shows the controller over the video area; it becomes the manager's current player. */
    public void setController(TxVideoPlayerController controller) {
        removeView(this.controller);
        this.controller = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The player becomes current here when its controller is set, while the library makes a
        // player current when it starts playing. So setting a controller releases whichever player
        // was current before.
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
    }

    public TxVideoPlayerController getController() {
        return controller;
    }

    /** Forgets the video; the cover stays. */
    public void release() {
        url = null;
        headers = null;
    }
}
