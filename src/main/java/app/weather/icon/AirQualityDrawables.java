/*
 * Maps air-quality readings to display colors and resources. Each pollutant getter walks
 * ascending, inclusive thresholds into the same eight color resources (Z for negatives, then a0
 * through g0) and resolves the chosen resource to a color int through the app-wide context.
 * createPollutantDrawable dispatches on the Pollutant to one of those getters and wraps the color
 * in a small rounded rectangle. createRoundedDrawable does the same on the AQI scale with larger
 * corners. The remaining lookups return raw resource ids instead of resolved colors: AQI color
 * ids, AQI icons, and a badge drawable whose bands depend on the running app's package name.
 */
package app.weather.icon;

import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.dorromex.weather.R;

import app.AppContext;
import app.device.PackageUtils;

/**
 * 空气质量相关颜色与Drawable创建工具
 */
public class AirQualityDrawables {
    /**
     * Packed ARGB color ints, usable where a resolved color is expected without a resource lookup.
     */
    public static final int PALETTE_TONE_1 = -8662753;
    public static final int PALETTE_TONE_2 = -867813;
    public static final int PALETTE_TONE_3 = -23990;
    public static final int PALETTE_TONE_4 = -32386;
    public static final int PALETTE_TONE_5 = -3118659;
    public static final int PALETTE_TONE_6 = -6456698;

    /**
     * 污染物类型。
     */
    public enum Pollutant {
        AQI,
        PM25,
        PM10,
        SO2,
        NO2,
        CO,
        O3
    }

    public static GradientDrawable createPollutantDrawable(AirQualityDrawables.Pollutant pollutant, float value) {
        // The AQI color is only a starting value, because every enum constant has its own case
        // below and overwrites it; a null pollutant throws NullPointerException at the switch.
        int drawableColor = AirQualityDrawables.getAqiColor(value);
        switch (pollutant) {
            case AQI:
                drawableColor = AirQualityDrawables.getAqiColor(value);
                break;
            case PM25:
                drawableColor = AirQualityDrawables.getPm25Color(value);
                break;
            case PM10:
                drawableColor = AirQualityDrawables.getPm10Color(value);
                break;
            case SO2:
                drawableColor = AirQualityDrawables.getSo2Color(value);
                break;
            case NO2:
                drawableColor = AirQualityDrawables.getNo2Color(value);
                break;
            case CO:
                drawableColor = AirQualityDrawables.getCoColor(value);
                break;
            case O3:
                drawableColor = AirQualityDrawables.getO3Color(value);
                break;
        }

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(drawableColor);
        // GradientDrawable takes the radius in pixels, so these corners stay 5 px whatever the
        // screen density.
        drawable.setCornerRadius(5f);
        return drawable;
    }

    /**
     * Upper bounds are inclusive, so 50 gives a0, 50.1 gives b0, 300 gives e0 and 500.5 gives g0.
     * NaN fails every comparison and lands in g0.
     */
    public static int getAqiColor(float value) {
        int id;
        if (value < 0) {
            id = R.color.Z;
        } else if (value <= 50) {
            id = R.color.a0;
        } else if (value <= 100) {
            id = R.color.b0;
        } else if (value <= 150) {
            id = R.color.c0;
        } else if (value <= 200) {
            id = R.color.d0;
        } else if (value <= 300) {
            id = R.color.e0;
        } else if (value <= 500) {
            id = R.color.f0;
        } else {
            id = R.color.g0;
        }

        // The color getters resolve their resource through AppContext.getContext(), so that
        // context must already be set when any of them runs.
        return ContextCompat.getColor(AppContext.getContext(), id);
    }

    /**
     * 根据数值返回 drawable 资源，部分应用包名使用另一组分级
     */
    public static int getVariantDrawableRes(float value) {
        int drawableId;
        // The package name is read on every call and dereferenced directly, so it must not be
        // null.
        String packageName = PackageUtils.getAppPackageName(AppContext.getContext());
        if (packageName.equals("com.qiguan.yzweather") ||
                packageName.equals("com.qiguan.cloudweather") ||
                packageName.equals("com.baige.sxweather")) {
            // This group uses a strict < 50 for its first band, unlike the inclusive scales
            // elsewhere. So 49.9 gives lf, 50 gives nf, 150 still gives nf, 150.1 gives pf and 501
            // gives of.
            if (value < 50) {
                drawableId = R.drawable.lf;
            } else if (value <= 150) {
                drawableId = R.drawable.nf;
            } else if (value <= 500) {
                drawableId = R.drawable.pf;
            } else {
                drawableId = R.drawable.of;
            }
        } else {
            // Every other package uses three bands: 149.9 gives kf, 150 gives mf, 500 gives mf and
            // 500.1 gives of. The top band is shared with the group above.
            if (value < 150) {
                drawableId = R.drawable.kf;
            } else if (value <= 500) {
                drawableId = R.drawable.mf;
            } else {
                drawableId = R.drawable.of;
            }
        }

        return drawableId;
    }

