package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the camera QR code scanner view (the library is not served, and the camera is a
 * device): only the members the app calls, with the delegate the view reports through. There is no
 * camera here, so no frames: {@link #decoded(String)} takes the place of a decoded frame.
 */
public class ZBarView extends FrameLayout {
    private Delegate delegate;
    private boolean scanning;

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** the camera starts and frames are scanned */
    public void startCamera() {
        scanning = true;
    }

    public void stopCamera() {
        scanning = false;
    }

    /** no flash here */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /**
     * A frame decoded to this text: the delegate gets it while the camera scans, once (scanning
     * stops after a result).
     */
    public void decoded(String text) {
        if (scanning && delegate != null) {
            scanning = false;
            delegate.onScanQRCodeSuccess(text);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);
    }
}
