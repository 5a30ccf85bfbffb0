// Stand-in server: the downloads the app fetches (APKs and videos), served from data/download/,
// and the help screen's video, served from data/common/video/.
package standin;

final class NotifyEndpoints {
    private NotifyEndpoints() {
    }

    static void register(StandInServer server) {
        server.files("/download/", name -> name.contains("..") ? null : server.dataBytes("download/" + name));
        server.files("/common/video/", name -> name.contains("..") ? null : server.dataBytes("common/video/" + name));
    }
}
