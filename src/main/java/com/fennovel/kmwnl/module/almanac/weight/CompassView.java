/*
 * Shows a compass dial that turns against the device heading and a dot that slides with the device
 * tilt, with five direction markers placed on the dial from the current almanac entry. init
 * inflates the layout, looks up the views, and sets each marker's rotation once from the direction
 * text the almanac gives. Once startListening registers the orientation sensor, each event goes
 * through onSensorChanged to rotateDial and movePointer. stopListening removes the registration.
 * selectTab decides which marker is drawn on top and which tab looks selected.
 */
package com.fennovel.kmwnl.module.almanac.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennovel.kmwnl.core.db.mdoel.api.ApiAlmanacModel;
import com.dorromex.weather.R;

import app.almanac.AlmanacManager;
import wnl.calendar.CalendarHelper;
import app.calendar.almanac.AlmanacRepository;
import app.debug.log.LogTool;
import lib.common.base.screen.ScreenUtils;

/**
 * 功能：指南针
 */
public class CompassView extends FrameLayout implements SensorEventListener {

    /**
     * Holds the target angle of the last dial animation, in degrees, so that the next animation
     * starts where the previous one was aimed.
     */
    private float rotation;     // current rotation
    /**
     * Tilt limit in degrees for pitch and roll, and also the divisor that turns a tilt into a
     * pixel offset, so a tilt of maxTilt moves the dot a full radius.
     */
    private static int maxTilt = 30;
    private SensorManager sensorManager;
    private RelativeLayout dial;
    private RelativeLayout caiShenLayout; // 财神
    private RelativeLayout xiShenLayout; // 喜神
    private RelativeLayout fuShenLayout; // 福神
    private RelativeLayout yangGuiLayout; // 阳贵神
    private RelativeLayout yinGuiLayout; // 阴贵神
    private ImageView pointer;
    private TextView caiShenTab;
    private TextView xiShenTab;
    private TextView fuShenTab;
    private TextView yangGuiTab;
    private TextView yinGuiTab;
    /**
     * getDegree reads these eight counters and then increments them, so markers that share a
     * direction fan out by DEGREE_STEP degrees instead of overlapping; nothing resets them for the
     * life of the view.
     */
    private int eastCount; // 正东数量
    private int westCount; // 正西数量
    private int southCount; // 正南数量
    private int northCount; // 正北数量
    private int southEastCount; // 东南数量
    private int northEastCount; // 东北数量
    private int southWestCount; // 西南数量
    private int northWestCount; // 西北数量
    private static final int DEGREE_STEP =4;
    /**
     * The default of 100 is replaced in init by 40dp converted to pixels; it is the farthest the
     * dot may move from the centre.
     */
    private int radius = 100;

    public CompassView(Context context) {
        super(context);
        init(context);
    }

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CompassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化
     *
     * @param context
     */
    private void init(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Because the layout is inflated with this view as parent, the returned root is this view
        // and all lookups search its children.
        View root = LayoutInflater.from(context).inflate(R.layout.P7, this);  // 加载layout到本Viewgroup
        dial = root.findViewById(R.id.rA);
        caiShenLayout = root.findViewById(R.id.oA);
        xiShenLayout = root.findViewById(R.id.TA);
        fuShenLayout = root.findViewById(R.id.uA);
        yangGuiLayout = root.findViewById(R.id.UA);
        yinGuiLayout = root.findViewById(R.id.VA);
        pointer = root.findViewById(R.id.I9);
        caiShenTab = root.findViewById(R.id.jG);
        xiShenTab = root.findViewById(R.id.YJ);
        fuShenTab = root.findViewById(R.id.gH);
        yangGuiTab = root.findViewById(R.id.cK);
        yinGuiTab = root.findViewById(R.id.lK);

        radius = ScreenUtils.dpToPx(getContext(), 40.0F);
        // With no current almanac, or no almanac model, every marker keeps its layout rotation.
        CalendarHelper calendarHelper = AlmanacManager.getInstance().getAlmanac();
        if (calendarHelper != null) {
            ApiAlmanacModel allCalendar = AlmanacRepository.getInstance().getAllCalendar(calendarHelper.getCalendar()).getAlmanac();
            if (allCalendar != null) {
                String caiShen = allCalendar.getCaiShen();
                // The call order matters because getDegree advances the shared counters: if
                // caiShen and xiShen both say 正东, caiShen gets 90 and xiShen gets 94.
                float caiShenDegree = getDegree(caiShen);
                caiShenLayout.setRotation(caiShenDegree);
                String xiShen = allCalendar.getXiShen();
                float xiShenDegree = getDegree(xiShen);
                xiShenLayout.setRotation(xiShenDegree);
                String fuShen = allCalendar.getFuShen();
                float fuShenDegree = getDegree(fuShen);
                fuShenLayout.setRotation(fuShenDegree);
                String yangGui = allCalendar.getYangGui();
                float yangGuiDegree = getDegree(yangGui);
                yangGuiLayout.setRotation(yangGuiDegree);
                String yinGui = allCalendar.getYinGui();
                float yinGuiDegree = getDegree(yinGui);
                yinGuiLayout.setRotation(yinGuiDegree);

                LogTool.shared.error("CompassView", "caiShenDegree:" + caiShenDegree + caiShen);
                LogTool.shared.error("CompassView", "xiShenDegree:" + xiShenDegree + xiShen);
                LogTool.shared.error("CompassView", "fuShenDegree:" + fuShenDegree + fuShen);
                LogTool.shared.error("CompassView", "yangGuiDegree:" + yangGuiDegree + yangGui);
            }
        }
    }

