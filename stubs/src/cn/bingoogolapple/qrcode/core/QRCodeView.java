package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the QR code scanner view's base class (the library is not served, and the camera is a
 * device): only the members the app calls, with the delegate the view reports through. There is no
 * camera here, so no frames: {@link #decoded(String)} takes the place of a decoded frame.
 */
public class QRCodeView extends FrameLayout {
    private Delegate delegate;
    private boolean cameraOn;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraOn = true;
    }

    public void startSpotAndShowRect() {
        spotting = cameraOn;
    }

    public void stopCamera() {
        spotting = false;
        cameraOn = false;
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
     * A frame decoded to this text: the delegate gets it while the view is spotting, once (as the
     * real view stops spotting after a result).
     */
    public void decoded(String text) {
        if (spotting && delegate != null) {
            spotting = false;
            delegate.onScanQRCodeSuccess(text);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);
    }
}
