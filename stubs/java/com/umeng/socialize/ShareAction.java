// Stand-in for Umeng Share's ShareAction (com.umeng.umsdk:share-core + share-wx): without the
// WeChat SDK, the share goes to the system share sheet (ACTION_SEND) with the text and the picture
// saved as a PNG in the app's cache; the listener hears onStart, then onResult, or onError when no
// app can take it or the picture cannot be written.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareAction {
    private final Activity activity;
    private String text;
    private SHARE_MEDIA platform;
    private UMImage media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.putExtra(Intent.EXTRA_TEXT, text);
        send.setType("text/plain");
        try {
            if (media != null && media.asBitmap() != null) {
                File file = new File(activity.getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    media.asBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                send.setType("image/png");
            }
            activity.startActivity(Intent.createChooser(send, platform == null ? null : platform.getName()));
            // onResult comes as soon as the chooser opens, not after the share is done; onCancel
            // is never called.
            if (callback != null) {
                callback.onResult(platform);
            }
        } catch (IOException | ActivityNotFoundException e) {
            if (callback != null) {
                callback.onError(platform, e);
            }
        }
    }
}
