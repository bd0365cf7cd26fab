/*
 * Downloads a store's circular list and, for the first circular, its PDF file, then shows the PDF
 * one page at a time. setUpView starts the list request from onCreateView; its callback either
 * shows the sorry text or sets the disclaimer and starts the PDF download, whose result goes to
 * showPdf. showPdf opens a PdfRenderer on the file and fills the page spinner, whose selection
 * renders a page through showPage. The arrows move the spinner selection by one. onDestroyView
 * cancels the pending request, closes the renderer and descriptor, and unbinds the views in that
 * order.
 */
package com.velrivel.android.consumer.fragments.circular;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceCirculars;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.model.circulars.Circular;
import com.velrivel.android.consumer.model.error.ResponseError;
import com.velrivel.android.consumer.utils.Theme;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Shows a store's weekly circular, a PDF, one page at a time. The spinner lists the pages and the
 * arrows turn one page; a store without a circular gets the sorry text.
 */
public class CircularPdfFragment extends Fragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound
     * fields.
     */
    Unbinder unbinder;
    private View rootView;
    /**
     * Held weakly, so callbacks that arrive late must check for a null context, as showError does.
     */
    private WeakReference<Context> context;

    @BindView(R.id.pdfImage)
    PhotoView pdfImage;
    @BindView(R.id.pages)
    Spinner pagesSpinner;
    @BindView(R.id.fp_left)
    ImageView previous;
    @BindView(R.id.fp_right)
    ImageView next;
    @BindView(R.id.fp_down)
    ImageView pages;
    @BindView(R.id.l_search)
    RelativeLayout l_search;
    @BindView(R.id.searchField)
    AutoCompleteTextView searchField;
    @BindView(R.id.pb_loading_indicator)
    ProgressBar pb_loading_indicator;
    @BindView(R.id.sorrycircular)
    TextView sorry_circular;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.disclaimer)
    TextView disclaimer;

    private String storeId;
    /**
     * Holds whichever request is pending: first the list request, then the PDF download that
     * replaces it.
     */
    private Subscription subscription;
    /**
     * The descriptor and renderer are opened together in showPdf and released together in
     * closePdf; both are null when no PDF is open.
     */
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    /**
     * Index of the page on screen, updated only by showPage; the arrow handlers step from it.
     */
    private int page;

    public CircularPdfFragment() {
    }

    /**
     * The store is kept only in this field, so the fragment is expected to be built through this
     * factory.
     */
    public static CircularPdfFragment newInstance(String storeId) {
        CircularPdfFragment fragment = new CircularPdfFragment();
        fragment.storeId = storeId;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The activity is captured here, before setUpView needs it for the requests.
        context = new WeakReference<Context>(getActivity());
        rootView = inflater.inflate(R.layout.fragment_circular_pdf, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        setUpView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A pending answer would write to the views unbind clears.
        subscription.unsubscribe();
        // The renderer is closed before unbind so the view fields are not cleared while a PDF is
        // still open.
        closePdf();
        unbinder.unbind();
    }

    private void setUpView() {
        pb_loading_indicator.setVisibility(View.VISIBLE);
        // An empty or null item list ends here with the sorry text, and no PDF is requested.
        subscription = VelrivelService.service(
                VelrivelServiceCirculars.getCirculars(context.get(), storeId),
                circulars -> {
                    if (circulars.getItems() == null || circulars.getItems().isEmpty()) {
                        pb_loading_indicator.setVisibility(View.GONE);
                        sorry_circular.setVisibility(View.VISIBLE);
                        return;
                    }
                    Circular circular = circulars.getItems().get(0);
                    disclaimer.setText(circular.getDisclaimer());
                    // Replacing the field means onDestroyView cancels the download rather than the
                    // finished list request.
                    subscription = VelrivelService.service(
                            VelrivelServiceCirculars.getCircularPdf(context.get(), circular.getPdfUrl()),
                            this::showPdf,
                            this::showError);
                },
                this::showError);
    }

    /** Opens the downloaded PDF, lists its pages in the spinner, whose selection shows the page. */
    private void showPdf(File file) {
        // The loader is hidden before opening the file, so an open failure leaves only the error
        // dialog.
        pb_loading_indicator.setVisibility(View.GONE);
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException e) {
            // Releases whatever was opened before the failure; the descriptor may be open even
            // when the renderer failed.
            closePdf();
            showError(AlertDialogs.throwableToResponseError(e));
            return;
        }
        List<String> labels = new ArrayList<>();
        // Page labels are 1-based. A 3-page PDF gives circular_page formatted with 1, 2 and 3, and
        // spinner position 0 maps to page 1.
        for (int i = 0; i < renderer.getPageCount(); i++) {
            labels.add(getString(R.string.circular_page, i + 1));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context.get(), android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        pagesSpinner.setAdapter(adapter);
        pagesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showPage(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        scrollview.setVisibility(View.VISIBLE);
    }

    /** Renders the page at twice its size in points, on white, into the photo view. */
    private void showPage(int index) {
        // PdfRenderer allows only one page open at a time, so the page is closed right after
        // rendering.
        PdfRenderer.Page current = renderer.openPage(index);
        // Twice the point size: a 612 x 792 page becomes a 1224 x 1584 bitmap, about 7.8 MB at 4
        // bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(current.getWidth() * 2, current.getHeight() * 2, Bitmap.Config.ARGB_8888);
        // Rendering paints only the page content, so the bitmap is filled with white first.
        bitmap.eraseColor(Theme.getWhiteColor());
        current.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        current.close();
        pdfImage.setImageBitmap(bitmap);
        page = index;
        // Each new page starts from the top of the scroll view.
        scrollview.scrollTo(0, 0);
    }

    private void showError(ResponseError error) {
        pb_loading_indicator.setVisibility(View.GONE);
        // A cleared weak reference means the activity is gone, so no dialog is shown.
        if (context.get() != null) {
            AlertDialogs.simpleErrorDialog(context.get(), error.getErrorMessage());
        }
    }

    private void closePdf() {
        try {
            if (renderer != null) renderer.close();
            if (descriptor != null) descriptor.close();
        } catch (IOException ignored) {
            // the file is only read
        }
        // Cleared so the arrow handlers, which test renderer, do nothing after closing.
        renderer = null;
        descriptor = null;
    }

    @OnClick(R.id.fp_left)
    void previous() {
        // Only the spinner is moved; its listener renders the page and updates page. On page 0
        // this does nothing.
        if (renderer != null && page > 0) {
            pagesSpinner.setSelection(page - 1);
        }
    }

    @OnClick(R.id.fp_right)
    void next() {
        // With 5 pages, page 4 is the last, so next does nothing there.
        if (renderer != null && page < renderer.getPageCount() - 1) {
            pagesSpinner.setSelection(page + 1);
        }
    }
}
