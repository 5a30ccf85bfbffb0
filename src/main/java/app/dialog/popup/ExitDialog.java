/*
 * An exit confirmation dialog over a blurred view of the host activity, with a native ad slot.
 * show first displays the dialog, which runs onCreate and finds the ad views. loadAd then creates
 * a BannerAdController and posts the load to the slot. The exit button logs an event, dismisses
 * and calls ExitCallback.onConfirm, and the continue button logs and dismisses only. Every
 * dismissal runs handleDismiss, which destroys the controller kept in adHandle.
 */
package app.dialog.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorromex.weather.R;
import com.dorromex.weather.weight.BlurringView;

import ad.sdk.core.load.AdParams;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.AdPosition;
import ad.splash.BannerAdController;
import app.weather.main.adconfig.AdReporter;
import app.adconfig.AdSlotType;
import app.adreport.AdAction;
import app.adreport.EventId;
import app.adreport.EventTracker;
import lib.common.base.screen.ScreenUtils;
import app.util.DimenUtils;

import org.jetbrains.annotations.NotNull;

public class ExitDialog extends Dialog {
    public Activity activity;

    private View decorView;

    private BlurringView blurView;
    private Button confirmButton;
    private Button exitButton;

    private FrameLayout adContainer;
    private FrameLayout adSlot;

    /**
     * Controller returned by loadAd in show, replaced on each show. It is null when the ad slot
     * view was not found.
     */
    private BannerAdController adHandle;


    private ExitCallback listener;

    public ExitDialog(@NonNull Activity activity) {
        super(activity, R.style.Re);

        bindActivity(activity);

    }

    private void bindActivity(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            decorView = activity.getWindow().getDecorView();
        }
        this.activity = activity;
    }

    private void bindBlurView() {
        blurView = findViewById(R.id.O2);
        blurView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        blurView.setBlurredView(decorView, Color.WHITE);
    }

    private void fullScreen() {
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Runs on every dismissal, whether from a button, a background tap or otherwise, so the ad
     * controller is released along with the dialog.
     */
    private void handleDismiss(DialogInterface dialog) {
        BannerAdController adController = this.adHandle;
        if (adController != null) adController.destroy();
    }

    private void loadNativeAd(BannerAdController adController) {
        // Width of the slot as laid out, converted to dp. It is 0 when the slot has not been
        // measured yet.
        int adWidth = DimenUtils.pxToDp(adSlot.getWidth());
        // Falls back to the screen width in dp minus 60, so a screen 360 dp wide gives an ad width
        // of 300.
        if (adWidth <= 0) {
            adWidth = ScreenUtils.pxToDp(getContext(), ScreenUtils.getScreenWidth(getContext())) - 60;
        }

        // The ad is rendered into adContainer. adSlot only supplies the width and is made visible
        // in loadAd.
        AdParams adParams = new AdParams.Builder()
                .setContainer(adContainer)
                .setWidth(adWidth)
                .setPlaceId("10021templateA2")
                .setPosition(AdPosition.NATIVE)
                .setListener(
                        new AdReporter(AdPosition.NATIVE) {
                            @Override
                            public void onAdClose(AdPlatform adPlatform) {
                                app.adreport.AdReporter.INSTANCE.reportMainTab(adPlatform, AdPosition.NATIVE,
                                        AdAction.CLICK, 1, "");
                            }

                            @Override
                            public void onAdLoaded(AdPlatform adPlatform) {
                                app.adreport.AdReporter.INSTANCE.reportMainTab(adPlatform, AdPosition.NATIVE,
                                        AdAction.SHOW, 1, "");
                            }

                            @NotNull
                            @Override
                            public String getAdTypeName(@NotNull AdPlatform adPlatform) {
                                return AdSlotType.MAIN_AD.formatId(adPlatform);
                            }

                            @NotNull
                            @Override
                            public String buildEventName(@NotNull AdPlatform platform,
                                                         @NotNull AdPosition adPosition,
                                                         @NotNull AdAction adAction) {
                                // Builds the report event name from the position and action, with
                                // "EXIT" as the source label passed to formatReport.
                                return AdSlotType.MAIN_AD.formatReport(adPosition,"EXIT",adAction);
                            }
                        }
                )
                .build();

        // Uses the host activity stored by bindActivity.
        adController.load(activity, null, adParams);
    }

    @Nullable
    private BannerAdController loadAd() {
        // adSlot is null when onCreate has not found it. In that case no ad is loaded and adHandle
        // becomes null.
        if (adSlot != null) {
            adSlot.setVisibility(View.VISIBLE);
            BannerAdController adController = new BannerAdController();
            // Runs the load later through the slot's message queue instead of inside show. If the
            // width is still zero at that time, loadNativeAd uses the screen-width fallback.
            adSlot.post(() -> loadNativeAd(adController));
            return adController;
        }
        return null;
    }

    /**
     * Static accessor for the listener, used by the exit button's click handler.
     */
    public static ExitDialog.ExitCallback getListener(ExitDialog $this) {
        return $this.listener;
    }

    public void setListener(ExitDialog.ExitCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.R1);
        fullScreen();
        bindBlurView();

        confirmButton = findViewById(R.id.b3);
        exitButton = findViewById(R.id.Z2);

        adContainer = findViewById(R.id.x7);
        adSlot = findViewById(R.id.y7);

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.INSTANCE.registerCallback(EventId.V_EXIT_DIALOG_EXIT_CLICK);
                dismiss();
                // The listener is read at click time, so one set after show still applies. With
                // none set, the exit button only logs and dismisses.
                if (getListener(ExitDialog.this) != null) {
                    getListener(ExitDialog.this).onConfirm();
                }
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.INSTANCE.registerCallback(EventId.V_EXIT_DIALOG_CONTINUE_CLICK);
                dismiss();
            }
        });
        // Registered in onCreate, so it covers every dismissal after creation.
        setOnDismissListener(this::handleDismiss);
    }

    @Override
    public void show() {
        super.show();
        // Assigned after super.show because show runs onCreate, which locates adSlot. Calling
        // loadAd before the first show would find adSlot null.
        this.adHandle = loadAd();
    }

    public ExitDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);

        bindActivity(activity);
    }

    /**
     * Called only from the exit button. The continue button and background taps never call it.
     */
    public interface ExitCallback {
        void onConfirm();
    }
}
