/*
 * Chooses visuals for an integer weather code. applyAnimation loads a Lottie background from
 * assets and loops it, getWeatherDrawableRes returns a static background id, and getWeatherIconRes
 * returns an icon id. nextCycleCode steps through the codes that have explicit branches in these
 * methods: 0, 1, 3, 4, 5, 9 to 12, 15 to 20, 22 and 24 to 27. Any other code falls back to a
 * default in each lookup, and each method picks its own default. The only shared state is the
 * static cycle position, which lasts for the process and is common to every caller.
 */
package app.weather.icon;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorromex.weather.R;

/**
 * 天气动画与图标的映射/切换工具
 */
public class WeatherAnimations {
    /**
     * These 20 codes appear in the same order as the branches in applyAnimation, so cycling
     * through them reaches every explicit branch.
     */
    private static final int[] cycleCodes = new int[]{0, 1, 3, 4, 5, 25, 26, 27,
            9, 10, 11, 12, 22, 15, 16, 17, 18, 19, 20, 24};
    /**
     * Starts at 0, but nextCycleCode increments before reading, so the first code returned is 1
     * rather than 0.
     */
    private static int animationIndex;

    /**
     * 为 LottieAnimationView 应用对应的动画资源。
     */
    public static void applyAnimation(LottieAnimationView animationView, int type, boolean isNight) {
        // A null view is ignored silently.
        if (animationView == null) return;

        try {
            // Any running animation is stopped and cleared before a new composition is loaded into
            // the view.
            animationView.cancelAnimation();
            animationView.clearAnimation();

            // Recognized codes ignore isNight: code 0 always loads the day scene and code 1 always
            // loads the night scene.
            if (type == 0) {
                animationView.setImageAssetsFolder("weatherbg/clear_day/images");
                animationView.setAnimation("weatherbg/clear_day/data.json");
            } else if (type == 1) {
                animationView.setImageAssetsFolder("weatherbg/clear_night/images");
                animationView.setAnimation("weatherbg/clear_night/data.json");
            } else if (type == 3) {
                animationView.setImageAssetsFolder("weatherbg/partly_cloudy_day/images");
                animationView.setAnimation("weatherbg/partly_cloudy_day/data.json");
            } else if (type == 4) {
                animationView.setImageAssetsFolder("weatherbg/partly_cloudy_night/images");
                animationView.setAnimation("weatherbg/partly_cloudy_night/data.json");
            } else if (type == 5) {
                animationView.setImageAssetsFolder("weatherbg/cloudy/images");
                animationView.setAnimation("weatherbg/cloudy/data.json");
            } else if (type == 25) {
                animationView.setImageAssetsFolder("weatherbg/light_haze/images");
                animationView.setAnimation("weatherbg/light_haze/data.json");
            } else if (type == 26) {
                animationView.setImageAssetsFolder("weatherbg/moderate_haze/images");
                animationView.setAnimation("weatherbg/moderate_haze/data.json");
            } else if (type == 27) {
                animationView.setImageAssetsFolder("weatherbg/heavy_haze/images");
                animationView.setAnimation("weatherbg/heavy_haze/data.json");
            } else if (type == 9) {
                // Codes 9, 10, 16, 17 and 18 load a single JSON file without calling
                // setImageAssetsFolder.
                animationView.setAnimation("weatherbg/light_rain.json");
            } else if (type == 10) {
                animationView.setAnimation("weatherbg/moderate_rain.json");
            } else if (type == 11) {
                animationView.setImageAssetsFolder("weatherbg/heavy_rain/images");
                animationView.setAnimation("weatherbg/heavy_rain/data.json");
            } else if (type == 12) {
                animationView.setImageAssetsFolder("weatherbg/storm_rain/images");
                animationView.setAnimation("weatherbg/storm_rain/data.json");
            } else if (type == 22) {
                animationView.setImageAssetsFolder("weatherbg/fog/images");
                animationView.setAnimation("weatherbg/fog/data.json");
            } else if (type == 15) {
                animationView.setImageAssetsFolder("weatherbg/light_snow/images");
                animationView.setAnimation("weatherbg/light_snow/data.json");
            } else if (type == 16) {
                animationView.setAnimation("weatherbg/moderate_snow.json");
            } else if (type == 17) {
                animationView.setAnimation("weatherbg/heavy_snow.json");
            } else if (type == 18) {
                animationView.setAnimation("weatherbg/storm_snow.json");
            } else if (type == 19) {
                animationView.setImageAssetsFolder("weatherbg/dust/images");
                animationView.setAnimation("weatherbg/dust/data.json");
            } else if (type == 20) {
                animationView.setImageAssetsFolder("weatherbg/sand/images");
                animationView.setAnimation("weatherbg/sand/data.json");
            } else if (type == 24) {
                animationView.setImageAssetsFolder("weatherbg/wind/images");
                animationView.setAnimation("weatherbg/wind/data.json");
            } else {
                // Only unrecognized codes consult isNight, falling back to the clear night or
                // clear day scene.
                if (isNight) {
                    animationView.setImageAssetsFolder("weatherbg/clear_night/images");
                    animationView.setAnimation("weatherbg/clear_night/data.json");
                } else {
                    animationView.setImageAssetsFolder("weatherbg/clear_day/images");
                    animationView.setAnimation("weatherbg/clear_day/data.json");
                }
            }

            // FIT_XY stretches the animation to the view bounds regardless of aspect ratio.
            // INFINITE repeat keeps it looping until it is cancelled, for example by the next call
            // here.
            animationView.setScaleType(ImageView.ScaleType.FIT_XY);
            animationView.setRepeatCount(ValueAnimator.INFINITE);
            animationView.playAnimation();
        } catch (Exception e) {
            // Any exception is printed and swallowed. If loading throws, playAnimation is never
            // reached after the cancel above, so the view can be left without a running animation,
            // and the caller gets no signal.
            e.printStackTrace();
        }
    }

