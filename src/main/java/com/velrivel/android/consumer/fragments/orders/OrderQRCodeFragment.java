/*
 * Draws a 480-pixel square QR code for an order into an image view. The encoded text is the order
 * id, except in Scan & Go mode, where a non-empty qrCodeType names an attribute in the order's
 * other attributes that is used instead when present. ZXing encodes the text into a bit matrix,
 * which is copied pixel by pixel into a bitmap.
 */
package com.velrivel.android.consumer.fragments.orders;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.orders.Order;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * The order's QR code. At a Scan & Go till it holds the order attribute named by the QR code
 * type, when the order has it; otherwise the order id.
 */
public class OrderQRCodeFragment extends Fragment {

    /**
     * Width and height in pixels of both the encoded matrix and the bitmap.
     */
    private static final int SIZE = 480;

    private Order order;
    private boolean scanGo;
    private String qrCodeType;

    public OrderQRCodeFragment() {
    }

    /** Like OrderDetailsFragment, the order is kept only in a field. */
    public static OrderQRCodeFragment newInstance(Order order, boolean scanGo, String qrCodeType) {
        OrderQRCodeFragment fragment = new OrderQRCodeFragment();
        fragment.order = order;
        fragment.scanGo = scanGo;
        fragment.qrCodeType = qrCodeType;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_order_qr_code, container, false);
        ImageView image = rootView.findViewById(R.id.order_qr_code);
        String content = order.getId();
        // All four conditions must hold. If scanGo is false, the id is used even when the
        // attribute exists.
        if (scanGo && !DataHelper.isNullOrEmpty(qrCodeType) && order.getOther_attributes() != null && order.getOther_attributes().has(qrCodeType)) {
            content = order.getOther_attributes().get(qrCodeType).getAsString();
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE);
            // Row-major order, index y * SIZE + x: the point at x 10, y 2 lands at 970.
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // Set matrix points become black and unset points white, with no transparent
                    // pixels.
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            image.setImageBitmap(Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888));
        } catch (WriterException e) {
            // If encoding fails, the image view keeps no QR bitmap and the view is still returned.
            e.printStackTrace();
        }
        return rootView;
    }
}
