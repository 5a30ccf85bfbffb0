// Obfuscated alias of the Downloader library's DownloadTask (com.download.library.DownloadTask).
package f.m.a;

import com.download.library.DownloadTask;

public class s extends DownloadTask {
}
