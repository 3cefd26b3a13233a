/*
 * Shows a remote PDF as a vertical list of page images. loadOnlinePDF downloads into a cache file
 * named from the URL's hash and tags the download with this view. On success, open wraps the file
 * in a PdfRenderer and sets a PageAdapter that renders each page when it is bound. close releases
 * the renderer and descriptor and drops the adapter, and detaching cancels the tagged download
 * before closing.
 */
package com.gardelia.print.student.ui.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelia.print.student.ui.viewmodel.upload.AppUpdater;
import com.gardelia.print.student.ui.viewmodel.upload.INetDownloadCallBack;
import com.gardelia.print.student.util.CLgUtil;

import java.io.File;

/**
 * PDF 预览: loadOnlinePDF downloads the file into the cache dir and lists its pages top to bottom,
 * each rendered at the view's width when it scrolls into sight.
 */
public class PDFView extends RecyclerView {

    /**
     * Set only between a successful open and the next close; PageAdapter reads it, so close
     * removes the adapter first.
     */
    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
    }

    public void loadOnlinePDF(String url) {
        // The same URL gives the same file: a hash of 0x1a2b gives pdf_1a2b.pdf, so a repeat
        // download replaces the earlier copy.
        File file = new File(getContext().getCacheDir(), "pdf_" + Integer.toHexString(url.hashCode()) + ".pdf");
        // The view is the tag that onDetachedFromWindow cancels by; results arrive on the main
        // thread, so open may touch the adapter directly.
        AppUpdater.getInstance().getNetManager().download(url, file, new INetDownloadCallBack() {
            @Override
            public void success(File localFile) {
                open(localFile);
            }

            @Override
            public void progress(int progress) {
            }

            @Override
            public void failed(Throwable task) {
                CLgUtil.d("PDFView download failed " + task);
            }
        }, this);
    }

    private void open(File file) {
        close();
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            setAdapter(new PageAdapter());
        } catch (Exception | LinkageError e) {
            // LinkageError: a runtime whose PdfRenderer cannot open files (the JVM under Robolectric)
            CLgUtil.d("PDFView open failed " + e);
            // Also frees a descriptor that was opened before the renderer failed.
            close();
        }
    }

    private void close() {
        setAdapter(null);
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (Exception e) {
            CLgUtil.d("PDFView close " + e);
        }
        renderer = null;
        descriptor = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        AppUpdater.getInstance().getNetManager().cancel(this);
        super.onDetachedFromWindow();
        close();
    }

    private class PageAdapter extends Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            image.setAdjustViewBounds(true);
            return new ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Before the first layout getWidth() is 0, so the screen width stands in.
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            try (PdfRenderer.Page page = renderer.openPage(position)) {
                // Keeps the page's aspect ratio: a 595x842 page at width 1080 gives 1080*842/595 =
                // 1528 pixels; the Math.max guards prevent a division by zero and a zero-height
                // bitmap.
                int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // Without the fill, parts the page leaves unpainted would stay transparent.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                ((ImageView) holder.itemView).setImageBitmap(bitmap);
            }
        }

        @Override
        public int getItemCount() {
            return renderer.getPageCount();
        }
    }
}