    /**
     * Uses the same AQI bands as getAqiColor, but with 30 px corners instead of the 5 px that
     * createPollutantDrawable uses.
     */
    public static GradientDrawable createRoundedDrawable(float value) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(getAqiColor(value));
        drawable.setCornerRadius(30f);
        return drawable;
    }

    /**
     * The CO scale uses much smaller cut-offs: 5 gives a0, 5.5 gives b0, 35 gives c0 and 150.1
     * gives g0. Negatives still give Z.
     */
    public static int getCoColor(float value) {
        int id;
        if (value < 0) {
            id = R.color.Z;
        } else if (value <= 5) {
            id = R.color.a0;
        } else if (value <= 10) {
            id = R.color.b0;
        } else if (value <= 35) {
            id = R.color.c0;
        } else if (value <= 60) {
            id = R.color.d0;
        } else if (value <= 90) {
            id = R.color.e0;
        } else if (value <= 150) {
            id = R.color.f0;
        } else {
            id = R.color.g0;
        }

        return ContextCompat.getColor(AppContext.getContext(), id);
    }

    /**
     * NO2 bands widen quickly: 100 gives a0, 700 gives c0, 700.1 gives d0, 2340 gives e0 and 3841
     * gives g0.
     */
    public static int getNo2Color(float value) {
        int id;
        if (value < 0) {
            id = R.color.Z;
        } else if (value <= 100) {
            id = R.color.a0;
        } else if (value <= 200) {
            id = R.color.b0;
        } else if (value <= 700) {
            id = R.color.c0;
        } else if (value <= 1200) {
            id = R.color.d0;
        } else if (value <= 2340) {
            id = R.color.e0;
        } else if (value <= 3840) {
            id = R.color.f0;
        } else {
            id = R.color.g0;
        }

        return ContextCompat.getColor(AppContext.getContext(), id);
    }

    /**
     * The O3 first band reaches 160, so 160 gives a0, 160.5 gives b0, 800 gives e0 and 1200.1
     * gives g0.
     */
    public static int getO3Color(float value) {
        int id;
        if (value < 0) {
            id = R.color.Z;
        } else if (value <= 160) {
            id = R.color.a0;
        } else if (value <= 200) {
            id = R.color.b0;
        } else if (value <= 300) {
            id = R.color.c0;
        } else if (value <= 400) {
            id = R.color.d0;
        } else if (value <= 800) {
            id = R.color.e0;
        } else if (value <= 1200) {
            id = R.color.f0;
        } else {
            id = R.color.g0;
        }

        return ContextCompat.getColor(AppContext.getContext(), id);
    }

    /**
     * On the PM10 scale, 50 gives a0, 150 gives b0, 420 gives e0, 600 gives f0 and 600.1 gives g0.
     */
    public static int getPm10Color(float value) {
        int id;
        if (value < 0) {
            id = R.color.Z;
        } else if (value <= 50) {
            id = R.color.a0;
        } else if (value <= 150) {
            id = R.color.b0;
        } else if (value <= 250) {
            id = R.color.c0;
        } else if (value <= 350) {
            id = R.color.d0;
        } else if (value <= 420) {
            id = R.color.e0;
        } else if (value <= 600) {
            id = R.color.f0;
        } else {
            id = R.color.g0;
        }

        return ContextCompat.getColor(AppContext.getContext(), id);
    }

    /**
     * On the PM2.5 scale, 35 gives a0, 75 gives b0, 115 gives c0, 250 gives e0 and 500.1 gives g0.
     */
    public static int getPm25Color(float value) {
        int id;
        if (value < 0) {
            id = R.color.Z;
        } else if (value <= 35) {
            id = R.color.a0;
        } else if (value <= 75) {
            id = R.color.b0;
        } else if (value <= 115) {
            id = R.color.c0;
        } else if (value <= 150) {
            id = R.color.d0;
        } else if (value <= 250) {
            id = R.color.e0;
        } else if (value <= 500) {
            id = R.color.f0;
        } else {
            id = R.color.g0;
        }

        return ContextCompat.getColor(AppContext.getContext(), id);
    }

    /**
     * On the SO2 scale, 50 gives a0, 475 gives c0, 800 gives d0, 2100 gives f0 and 2101 gives g0.
     */
    public static int getSo2Color(float value) {
        int id;
        if (value < 0) {
            id = R.color.Z;
        } else if (value <= 50) {
            id = R.color.a0;
        } else if (value <= 150) {
            id = R.color.b0;
        } else if (value <= 475) {
            id = R.color.c0;
        } else if (value <= 800) {
            id = R.color.d0;
        } else if (value <= 1600) {
            id = R.color.e0;
        } else if (value <= 2100) {
            id = R.color.f0;
        } else {
            id = R.color.g0;
        }

        return ContextCompat.getColor(AppContext.getContext(), id);
    }

    /**
     * AQI 级别到颜色资源的映射
     */
    public static int getAqiColorRes(float value) {
        // Keeps the same thresholds as getAqiColor but returns the resource id unresolved, so no
        // context is needed. Changes to one scale must be mirrored in the other to keep them in
        // step.
        if (value < 0f) return R.color.Z;
        if (value <= 50f) return R.color.a0;
        if (value <= 100f) return R.color.b0;
        if (value <= 150f) return R.color.c0;
        if (value <= 200f) return R.color.d0;
        if (value <= 300f) return R.color.e0;
        if (value <= 500f) return R.color.f0;
        return R.color.g0;
    }


    public static int getAqiIconRes(float value) {
        // There is no negative branch here, so a negative value returns d, the same icon as 0 to
        // 50; the other bounds match the AQI color scale.
        if (value <= 50f) return R.mipmap.d;
        if (value <= 100f) return R.mipmap.e;
        if (value <= 150f) return R.mipmap.f;
        if (value <= 200f) return R.mipmap.g;
        if (value <= 300f) return R.mipmap.h;
        if (value <= 500f) return R.mipmap.i;
        return R.mipmap.j;
    }
}
