// Stand-in for arouter-api's ARouter (its route table comes from scanning dex files, which
// Robolectric has not): a path is found among the manifest's activities by their @Route, read
// from the class file, and started with the postcard's extras; inject runs $$ARouter$$Autowired.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final ARouter INSTANCE = new ARouter();
    private Application app;
    private final Map<String, Class<?>> routes = new HashMap<>();

    /**
     * Returns the instance even before init, where the real ARouter throws until init has run;
     * here a path navigated before init simply finds no route.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public static synchronized void init(Application application) {
        INSTANCE.app = application;
        INSTANCE.routes.clear();
        try {
            // Only activities declared in the manifest whose class file carries a @Route path
            // become routes, so paths the real ARouter serves for fragments or providers are not
            // found here.
            ActivityInfo[] activities = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                try {
                    Class<?> type = Class.forName(info.name);
                    String path = routeOf(type);
                    if (path != null) {
                        INSTANCE.routes.put(path, type);
                    }
                } catch (ClassNotFoundException e) {
                    Log.w(TAG, "no class for " + info.name);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "route scan failed", e);
        }
    }

    public Postcard build(String path) {
        return new Postcard(path, null);
    }

    public Postcard build(Uri uri) {
        return new Postcard(uri.getPath(), uri);
    }

    public void inject(Object target) {
        try {
            ((ISyringe) Class.forName(target.getClass().getName() + "$$ARouter$$Autowired")
                    .getDeclaredConstructor().newInstance()).inject(target);
        } catch (ReflectiveOperationException e) {
            Log.w(TAG, "no Autowired class for " + target.getClass().getName());
        }
    }

    /**
     * Always null here, whereas the real ARouter returns the provider registered for the requested
     * type.
     */
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }


    public Object navigation(Context context, Postcard postcard) {
        Class<?> target = routes.get(postcard.getPath());
        // An unknown path only logs and returns null here, while the real ARouter also hands it to
        // the navigation callback or its degrade service.
        if (target == null) {
            Log.w(TAG, "There is no route match the path [" + postcard.getPath() + "]");
            return null;
        }
        Context from = context == null ? app : context;
        Intent intent = new Intent(from, target).putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
        return null;
    }

    /** The path of a class's @Route: the annotation has CLASS retention, so it is read from the class file. */
    static String routeOf(Class<?> type) throws IOException {
        InputStream raw = type.getClassLoader().getResourceAsStream(type.getName().replace('.', '/') + ".class");
        if (raw == null) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(raw)) {
            in.skipBytes(8);
            int count = in.readUnsignedShort();
            Object[] pool = new Object[count];
            for (int i = 1; i < count; i++) {
                int tag = in.readUnsignedByte();
                if (tag == 1) {
                    pool[i] = in.readUTF();
                } else if (tag == 5 || tag == 6) {
                    in.skipBytes(8);
                    i++;
                } else {
                    in.skipBytes(tag == 15 ? 3 : (tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20) ? 2 : 4);
                }
            }
            in.skipBytes(6);
            in.skipBytes(2 * in.readUnsignedShort());
            for (int members = 0; members < 2; members++) {
                for (int n = in.readUnsignedShort(); n > 0; n--) {
                    in.skipBytes(6);
                    skipAttributes(in);
                }
            }
            for (int n = in.readUnsignedShort(); n > 0; n--) {
                String name = (String) pool[in.readUnsignedShort()];
                int length = in.readInt();
                if (!name.startsWith("Runtime") || !name.endsWith("Annotations")) {
                    in.skipBytes(length);
                    continue;
                }
                for (int a = in.readUnsignedShort(); a > 0; a--) {
                    String annotation = (String) pool[in.readUnsignedShort()];
                    for (int p = in.readUnsignedShort(); p > 0; p--) {
                        String key = (String) pool[in.readUnsignedShort()];
                        String value = elementValue(in, pool);
                        if (ROUTE.equals(annotation) && "path".equals(key)) {
                            return value;
                        }
                    }
                }
            }
        }
        return null;
    }

    private static void skipAttributes(DataInputStream in) throws IOException {
        for (int n = in.readUnsignedShort(); n > 0; n--) {
            in.skipBytes(2);
            in.skipBytes(in.readInt());
        }
    }

    private static String elementValue(DataInputStream in, Object[] pool) throws IOException {
        int tag = in.readUnsignedByte();
        switch (tag) {
            case 'e':
                in.skipBytes(4);
                return null;
            case '@':
                in.skipBytes(2);
                for (int p = in.readUnsignedShort(); p > 0; p--) {
                    in.skipBytes(2);
                    elementValue(in, pool);
                }
                return null;
            case '[':
                for (int n = in.readUnsignedShort(); n > 0; n--) {
                    elementValue(in, pool);
                }
                return null;
            default:
                Object value = pool[in.readUnsignedShort()];
                return value instanceof String ? (String) value : null;
        }
    }
}
