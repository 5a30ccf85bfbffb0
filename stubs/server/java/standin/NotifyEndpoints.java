// Stand-in server: the downloads the app fetches (APKs and videos), served from data/download/.
package standin;

final class NotifyEndpoints {
    private NotifyEndpoints() {
    }

    static void register(StandInServer server) {
        server.files("/download/", name -> name.contains("..") ? null : server.dataBytes("download/" + name));
    }
}
