package camera;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the device camera and its barcode reader, which can't be had here: a dark panel in
 * place of the camera picture. A run or a test hands it a barcode with scan(), and every started
 * preview delivers it to its listener on the main thread, as a real read would be.
 */
public class CameraPreview extends TextView {

    /** Gets each barcode the camera reads. */
    public interface OnBarcodeListener {
        void onBarcode(String barcode);
    }

    private static final List<CameraPreview> started = new ArrayList<>();
    private OnBarcodeListener listener;

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setText("Camera");
    }

    public void setOnBarcodeListener(OnBarcodeListener listener) {
        this.listener = listener;
    }

    public void start() {
        started.add(this);
    }

    public void stop() {
        started.remove(this);
    }

    /** Reads the barcode with every started camera. */
    public static void scan(String barcode) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (CameraPreview preview : new ArrayList<>(started)) {
                if (preview.listener != null) preview.listener.onBarcode(barcode);
            }
        });
    }
}
