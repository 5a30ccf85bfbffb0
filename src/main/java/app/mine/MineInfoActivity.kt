/*
 * Edits the signed-in user's avatar, name, gender and birthday, and shows the phone number
 * read-only. Each edit opens a dialog or picker that starts from the values saved in UserSession.
 * On confirm it hands the new value to ProfilePresenter. The presenter answers through the
 * ProfileView callbacks; a success saves the returned user to UserSession and redraws every row
 * from it. One dialog at a time is tracked in the dialog field, so opening another dismisses the
 * previous one, and onDestroy dismisses the last.
 */
package app.mine

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import app.device.UserSession
import app.mine.user.profile.ProfilePresenter
import app.mine.user.profile.ProfileView
import app.device.ImageLoader
import app.util2.showToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorromex.weather.R
import com.dorromex.weather.bean.UserInfoBean
import com.dorromex.weather.databinding.ActivityMineInfoBinding
import com.dorromex.weather.databinding.DialogMineInfoEditBinding
import com.dorromex.weather.databinding.DialogMineInfoHeadBinding
import com.dorromex.weather.databinding.DialogSelectSexBinding
import com.dorromex.weather.databinding.SubMineInfoBinding
import com.google.gson.reflect.TypeToken
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.util.Calendar

/**
 * 编辑资料：头像、昵称、性别、生日；每次修改以服务端返回的用户为准
 */
@Route(path = MineInfoActivity.PATH)
class MineInfoActivity : AppCompatActivity(), ProfileView {
    companion object {
        const val PATH = "/weather/mine_info"
        const val SEX_MALE = 1
        const val SEX_FEMALE = 2
        /**
         * Request codes for startActivityForResult; onActivityResult tells gallery picks from
         * camera shots by them.
         */
        private const val PICK_PHOTO = 11
        private const val TAKE_PHOTO = 12
    }

