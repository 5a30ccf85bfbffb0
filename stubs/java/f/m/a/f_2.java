// Obfuscated alias of the Downloader library's request builder (DownloadImpl.with /
// com.download.library.ResourceRequest): q = with, C = target file, E = url, B = setUniquePath,
// u = setForceDownload, t = setEnableIndicator, w = quickProgress, g = enqueue.
package f.m.a;

import android.content.Context;

import com.download.library.ResourceRequest;

import java.io.File;

public class f_2 extends ResourceRequest {
    private f_2(Context context) {
        super(context, new s());
    }

    public static f_2 q(Context context) {
        return new f_2(context);
    }

    public f_2 C(File file) {
        setDownloadTargetFile(file);
        return this;
    }

    public f_2 E(String url) {
        url(url);
        return this;
    }

    public f_2 B(boolean b) {
        setUniquePath(b);
        return this;
    }

    public f_2 u(boolean b) {
        setForceDownload(b);
        return this;
    }

    public f_2 t(boolean b) {
        setEnableIndicator(b);
        return this;
    }

    public f_2 w(boolean b) {
        quickProgress(b);
        return this;
    }

    public void g(h_2 listener) {
        enqueue(listener);
    }
}