    /**
     * 旋转背景
     *
     * @param event
     */
    private void rotateDial(SensorEvent event) {
        if (event == null || event.sensor == null) {
            return;
        }
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float[] ayValues = event.values;
            if (ayValues == null || ayValues.length <= 0) {
                return;
            }
            // The first value of an orientation event is the azimuth in degrees; negating it turns
            // the dial the opposite way to the heading, so the dial's 0 mark keeps facing north.
            float f = -ayValues[0];
            // Pivots at half the dial's width and height, so the dial spins about its own centre.
            RotateAnimation ra = new RotateAnimation(
                    rotation,
                    f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            // A new event starts a new 200 ms animation on the dial, replacing any animation still
            // running.
            ra.setDuration(200);
            this.dial.startAnimation(ra);
            rotation = f;
        }
    }

    /**
     * 移动灰点
     *
     * @param event
     */
    private void movePointer(SensorEvent event) {
        // Needs at least three values because pitch and roll are read from indexes 1 and 2.
        if (event == null || event.sensor == null || event.values == null || event.values.length < 3) {
            return;
        }
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float yValue = event.values[1]; // 俯仰角
            float zValue = event.values[2]; // 横滚角
            LogTool.debug("Duke", "y:" + yValue + ", z:" + zValue);
            // 使用约束条件限制最大角度为30度
            zValue = Math.max(Math.min(zValue, maxTilt), -maxTilt);
            yValue = Math.max(Math.min(yValue, maxTilt), -maxTilt);
            // 计算新的x和y坐标
            int x = (int) (radius * zValue / maxTilt);
            int y = (int) (radius * yValue / maxTilt);

            // 如果离开圆圈的话 修改坐标在圆圈内
            if (Math.pow(x, 2) + Math.pow(y, 2) <= Math.pow(radius, 2)) {
                // Centres the dot in this view, then adds the offset; the integer halving can
                // leave the dot one pixel off centre.
                pointer.setX(CompassView.this.getWidth() / 2 - pointer.getWidth() / 2 + x);
                pointer.setY(CompassView.this.getHeight() / 2 - pointer.getHeight() / 2 + y);
            } else {
                // 计算缩小后的坐标
                double distance = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
                // Protects the division from a zero distance.
                if (distance != 0) {
                    x = (int) (x * radius / distance);
                    y = (int) (y * radius / distance);
                }
                pointer.setX(CompassView.this.getWidth() / 2 - pointer.getWidth() / 2 + x);
                pointer.setY(CompassView.this.getHeight() / 2 - pointer.getHeight() / 2 + y);
            }
        }
    }

    /**
     * Turns a direction word into a bearing clockwise from north (north 0, east 90, south 180,
     * west 270, diagonals in between), plus the fan-out offset for that direction; unknown text
     * returns 0 and leaves the counters unchanged.
     */
    private float getDegree(String msg) {
        // The string switch below would throw on null, so null returns 0 here before reaching it.
        if (msg == null) {
            return 0F;
        }
        float degree = 0;
        switch (msg) {
            case "正东":
                degree = 90 + eastCount * DEGREE_STEP;
                eastCount++;
                break;
            case "正南":
                degree = 180 + southCount * DEGREE_STEP;
                southCount++;
                break;
            case "正北":
                degree = 0 + northCount * DEGREE_STEP;
                northCount++;
                break;
            case "正西":
                degree = 270 + westCount * DEGREE_STEP;
                westCount++;
                break;
            case "东南":
                degree = 135 + southEastCount * DEGREE_STEP;
                southEastCount++;
                break;
            case "东北":
                degree = 45 + northEastCount * DEGREE_STEP;
                northEastCount++;
                break;
            case "西南":
                degree = 225 + southWestCount * DEGREE_STEP;
                southWestCount++;
                break;
            case "西北":
                degree = 315 + northWestCount * DEGREE_STEP;
                northWestCount++;
                break;
        }

        return degree;
    }

    /**
     * 开始监听
     */
    public void startListening() {
        // Updates arrive at the game rate until stopListening is called; each one drives both the
        // dial and the dot.
        if (sensorManager != null) {
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /**
     * 选中tab
     *
     * @param pos tab position
     */
    public void selectTab(int pos) {
        // All five tabs are cleared before one is chosen; a pos outside 0 to 4 leaves no tab
        // selected and changes no drawing order.
        try {
            caiShenTab.setSelected(false);
            xiShenTab.setSelected(false);
            fuShenTab.setSelected(false);
            yangGuiTab.setSelected(false);
            yinGuiTab.setSelected(false);
            switch (pos) {
                case 0:
                    // bringToFront moves the chosen marker to the end of its parent's child order,
                    // so it draws above the others.
                    caiShenLayout.bringToFront();
                    caiShenTab.setSelected(true);
                    break;
                case 1:
                    xiShenLayout.bringToFront();
                    xiShenTab.setSelected(true);
                    break;
                case 2:
                    fuShenLayout.bringToFront();
                    fuShenTab.setSelected(true);
                    break;
                case 3:
                    yangGuiLayout.bringToFront();
                    yangGuiTab.setSelected(true);
                    break;
                case 4:
                    yinGuiLayout.bringToFront();
                    yinGuiTab.setSelected(true);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Both helpers check the sensor type on their own, so events from other sensor types
        // change neither the dial nor the dot.
        this.rotateDial(event);
       this.movePointer(event);
    }

    /**
     * 停止监听
     */
    public void stopListening() {
        if (sensorManager != null) {
            // Removes this listener from every sensor it was registered for.
            sensorManager.unregisterListener(this);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LogTool.debug("duke", "onDraw");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取宽度和高度
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        LogTool.debug("duke", "width:" + width + ",height:" + height);
        // The view takes the full size from each measure spec, whatever the spec mode, so it fills
        // the space its parent offers.
        setMeasuredDimension(width, height);
    }

    /**
     * Accuracy changes do not affect the dial or the dot.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
