/*
 * Shows one blessing video: it plays the item's video in a looping player and lets the user save
 * the file to the device gallery. Tapping save disables the button. When no ad place is configured
 * for the reward slot, it asks the presenter for the video URL directly. Otherwise it checks
 * storage permissions and shows a rewarded ad, then requests the URL when the ad finishes or
 * fails. The presenter answers through onVideoUrlReady or onError, and the download helper reports
 * progress and results through the DownloadListener callbacks, which re-enable the button.
 */
package com.dorromex.weather.module.blessing.detail

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.reflect.TypeToken
import com.dorromex.baselib.base.mvp.BaseMVPActivity
import com.dorromex.weather.R
import com.dorromex.weather.bean.ToolBlessingBean
import com.dorromex.weather.bean.UserInfoBean

import ad.sdk.core.load.AdParams
import ad.sdk.core.load.AdPlatform
import ad.sdk.core.load.AdPosition
import ad.splash.VideoAdController
import app.ad.config.AdConfigManager
import app.weather.main.adconfig.AdReporter
import app.adconfig.AdSlotType as AdSendEnum
import app.adreport.AdAction
import app.adreport.AdReporter as AdReportHelper
import app.blessing.video.VideoPresenter
import app.blessing.video.VideoView
import app.debug.log.LogTool
import app.device.UserSession
import app.dialog.popup.AdDialog
import com.dorromex.weather.dialog.popup.LoadingDialog
import app.download.DownloadHelper
import app.download.DownloadListener
import app.util.getResourceString
import app.util2.ConfigUpdater as EventReporter
import app.device.ImageLoader
import app.util2.ToastUtils2
import app.adreport.EventId
import lib.common.base.screen.ScreenUtils

import java.io.File