    /**
     * 按循环列表获取下一个天气代码
     */
    public static int nextCycleCode() {
        // Example: at index 18 this advances to 19 and returns 24. The next call reaches 20, wraps
        // to 0 and returns 0. Concurrent callers advance the same counter without synchronization.
        animationIndex++;
        if (animationIndex >= cycleCodes.length) {
            animationIndex = 0;
        }
        return cycleCodes[animationIndex];
    }

    /**
     * 根据天气类型/昼夜返回背景 drawable 资源
     */
    public static int getWeatherDrawableRes(int type, boolean night) {
        // For recognized codes, the night flag selects ig or jg and the day flag selects fg or gg.
        // Codes 19 and 20 are the exceptions and ignore the flag.
        int id;
        // Codes 0 and 1 map to the same pair, so it is the night flag, not the code, that picks
        // the night background here.
        if (type == 0) {
            id = night ? R.drawable.ig : R.drawable.fg;
        } else if (type == 1) {
            id = night ? R.drawable.ig : R.drawable.fg;
        } else if (type == 3) {
            id = night ? R.drawable.jg : R.drawable.fg;
        } else if (type == 4) {
            id = night ? R.drawable.jg : R.drawable.fg;
        } else if (type == 5) {
            id = night ? R.drawable.jg : R.drawable.gg;
        } else if (type == 25) {
            id = night ? R.drawable.jg : R.drawable.gg;
        } else if (type == 26) {
            id = night ? R.drawable.jg : R.drawable.gg;
        } else if (type == 27) {
            id = night ? R.drawable.jg : R.drawable.gg;
        } else if (type == 9) {
            id = night ? R.drawable.jg : R.drawable.gg;
        } else if (type == 10) {
            id = night ? R.drawable.jg : R.drawable.gg;
        } else if (type == 11) {
            id = night ? R.drawable.jg : R.drawable.gg;
        } else if (type == 12) {
            id = night ? R.drawable.jg : R.drawable.gg;
        } else if (type == 22) {
            id = night ? R.drawable.jg : R.drawable.gg;
        } else if (type == 15) {
            id = night ? R.drawable.jg : R.drawable.gg;
        } else if (type == 16) {
            id = night ? R.drawable.jg : R.drawable.gg;
        } else if (type == 17) {
            id = night ? R.drawable.jg : R.drawable.gg;
        } else if (type == 18) {
            id = night ? R.drawable.jg : R.drawable.gg;
        } else if (type == 19) {
            // Codes 19 and 20 always use hg, whatever the night flag.
            id = R.drawable.hg;
        } else if (type == 20) {
            id = R.drawable.hg;
        } else if (type == 24) {
            // Code 24 pairs the ig night background with the gg day background.
            id = night ? R.drawable.ig : R.drawable.gg;
        } else {
            // Unrecognized codes get fg even when night is true. By contrast, applyAnimation
            // honours isNight for unknown codes.
            id = R.drawable.fg;
        }

        return id;
    }

    /**
     * 根据天气类型返回图标资源
     */
    public static int getWeatherIconRes(int type) {
        // There is no night parameter, so day and night codes keep distinct icons, such as K4 for
        // 0 and d5 for 1. Any unlisted code, such as 2, returns c5.
        return type == 0 ? R.mipmap.K4 :
                type == 1 ? R.mipmap.d5 :
                        type == 3 ? R.mipmap.L4 :
                                type == 4 ? R.mipmap.e5 :
                                        type == 5 ? R.mipmap.Y4 :
                                                type == 25 ? R.mipmap.R4 :
                                                        type == 26 ? R.mipmap.U4 :
                                                                type == 27 ? R.mipmap.O4 :
                                                                        type == 9 ? R.mipmap.S4 :
                                                                                type == 10 ? R.mipmap.V4 :
                                                                                        type == 11 ? R.mipmap.P4 :
                                                                                                type == 12 ? R.mipmap.Z4 :
                                                                                                        type == 22 ? R.mipmap.N4 :
                                                                                                                type == 15 ? R.mipmap.T4 :
                                                                                                                        type == 16 ? R.mipmap.W4 :
                                                                                                                                type == 17 ? R.mipmap.Q4 :
                                                                                                                                        type == 18 ? R.mipmap.a5 :
                                                                                                                                                type == 19 ? R.mipmap.M4 :
                                                                                                                                                        type == 20 ? R.mipmap.X4 :
                                                                                                                                                                type == 24 ? R.mipmap.b5 :
                                                                                                                                                                        R.mipmap.c5;
    }
}
