/*
 * A full-screen dialog over a blurred view of the host activity's window, with a title, a
 * subtitle, an optional image and one button. The setters, or AdDialogBuilder, hold the text and
 * image URL in fields, and onCreate applies them to the views. Values must therefore be set before
 * the first show, since later calls only change the fields. Tapping the blurred background or the
 * button dismisses the dialog.
 */
package app.dialog.popup;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorromex.weather.R;
import com.dorromex.weather.weight.BlurringView;

import app.device.ImageLoader;

public class AdDialog extends Dialog {
    /**
     * Decor view of the host activity's window, captured at construction and passed to the blur
     * view. It stays null when the activity or its window is null.
     */
    private View decorView;

    private BlurringView blurView;
    private TextView titleView;
    private TextView subtitleView;
    private ImageView iconView;
    private Button actionButton;


    private String title;
    private String subtitle;
    private String imageUrl;
    private String buttonText;

    public AdDialog(@NonNull Activity activity) {
        super(activity, R.style.Re);

        bindActivity(activity);
    }

    private void bindActivity(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            decorView = activity.getWindow().getDecorView();
        }
    }

    private void bindBlurView() {
        // Must run after setContentView in onCreate, because the blur view only exists once the
        // layout is inflated.
        blurView = findViewById(R.id.O2);
        blurView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Hands the blur view the captured decor view, which may be null, with white as the second
        // argument.
        blurView.setBlurredView(decorView, Color.WHITE);
    }

    /**
     * Sets width and height to MATCH_PARENT on the layout params object returned by the dialog
     * window's getAttributes.
     */
    private void fullScreen() {
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.P1);
        fullScreen();
        bindBlurView();

        titleView = findViewById(R.id.lJ);
        subtitleView = findViewById(R.id.GG);
        iconView = findViewById(R.id.t9);
        actionButton = findViewById(R.id.b3);

        // A null or empty field leaves the layout's own default text in place.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setText(subtitle);
        }

        if (!TextUtils.isEmpty(buttonText)) {
            actionButton.setText(buttonText);
        }

        // With no URL the icon is set to GONE so it takes no space. Otherwise it is made visible
        // and ImageLoader fills it from the URL.
        if (!TextUtils.isEmpty(imageUrl)) {
            iconView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(iconView, imageUrl);
        } else {
            iconView.setVisibility(View.GONE);
        }

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void show() {
        super.show();

    }

    public AdDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);

        bindActivity(activity);
    }

    /**
     * Collects the four strings and copies them onto a new dialog in create. The fields remain, so
     * one builder can create several dialogs with the same content.
     */
    public static class AdDialogBuilder {
        private String title;
        private String subtitle;
        private String imageUrl;
        private String buttonText;

        public AdDialogBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        public AdDialogBuilder withSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public AdDialogBuilder withImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public AdDialogBuilder withButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public AdDialog create(Activity activity) {
            // A null activity yields null rather than a dialog, so callers must check the result
            // before calling show.
            if (activity == null) return null;
            AdDialog dialog = new AdDialog(activity);
            dialog.setTitle(title);
            dialog.setSubtitle(subtitle);
            dialog.setImageUrl(imageUrl);
            dialog.setButtonText(buttonText);
            return dialog;
        }
    }
}
