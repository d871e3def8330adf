/*
 * Stand-in for the ThinDownloadManager library (not served by any registry): downloads requests
 * with OkHttp on background threads into their destination files, and reports progress,
 * completion and failure on the main thread.
 */
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ThinDownloadManager {
    private static final int THREADS = 3;

    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ThreadPoolExecutor mExecutor;
    private final Set<DownloadRequest> mRequests = ConcurrentHashMap.newKeySet();
    private final AtomicInteger mIds = new AtomicInteger();

    public ThinDownloadManager() {
        mExecutor = new ThreadPoolExecutor(THREADS, THREADS, 30, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>());
        mExecutor.allowCoreThreadTimeOut(true);
    }

    /** Queues the request and returns its id. */
    public int add(DownloadRequest request) {
        if (request.destination == null || request.destination.getPath() == null) {
            throw new IllegalArgumentException("DownloadRequest has no destination");
        }
        int id = mIds.incrementAndGet();
        mRequests.add(request);
        mExecutor.execute(new Task(request, id));
        return id;
    }

    /** Cancels every download not yet finished and stops the threads; no callback follows. */
    public void release() {
        for (DownloadRequest request : mRequests) {
            request.cancelled = true;
        }
        mRequests.clear();
        mExecutor.shutdownNow();
    }

    private static class HttpStatusException extends IOException {
        final int code;

        HttpStatusException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private class Task implements Runnable, Comparable<Task> {
        private final DownloadRequest mRequest;
        private final int mId;

        Task(DownloadRequest request, int id) {
            mRequest = request;
            mId = id;
        }

        @Override
        public int compareTo(Task other) {
            int byPriority = other.mRequest.priority.compareTo(mRequest.priority);
            return byPriority != 0 ? byPriority : Integer.compare(mId, other.mId);
        }

        @Override
        public void run() {
            File file = new File(mRequest.destination.getPath());
            try {
                while (true) {
                    try {
                        download(file, mRequest.retryPolicy.getTimeoutMs());
                        post(() -> mRequest.listener.onDownloadComplete(mRequest));
                        return;
                    } catch (HttpStatusException e) {
                        file.delete();
                        post(() -> mRequest.listener.onDownloadFailed(mRequest, e.code, e.getMessage()));
                        return;
                    } catch (IOException e) {
                        file.delete();
                        if (mRequest.cancelled) {
                            return;
                        }
                        if (!mRequest.retryPolicy.retry()) {
                            post(() -> mRequest.listener.onDownloadFailed(mRequest, -1, String.valueOf(e.getMessage())));
                            return;
                        }
                    }
                }
            } finally {
                mRequests.remove(mRequest);
            }
        }

        private void download(File file, int timeoutMs) throws IOException {
            OkHttpClient client = mClient.newBuilder()
                    .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .build();
            Request.Builder builder = new Request.Builder().url(mRequest.uri.toString());
            for (Map.Entry<String, String> header : mRequest.headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            try (Response response = client.newCall(builder.build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new HttpStatusException(response.code(), "HTTP " + response.code() + " " + response.message());
                }
                ResponseBody body = response.body();
                final long total = body.contentLength();
                long done = 0;
                int lastProgress = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        if (mRequest.cancelled) {
                            throw new IOException("cancelled");
                        }
                        out.write(buffer, 0, n);
                        done += n;
                        final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != lastProgress || total <= 0) {
                            lastProgress = progress;
                            final long downloaded = done;
                            post(() -> mRequest.listener.onProgress(mRequest, total, downloaded, progress));
                        }
                    }
                }
            }
        }

        private void post(Runnable callback) {
            mMainHandler.post(() -> {
                if (mRequest.listener != null && !mRequest.cancelled) {
                    callback.run();
                }
            });
        }
    }
}
