/*
 * Shows the Mine tab: the user's avatar, name and mobile number at the top, with a five-column
 * grid of tools below. load() runs on every resume, when the tab becomes visible again and on
 * pull-to-refresh. It asks UserPresenter for the user when a token is stored and otherwise shows
 * the signed-out header. It asks for the tools in both cases. Results arrive through the
 * UserInfoView callbacks, which skip their view updates once the binding is cleared.
 */
package app.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.device.UserSession
import app.mine.user.UserInfoView
import app.mine.user.UserPresenter
import app.util2.openPage
import app.device.ImageLoader
import app.util2.login
import app.util3.LoginHelper
import com.dorromex.weather.R
import com.dorromex.weather.bean.MineToolBean
import com.dorromex.weather.bean.UserInfoBean
import com.dorromex.weather.databinding.FragmentTabMineBinding
import com.dorromex.weather.module.weather.adapter.items.HomeHeadToolBinderViewBinder
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 底部“我的”页：用户头像昵称（点击登录或编辑资料）与服务端下发的工具列表
 */
class MineTabFragment : Fragment(), UserInfoView {
    /**
     * Nullable because onDestroyView clears it while the fragment itself may still be alive.
     */
    private var binding: FragmentTabMineBinding? = null
    private val presenter = UserPresenter()
    /**
     * The adapter is given this list once; showTools refills it in place and notifies, rather than
     * replacing it.
     */
    private val tools = Items()
    private val adapter = MultiTypeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        presenter.attachView(this)
        val b = FragmentTabMineBinding.inflate(inflater, container, false)
        binding = b
        b.cardView.visibility = View.GONE
        b.integralButton.visibility = View.GONE
        adapter.register(MineToolBean::class.java, HomeHeadToolBinderViewBinder())
        adapter.items = tools
        b.toolRecyclerView.layoutManager = GridLayoutManager(requireContext(), 5)
        b.toolRecyclerView.adapter = adapter
        // Shared by the avatar and the name. Signed-in users go to profile editing and everyone
        // else goes to login, and a successful login reloads the page.
        val openUser = View.OnClickListener {
            if (UserSession.isLogin()) {
                MineInfoActivity.PATH.openPage(requireContext())
            } else {
                requireContext().login(object : LoginHelper.LoginCallback {
                    override fun onLoginSuccess(bean: UserInfoBean) {
                        load()
                    }

                    // A failed login changes nothing here.
                    override fun onLoginFailure(code: Int, msg: String?) {
                    }
                })
            }
        }
        b.headImage.setOnClickListener(openUser)
        b.headNameText.setOnClickListener(openUser)
        b.settingImage.setOnClickListener { MineSettingActivity.PATH.openPage(requireContext()) }
        b.refreshLayout.setOnRefreshListener { load() }
        return b.root
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) load()
    }

    private fun load() {
        val token = UserSession.getUserToken()
        if (token.isNullOrEmpty()) {
            showLoggedOut()
        } else {
            presenter.loadUserInfo(token)
        }
        // Tools are requested whether or not anyone is signed in.
        presenter.loadTools()
    }

    private fun showLoggedOut() {
        val b = binding ?: return
        b.headImage.setImageResource(R.drawable.ic_default_avatar)
        b.headNameText.text = getString(R.string.mine_tab_login)
        b.headNameHintText.text = getString(R.string.mine_tab_login_hint)
    }

    override fun showUserInfo(bean: UserInfoBean) {
        UserSession.saveUserInfo(bean.user)
        bean.user?.let { showUser(it) }
    }

    /**
     * Resets the header only when no session remains; a signed-in user keeps what is already
     * shown.
     */
    override fun showUserInfoError(code: Int, msg: String?) {
        if (!UserSession.isLogin()) showLoggedOut()
    }

    override fun showUser(user: UserInfoBean.User) {
        val b = binding ?: return
        // Ends the refresh spinner; the tool callbacks end it too, whichever answer arrives first.
        b.refreshLayout.finishRefresh()
        ImageLoader.loadImage(b.headImage, user.avatar, R.drawable.ic_default_avatar)
        b.headNameText.text = user.name
        b.headNameHintText.text = user.mobile
    }

    /**
     * Left empty, so a failed user load keeps the current header.
     */
    override fun showUserError(code: Int, msg: String?) {
    }

    override fun showTools(tools: List<MineToolBean>) {
        binding?.refreshLayout?.finishRefresh()
        // Cleared before refilling so a new list replaces the old one rather than appending to it.
        this.tools.clear()
        this.tools.addAll(tools)
        adapter.notifyDataSetChanged()
    }

    override fun showToolsError(code: Int, msg: String?) {
        binding?.refreshLayout?.finishRefresh()
    }

    override fun onDestroyView() {
        presenter.detachView()
        // Cleared after detaching so late callbacks find no binding and skip their view work.
        binding = null
        super.onDestroyView()
    }
}