    private lateinit var binding: ActivityMineInfoBinding
    private lateinit var headRow: SubMineInfoBinding
    private lateinit var nameRow: SubMineInfoBinding
    private lateinit var sexRow: SubMineInfoBinding
    private lateinit var birthdayRow: SubMineInfoBinding
    private lateinit var phoneRow: SubMineInfoBinding
    private val presenter = ProfilePresenter()
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        binding = ActivityMineInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        headRow = row(binding.mineInfoHeadLayout, R.string.mine_info_head)
        nameRow = row(binding.mineInfoNameLayout, R.string.mine_info_name)
        sexRow = row(binding.mineInfoSexLayout, R.string.mine_info_sex)
        birthdayRow = row(binding.mineInfoBirthdayLayout, R.string.mine_info_birthday)
        phoneRow = row(binding.mineInfoPhoneLayout, R.string.mine_info_phone)
        headRow.ivHead.visibility = View.VISIBLE
        phoneRow.ivIcon.visibility = View.INVISIBLE
        binding.mineInfoHeadLayout.setOnClickListener { showHeadDialog() }
        binding.mineInfoNameLayout.setOnClickListener { showNameDialog() }
        binding.mineInfoSexLayout.setOnClickListener { showSexDialog() }
        binding.mineInfoBirthdayLayout.setOnClickListener { showBirthdayPicker() }
        // Fills the rows from the cached user; a null user leaves every text empty and shows the
        // default avatar.
        showUser(currentUser())
    }

    /**
     * Binds one included row layout, sets its label and hides its avatar image; only the head row
     * shows the image again afterwards.
     */
    private fun row(layout: ViewGroup, label: Int): SubMineInfoBinding {
        val row = SubMineInfoBinding.bind(layout)
        row.tvTip.setText(label)
        row.ivHead.visibility = View.GONE
        return row
    }

    /**
     * Read from UserSession on each call, so every dialog opens with the values saved most
     * recently.
     */
    private fun currentUser(): UserInfoBean.User? =
        UserSession.getUserInfo(object : TypeToken<UserInfoBean.User>() {}.type)

    private fun showUser(user: UserInfoBean.User?) {
        ImageLoader.loadImage(headRow.ivHead, user?.avatar, R.drawable.ic_default_avatar)
        nameRow.tvClean.text = user?.name.orEmpty()
        // A missing sex, or any value other than 1 or 2, shows blank.
        sexRow.tvClean.text = when (user?.sex) {
            SEX_MALE -> getString(R.string.mine_info_male)
            SEX_FEMALE -> getString(R.string.mine_info_female)
            else -> ""
        }
        birthdayRow.tvClean.text = user?.birthday.orEmpty()
        phoneRow.tvClean.text = user?.mobile.orEmpty()
    }

    /**
     * Dismisses the previously tracked dialog before showing the new one, then records the new one
     * so onDestroy can close whatever is open.
     */
    private fun open(view: View): Dialog {
        dialog?.dismiss()
        return Dialog(this).apply {
            setContentView(view)
            show()
            dialog = this
        }
    }

    private fun showNameDialog() {
        val edit = DialogMineInfoEditBinding.inflate(layoutInflater)
        edit.contentEdit.setText(currentUser()?.name)
        val d = open(edit.root)
        edit.cancelText.setOnClickListener { d.dismiss() }
        edit.closeIcon.setOnClickListener { d.dismiss() }
        edit.confirmText.setOnClickListener {
            val name = edit.contentEdit.text?.toString()?.trim().orEmpty()
            // An empty or whitespace-only name keeps the dialog open with a hint instead of
            // sending a request.
            if (name.isEmpty()) {
                edit.hintText.setText(R.string.mine_info_name_empty)
                return@setOnClickListener
            }
            d.dismiss()
            presenter.updateName(name)
        }
    }

    private fun showSexDialog() {
        val sex = DialogSelectSexBinding.inflate(layoutInflater)
        // Starts from the saved sex, or 0 when there is none, in which case neither option is
        // marked.
        var selected = currentUser()?.sex ?: 0
        fun mark() {
            sex.mineSexSelectNan.isSelected = selected == SEX_MALE
            sex.mineSexSelectNv.isSelected = selected == SEX_FEMALE
        }
        mark()
        val d = open(sex.root)
        sex.mineSexSelectNan.setOnClickListener { selected = SEX_MALE; mark() }
        sex.mineSexSelectNv.setOnClickListener { selected = SEX_FEMALE; mark() }
        sex.mineSexSelectCancel.setOnClickListener { d.dismiss() }
        sex.mineSexSelectConfirm.setOnClickListener {
            d.dismiss()
            // Confirming while the value is still 0 just closes the dialog without a request.
            if (selected == SEX_MALE || selected == SEX_FEMALE) presenter.updateGender(selected)
        }
    }

    private fun showBirthdayPicker() {
        val c = Calendar.getInstance()
        // Parses a saved yyyy-MM-dd string into the picker's start date. For example, "1990-05-07"
        // sets year 1990, month index 4 and day 7. A value that doesn't yield exactly three
        // numbers leaves today's date.
        currentUser()?.birthday?.split("-")?.mapNotNull { it.toIntOrNull() }?.takeIf { it.size == 3 }?.let {
            c.set(it[0], it[1] - 1, it[2])
        }
        // The picker's month is zero-based, so m + 1 is written back; picking 7 May 1990 sends
        // "1990-05-07". The picker is stored in dialog so onDestroy can dismiss it too.
        DatePickerDialog(this, { _, y, m, d ->
            presenter.updateBirthday(String.format("%04d-%02d-%02d", y, m + 1, d))
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).also { dialog = it }.show()
    }

    private fun showHeadDialog() {
        val head = DialogMineInfoHeadBinding.inflate(layoutInflater)
        val d = open(head.root)
        head.imageView1.setOnClickListener {
            d.dismiss()
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_PHOTO)
        }
        head.photographClick.setOnClickListener {
            d.dismiss()
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result without data returns before any file is touched.
        if (resultCode != RESULT_OK || data == null) return
        // Both sources write to the same cache file, overwriting any earlier avatar, and only its
        // path is passed to the presenter.
        val file = File(cacheDir, "avatar.jpg")
        val saved = when (requestCode) {
            PICK_PHOTO -> data.data?.let { copy(it, file) } ?: false
            // The camera result is the bitmap in the "data" extra, since no output URI was passed
            // with the capture intent. It is compressed to JPEG at quality 90, and compress's
            // boolean result becomes saved.
            TAKE_PHOTO -> (data.extras?.get("data") as? android.graphics.Bitmap)?.let { bitmap ->
                file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
            } ?: false
            else -> false
        }
        // Uploads only when a file was written; an unreadable URI or a missing bitmap changes
        // nothing.
        if (saved) presenter.updateHead(file.absolutePath)
    }

    private fun copy(uri: Uri, to: File): Boolean {
        // Returns false when the resolver gives no stream, so no upload follows.
        val input = contentResolver.openInputStream(uri) ?: return false
        input.use { i -> to.outputStream().use { i.copyTo(it) } }
        return true
    }

    /**
     * Saves the server's copy of the user before redrawing, so later dialogs start from the
     * updated values.
     */
    override fun showUserUpdated(user: UserInfoBean.User) {
        UserSession.saveUserInfo(user)
        showUser(user)
        getString(R.string.mine_info_saved).showToast(this)
    }

    override fun showUpdateError(code: Int, msg: String?) {
        (msg ?: getString(R.string.mine_info_save_failed)).showToast(this)
    }

    /**
     * Avatar results reuse the field-update handling, with the same save, redraw and toasts.
     */
    override fun showAvatarUpdated(user: UserInfoBean.User) {
        showUserUpdated(user)
    }

    override fun showUploadError(code: Int, msg: String?) {
        showUpdateError(code, msg)
    }

    override fun onDestroy() {
        // Dismisses any open dialog or picker so none stays attached to the finished activity.
        dialog?.dismiss()
        presenter.detachView()
        super.onDestroy()
    }
}
