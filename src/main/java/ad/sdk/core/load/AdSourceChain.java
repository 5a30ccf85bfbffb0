/*
 * Tries ad source loaders one after another, setting each up with a listener wrapper that forwards
 * callbacks to the caller's listener. An error with canContinue set moves on to the next loader
 * while more remain. Success, a final error or an empty list ends the run through dispatchResult,
 * which collects every loader's request data and non-empty error info for the ResultCallback.
 * Error infos from skipped failures are buffered and joined into one JSON array only for the error
 * passed to the caller. start must be called first; it copies the list and resets the position.
 */
package ad.sdk.core.load;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.icecream.adshell.ADRequestData;

import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 按顺序依次加载各广告源
 * <p>
 * 主要功能：当前广告源失败且可继续时加载下一个，结束后回调汇总的请求信息
 */
public class AdSourceChain {
    private ResultCallback resultCallback;
    private List<BaseAdLoader> sources;
    /**
     * Error infos gathered across failures of one run; created lazily and set to null once a final
     * error consumes it.
     */
    private ArrayList<String> accumulator;
    /**
     * Position of the next loader to try; advanced before setup so callbacks during setup already
     * see the new value.
     */
    private int index;
    /**
     * True when at least one loader remains after the current one; decides whether a continuable
     * error moves on.
     */
    public boolean hasNext = false;

    /**
     * Adds one entry; with lastOne it returns the whole buffer as a JSON array and drops it,
     * otherwise it returns the entry itself. Example: failures "a" then "b" as the last give
     * ["a","b"]. Returns an empty string if anything throws.
     */
    private String accumulate(String one, int SizeHint, boolean lastOne) {
        try {
            if (accumulator == null) {
                if (SizeHint > 0) {
                    accumulator = new ArrayList<>(SizeHint);
                } else {
                    accumulator = new ArrayList<>();
                }
            }
            accumulator.add(one);
            if (lastOne) {
                String result = GsonUtils.toJson(accumulator);
                accumulator.clear();
                // 清空后置空
                accumulator = null;
                return result;
            } else {
                return one;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void loadNext(final Context context, final AdParams adParams, final AdListener adListener) {
        // Reached only for an empty list, because onAdError calls loadNext only while hasNext
        // holds, which means a loader is still left.
        if (sources == null || sources.size() == 0 || this.index >= sources.size()) {
            if (adListener != null) {
                adListener.onAdError(AdPlatform.NULL, "", "", "", true);
            }
            dispatchResult(false);
            return;
        }
        final BaseAdLoader adLoader = sources.get(this.index);

        this.index++;
        // With 3 loaders: after taking loader 0 the index is 1 and hasNext is true; after taking
        // loader 2 the index is 3 and hasNext is false.
        if (this.index < sources.size()) {
            hasNext = true;
        } else {
            hasNext = false;
        }
        adLoader.setup(context, adParams, new NoOpAdListener() {
            @Override
            public void onAdLoaded(AdPlatform platform) {
                if (adListener != null) {
                    adListener.onAdLoaded(platform);
                }
                dispatchResult(true);
            }

            @Override
            public void onAdError(AdPlatform platform, String errorCode, String errorMsg, @Nullable String errorInfo, boolean canContinue) {
                // A continuable error with loaders left is not forwarded; its info is buffered and
                // the next loader starts.
                if (hasNext && canContinue) {
                    accumulate(errorInfo, sources.size(), false);
                    loadNext(context, adParams, adListener);
                } else if (adListener != null) {
                    // The final error reaches the caller with all buffered infos as one JSON array
                    // in place of this loader's own info.
                    adListener.onAdError(platform, errorCode, errorMsg, accumulate(errorInfo, sources.size(), true), canContinue);
                    dispatchResult(false);
                } else {
                    dispatchResult(false);
                }
            }

            // This and the callbacks below only pass events through to the caller's listener and
            // leave the chain state as it is.
            @Override
            public void onAdFinished(AdPlatform platform, final boolean isSuccess) {
                if (adListener != null) {
                    adListener.onAdFinished(platform, isSuccess);
                }
            }

            @Override
            public void onAdShow(AdPlatform platform) {
                if (adListener != null) {
                    adListener.onAdShow(platform);
                }
            }

            @Override
            public void onAdRendered(View adView, AdPlatform platform, String title) {
                super.onAdRendered(adView, platform, title);
                if (adListener != null) {
                    adListener.onAdRendered(adView, platform, title);
                }
            }

            @Override
            public void onAdClick(AdPlatform platform, String errorInfo) {
                super.onAdClick(platform, errorInfo);
                if (adListener != null) {
                    adListener.onAdClick(platform, errorInfo);
                }
            }

            @Override
            public void onAdClose(AdPlatform platform) {
                if (adListener != null) {
                    adListener.onAdClose(platform);
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                super.onRewardVerify(rewardVerify);
                if (adListener != null) {
                    adListener.onRewardVerify(rewardVerify);
                }
            }

        });
    }

    /**
     * Covers each loader in the list, tried or not, in chain order; error infos are joined with a
     * trailing comma, e.g. "e1,e2,".
     */
    private void dispatchResult(boolean success) {
        List<ADRequestData> results = new ArrayList<>();
        StringBuilder errorInfo = new StringBuilder();
        for (BaseAdLoader adLoader : sources) {
            results.add(adLoader.getRequestData());
            if (!TextUtils.isEmpty(adLoader.getRequestData().getErrorInfo())) {
                errorInfo.append(adLoader.getRequestData().getErrorInfo());
                errorInfo.append(",");
            }
        }
        if (resultCallback != null) {
            resultCallback.onResult(success, results, errorInfo.toString());
        }
    }

    /**
     * Releases each non-null loader; the position, the list and the result callback are left as
     * they are.
     */
    public void cancel() {
        if (null != sources) {
            for (BaseAdLoader baseAdLoader : sources) {
                if (null != baseAdLoader) {
                    baseAdLoader.release();
                }
            }
        }
    }

    public void start(Context context, AdParams adParams, List<BaseAdLoader> adLoaders, AdListener adListener, ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        // A copy of the caller's list, so later changes to that list do not alter this run.
        sources = new ArrayList<>();
        sources.addAll(adLoaders);
        // Resets the position for a new run; loadNext recomputes hasNext as it takes the first
        // loader.
        this.index = 0;
        loadNext(context, adParams, adListener);
    }

    /**
     * description：加载结果回调
     */
    public interface ResultCallback {
        void onResult(boolean isSuccess, List<ADRequestData> adRequests, String errorInfo);
    }

}