@Route(path = "/weather/mine_tool_benediction/detail")
class BlessingDetailActivity : BaseMVPActivity<VideoPresenter?>(), VideoView, DownloadListener {
    private val handler: Handler? = null
    /**
     * Built only when blessingDetail is non-null, so it stays null otherwise; every use goes
     * through a safe call.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    @JvmField
    @Autowired(name = "mBlessingDetail")
    var blessingDetail: ToolBlessingBean.BlessingSubBean? = null
    public override fun createPresenter(): VideoPresenter {
        return VideoPresenter()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blessing_detail)
        // A missing or wrongly typed extra makes the cast throw; the exception is swallowed and
        // blessingDetail stays null.
        try {
            if (blessingDetail == null) {
                val data = intent.getSerializableExtra("mBlessingDetail")
                blessingDetail = data as ToolBlessingBean.BlessingSubBean
            }
        } catch (e: Exception) {
        }
        LogTool.debug("祝福详情", blessingDetail)
        // finish() does not end onCreate, so the setup calls below still run; initPlayer and the
        // save handler check blessingDetail for null themselves.
        if (blessingDetail == null) {
            ToastUtils2.showToastText("详情数据异常")
            finish()
        }
        initPlayer()
        bindClickListeners()
        initTitleBar()
        EventReporter.update(EventId.MINE_BLESSING_DETAIL_SHOW)
    }

    private fun initPlayer() {
        //有没有广告
        if (AdConfigManager.getInstance().getAdPlace("10021rewardVideo8U") == null) {
            val tvDownloadVideo = findViewById<TextView>(R.id.blessing_detail_save)
            tvDownloadVideo?.setText(
                R.string.blessing_detail_download_free.getResourceString(
                    this
                )
            )
        }
        blessingDetail?.let {
            exoPlayer = SimpleExoPlayer.Builder(this).build()
            val playerView = findViewById<StyledPlayerView>(R.id.blessing_player_view)
            playerView!!.player = exoPlayer

            // The item's id becomes the media id and its video field the URI.
            val mediaItem = MediaItem.Builder()
                .setMediaId(it.id.toString()) //媒体项标识符。默认值：null.
                .setUri(it.video) //用于指定与媒体项关联的媒体文件的URI。默认值：（注意：这是一个必传值，其他的参数可以可以不传）
                .build()

            exoPlayer?.setMediaItem(mediaItem)
            // Repeat-all on a single item makes the video loop without end.
            exoPlayer?.setRepeatMode(Player.REPEAT_MODE_ALL)
            exoPlayer?.prepare()
            exoPlayer?.play()
            // Hides the playback controls right after setup, so the video starts without an
            // overlay.
            findViewById<StyledPlayerView>(R.id.blessing_player_view)?.hideController()
        }
    }

    private fun bindClickListeners() {
        // Registers the download helper before any download can start so its callbacks reach this
        // listener; onDestroy unregisters it.
        downloadApkTask.registerAria()
        findViewById<TextView>(R.id.blessing_detail_save)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Disabling the button blocks repeated taps until a callback ends the request.
                v.setEnabled(false)
                if (AdConfigManager.getInstance().getAdPlace("10021rewardVideo8U") == null) {
                    blessingDetail?.let {
                        LoadingDialog.showFor(this@BlessingDetailActivity)
                        presenter?.loadVideo(it.id)
                    }
                    // Nothing was requested when the detail is missing, so no callback would
                    // re-enable the button.
                    if (blessingDetail == null) v.setEnabled(true)
                } else {
                    downloadWithPermission()
                }
            }
        })
        // An empty listener makes the user area take clicks without doing anything.
        findViewById<View>(R.id.blessing_detail_user_click)?.setOnClickListener(View.OnClickListener { })
    }

    private fun initTitleBar() {
        // Makes the shared title bar transparent with a white title and back arrow, over the
        // video.
        findViewById<View>(R.id.base_title_layout)!!.setBackgroundColor(0)
        findViewById<View>(R.id.tv_base_title_linear)!!.setVisibility(View.GONE)
        findViewById<TextView>(R.id.tv_title_txt)!!.setTextColor(Color.WHITE)
        // Falls back to the default title text when the detail or its title is null.
        findViewById<TextView>(R.id.tv_title_txt)!!.setText(blessingDetail?.title ?: "祝福详情")
        findViewById<ImageView>(R.id.iv_title_back)!!.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.mipmap.ic_title_back_white
            )
        )
        findViewById<ImageView>(R.id.iv_title_back)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so a login or profile change made elsewhere shows on return; with
        // no stored user the header is left as it is.
        val userInfo: UserInfoBean.User? =
            UserSession.getUserInfo(object : TypeToken<UserInfoBean.User>() {}.type)
        if (userInfo != null) {
            ImageLoader.loadImage(
                findViewById<ShapeableImageView>(R.id.blessing_detail_user_head),
                userInfo.avatar,
                R.drawable.ic_default_avatar
            )
            findViewById<TextView>(R.id.blessing_detail_user_name)!!
                .setText(userInfo.name)
        }
    }

    public override fun onDestroy() {
        downloadApkTask.unregisterAria()
        exoPlayer?.release()
        LoadingDialog.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        exoPlayer?.pause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Code 1 comes from downloadWithPermission. Only the first result decides, and that is
            // the read permission in request order.
            1 -> if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    loadRewardVideoAd()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failure to start the ad must still free the button, or it stays disabled.
                    findViewById<TextView>(R.id.blessing_detail_save)?.setEnabled(true)
                }
            } else {
                findViewById<TextView>(R.id.blessing_detail_save)?.setEnabled(true)
                Toast.makeText(this, "请先开启读写权限", Toast.LENGTH_SHORT).show()
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Each gallery step catches and logs its own exception, so onSuccess still goes on to dismiss
     * the loading dialog and show the dialog.
     */
    private fun saveImageToGallery(file: File, name: String) {
        //保存图片到系统相册
        try {
            MediaStore.Images.Media.insertImage(
                applicationContext.contentResolver, file.absolutePath, name, null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // On KitKat and later the file is scanned by both its absolute and its given path. The
        // scan callback then also sends a media scanner broadcast for the absolute path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                MediaScannerConnection.scanFile(
                    this,
                    arrayOf(file.absolutePath, file.path),
                    null,
                    object : MediaScannerConnection.OnScanCompletedListener {
                        override fun onScanCompleted(path: String?, uri: Uri?) {
                            sendBroadcast(
                                Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.parse(file.absolutePath)
                                )
                            )
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Before KitKat, a media-mounted broadcast is sent for the file's parent directory
            // instead of scanning the file itself.
            val fileName = file.parent
            val lastModifiedFile = File(fileName)
            sendBroadcast(
                Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(lastModifiedFile.absoluteFile))
            )
        }
    }

    /**
     * Called by the download helper with the saved file, which goes to the gallery before the
     * confirmation dialog appears.
     */
    override fun onSuccess(url: String?, file: File, name: String) {
        findViewById<TextView>(R.id.blessing_detail_save)?.setEnabled(true)
        saveImageToGallery(file, name)
        LoadingDialog.dismiss()
        AdDialog.AdDialogBuilder()
            .withTitle("视频保存完成")
            .withSubtitle("当前祝福视频已生成并且下载完成，请您打开系统相册，自行观看！")
            .withButtonText("我知道了")
            .create(this)
            .show()
    }

    override fun onStart(url: String?) {
        LoadingDialog.showWithMessage("正在下载中...")
    }

    override fun onProgress(url: String?, progress: Long, length: Long) {
        // Percent is progress over length, truncated: 512 of 2048 bytes gives 0.25 × 100 = 25,
        // shown as "25/100". A zero length divides doubles by zero, so toInt gives 0 for 0/0 and
        // Int.MAX_VALUE for positive progress.
        LoadingDialog
            .showWithMessage(((progress.toDouble() / length.toDouble()) * 100).toInt()
                .toString() + "/100")
    }

    /**
     * Created on first access, which is the registerAria call in bindClickListeners.
     */
    private val downloadApkTask: DownloadHelper by lazy { DownloadHelper() }

    /**
     * This callback is handled as a failed save: the error text shows in the loading dialog, which
     * closes after 500 ms.
     */
    override fun onComplete(url: String?, file: File, name: String) {
        findViewById<TextView>(R.id.blessing_detail_save)?.setEnabled(true)
        LoadingDialog.showWithMessage("视频保存异常，请重新操作")
        // Handler() binds to the looper of the calling thread.
        Handler().postDelayed(Runnable {
            LoadingDialog.dismiss()
        }, 500)
        ToastUtils2.showToastWithState("视频保存异常，请重新操作", this)
    }

    private fun downloadVideo(videoUrl: String?) {
        if (videoUrl.isNullOrEmpty()) {
            ToastUtils2.showToastWithState("视频地址为空", this)
            return
        }
        LoadingDialog.showWithMessage("正在准备资源...")
        // The file name is the dot-free string plus the item id, for example id 42 gives
        // "comexamplecloudweather42". Without a detail the current time in milliseconds takes the
        // id's place.
        val number = blessingDetail?.id ?: System.currentTimeMillis()
        val suffix = "com.example.cloudweather".replace(".", "")
        downloadApkTask.downloadVideo(videoUrl, suffix + number, this)
    }

    override fun onVideoUrlReady(videoUrl: String) {
        // The presenter found the URL, so the button is freed before the download starts; the
        // download helper's callbacks take over from here.
        findViewById<TextView>(R.id.blessing_detail_save)?.setEnabled(true)
        downloadVideo(videoUrl)
    }

    override fun onError(code: Int, msg: String?) {
        findViewById<TextView>(R.id.blessing_detail_save)?.setEnabled(true)
        // A null message re-enables the button without any toast.
        msg?.let {
            ToastUtils2.showToastWithState(it, this)
        }
    }

    private fun loadRewardVideoAd() {
        // The ad width comes from ScreenUtils applied to the screen width, and the placement id
        // matches the one checked for the free path.
        VideoAdController().load(this, AdParams.Builder()
            .setWidth(
                ScreenUtils.getAdWidth(this, ScreenUtils.getScreenWidth(this))
            )
            .setPlaceId("10021rewardVideo8U")
            .setPosition(AdPosition.REWARDVIDEOAD)
            .setListener(object : AdReporter(AdPosition.REWARDVIDEOAD) {
                override fun onAdLoaded(t: AdPlatform?) {
                    super.onAdLoaded(t)
                    // Pauses the looping blessing video so it does not play under the ad.
                    exoPlayer?.pause()
                }

                // The URL is requested whether or not isComplete is true, so the save goes on
                // after a skipped ad as well; only the report action differs.
                override fun onAdFinished(t: AdPlatform?, isComplete: Boolean) {
                    findViewById<TextView>(R.id.blessing_detail_save)?.setEnabled(true)
                    AdReportHelper.reportBlessingDetail(
                        t,
                        AdPosition.REWARDVIDEOAD,
                        if (isComplete) AdAction.COMPLETE else AdAction.NOTCOMPLETE
                    )
                    blessingDetail?.let {
                        LoadingDialog.showFor(this@BlessingDetailActivity)
                        presenter?.loadVideo(it.id)
                    }
                }

                override fun onAdError(
                    adPlatform: AdPlatform?,
                    code: String?,
                    message: String?,
                    appKey: String?,
                    show: Boolean
                ) {
                    // After an ad error the URL is still requested, so the save goes on without
                    // the ad.
                    super.onAdError(adPlatform, code, message, appKey, show)
                    findViewById<TextView>(R.id.blessing_detail_save)?.setEnabled(true)
                    ToastUtils2.showToast(
                        "视频异常，请重新点击",
                        this@BlessingDetailActivity
                    )
                    blessingDetail?.let {
                        LoadingDialog.showFor(this@BlessingDetailActivity)
                        presenter?.loadVideo(it.id)
                    }
                    LogTool.debug("激励视频", "onError:$adPlatform")
                }

                override fun onAdClick(adPlatform: AdPlatform?, slotId: String?) {

                }

                // Both the type name and the event name are formatted from the blessing video
                // slot, so reports for this ad are grouped under that slot.
                override fun getAdTypeName(adType: AdPlatform): String {
                    return AdSendEnum.BLESSING_VIDEO_AD.formatId(adType)
                }

                override fun onRewardVerify(rewardVerify: Boolean) {

                }

                override fun buildEventName(
                    adType: AdPlatform,
                    adDetailType: AdPosition,
                    adSendType: AdAction
                ): String {
                    return AdSendEnum.BLESSING_VIDEO_AD.formatReport(adDetailType, adSendType)
                }
            }).build())
    }

    private fun downloadWithPermission() {
        try {
            // The permission prompt is skipped only when both read and write access are already
            // granted. Otherwise request code 1 routes the answer to onRequestPermissionsResult,
            // which shows the ad once access is granted.
            if (ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.READ_EXTERNAL_STORAGE"
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                loadRewardVideoAd()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ), 1
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            findViewById<TextView>(R.id.blessing_detail_save)?.setEnabled(true)
        }
    }
}
