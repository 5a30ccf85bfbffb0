// Stand-in for RxJava 3's io.reactivex.rxjava3.functions.Consumer under its obfuscated name.
package g.a.a.g;

public interface g_2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
