package com.zalveren.reader.tools.download_tool;

import android.content.Context;

import com.google.gson.Gson;
import com.zalveren.reader.api.ApiManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Fetches files and JSON by absolute URL through ApiManager's custom API, so they share the app's
 * HTTP client.
 */
@Singleton
public class FileDownloadTool {

    public interface ProgressListener {
        /**
         * percentage runs from 0 to 100. Not called when the server gives no length.
         */
        void onProgress(int percentage, String path);
    }

    private final Context mContext;
    private final ApiManager mApiManager;

    @Inject
    public FileDownloadTool(Context context, ApiManager apiManager) {
        mContext = context;
        mApiManager = apiManager;
    }

    public <T> Observable<T> downloadJson(String url, Class<T> type) {
        return mApiManager.getCustomApi().requestByUrl(url)
                .flatMap(body -> Observable.fromCallable(() -> new Gson().fromJson(body.string(), type)))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Saved in the cache folder under fileName.
     */
    public Observable<File> downloadFile(String url, String fileName) {
        return synchronizeDownload(mApiManager.getCustomApi().requestByUrl(url),
                new File(mContext.getCacheDir(), fileName), null);
    }

    /**
     * Writes the body the source emits into dest, reporting progress on the way. Unsubscribing
     * interrupts the transfer.
     */
    public Observable<File> synchronizeDownload(Observable<?> source, File dest, ProgressListener listener) {
        return source
                .flatMap(body -> Observable.fromCallable(() -> save((ResponseBody) body, dest, listener)))
                .subscribeOn(Schedulers.io());
    }

    private File save(ResponseBody body, File dest, ProgressListener listener) throws IOException {
        long length = body.contentLength();
        long written = 0;
        try (InputStream input = body.byteStream(); OutputStream output = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
                written += read;
                if (listener != null && length > 0) {
                    listener.onProgress((int) (written * 100 / length), dest.getAbsolutePath());
                }
            }
        }
        return dest;
    }
}
