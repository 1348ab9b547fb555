// Stand-in for com.yzq.zxinglibrary.bean.ZxingConfig (yuzhiqiang1993/zxing, served by no registry):
// the scanner's settings, handed to CaptureActivity under "zxingConfig".
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    /**
     * Flags start false here, while the library's config starts with beep and shake turned on.
     */
    private boolean playBeep;
    private boolean shake;
    private boolean decodeBarCode;
    private boolean fullScreenScan;
    private int reactColor;
    private int frameLineColor;
    private int scanLineColor;

    public void setPlayBeep(boolean playBeep) { this.playBeep = playBeep; }
    public void setShake(boolean shake) { this.shake = shake; }
    public void setDecodeBarCode(boolean decodeBarCode) { this.decodeBarCode = decodeBarCode; }
    public void setFullScreenScan(boolean fullScreenScan) { this.fullScreenScan = fullScreenScan; }
    public int getReactColor() { return reactColor; }
    public void setReactColor(int reactColor) { this.reactColor = reactColor; }
    public int getFrameLineColor() { return frameLineColor; }
    public void setFrameLineColor(int frameLineColor) { this.frameLineColor = frameLineColor; }
    public int getScanLineColor() { return scanLineColor; }
    public void setScanLineColor(int scanLineColor) { this.scanLineColor = scanLineColor; }
}
