// Stand-in for the result callback of the ROM permission helper (obfuscated n.e.a.a.a.h.c): a() when
// the permission is refused, onGranted() when the app may go on, cancel() when the user backs out.
package n.e.a.a.a.h;

public interface c_2 {
    void a();

    void onGranted();

    void cancel();
}
