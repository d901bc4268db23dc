/*
 * A user-center screen that wires its panels and buttons to one click handler, fetches the
 * logged-in member's details and shows the avatar and name. getUserDetailData is started from
 * initData and again from loadData. loadData only re-fetches on the first load or while no member
 * is stored. The stored MemberInfo is later passed as extras when opening the user info screen.
 * Logout clears the app-wide session state first, then requests config, and only on success
 * navigates to login and notifies other components through events and a broadcast.
 */
package com.brarevio.lotterymanNew.ui.usercenter

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import cn.pririrex.www.data.NetworkService

import com.brarevio.lottery.asynctask.AsyncTaskUtils
import com.brarevio.lottery.asynctask.CallEarliest
import com.brarevio.lottery.asynctask.Callable
import com.brarevio.lottery.asynctask.Callback
import com.brarevio.lottery.event.HideShuziCaiStateChange
import com.brarevio.lottery.event.MainHallAdvertEvent
import com.brarevio.lottery.model.BaseDataModel
import com.brarevio.lottery.model.ConfigModel
import com.brarevio.lottery.model.MemberInfo
import com.brarevio.lottery.model.UserModel
import com.brarevio.lottery.model.VipcLoginUserModel
import com.brarevio.lottery.uitl.ApiAddressHelper
import com.brarevio.lottery.uitl.BindingMethod
import com.brarevio.lottery.uitl.Common
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil
import com.brarevio.lottery.uitl.HttpHelper
import com.brarevio.lottery.uitl.MyRetrofitCallback
import com.brarevio.lottery.uitl.PasswordHelp
import com.brarevio.lottery.uitl.StrUtil
import com.brarevio.lottery.uitl.ToastUtils
import com.brarevio.lottery.view.DialogView
import com.brarevio.lottery.view.ProgressView
import com.brarevio.lottery.view.PullToRefreshView
import com.brarevio.lotteryman.AboutActivity
import com.brarevio.lotteryman.InfosPushSettingActivity
import com.brarevio.lotteryman.LoginActivity
import com.brarevio.lotteryman.R
import com.brarevio.lotteryman.UserInfoActivity
import com.brarevio.lotteryman.LotteryManApplication
import com.brarevio.lotterymanNew.ui.base.BaseFragment2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import de.hdodenhof.circleimageview.CircleImageView

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

class SimpleUserCenterFragment : BaseFragment2(), View.OnClickListener {


    /**
     * Null until a fetch returns status 0; while null, toUserInfoActivity sends an empty bundle.
     */
    private var memberInfoModel: MemberInfo? = null
    /**
     * Cleared by getUserDetailData only after the login check passes, so while logged out loadData
     * keeps calling it.
     */
    var isFirstLoad = true

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_simple_user_center
    }

    override fun initWidget(rootView: View?) {
        super.initWidget(rootView)
    }

    override fun initData() {
        super.initData()
        // Safe calls skip any id missing from the layout; every listener here routes into onClick.
        requireView().findViewById<RelativeLayout>(R.id.privacyPnl)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.sharePnl)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.aboutPnl)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.disposePnl)?.setOnClickListener(this)
        requireView().findViewById<Button>(R.id.loginoutBtn)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.userInfoLeftLv)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.pushPnl)?.setOnClickListener(this)


        // The first fetch happens during data init; loadData can trigger later ones.
        getUserDetailData()
    }


    fun loadData() {
        // Example: after a successful fetch both conditions are false and nothing happens; if the
        // fetch failed, memberInfoModel is still null and the request runs again.
        if (isFirstLoad || memberInfoModel == null) {
            getUserDetailData()
        }
    }


    fun getUserDetailData() {
        // Logged-out users send no request and leave isFirstLoad unchanged.
        if (!Common.checkLogin()) {
            return
        }
        // This is set before the response arrives, so a failed request leaves isFirstLoad false;
        // only a null memberInfoModel then makes loadData retry.
        isFirstLoad = false
        // The Callable yields the raw response string for the Callback. The Callback stops the
        // pull-to-refresh indicator before any other check.
        AsyncTaskUtils.doAsync(
            CallEarliest<String> { }, Callable<String> {
                HttpHelper.getInstance(activity).Post(ApiAddressHelper.Member())
            }
            , Callback<String> { s: String? ->
                view?.findViewById<PullToRefreshView>(R.id.pullToRefreshView)?.onRefreshComplete()
                // A blank response ends here, with the refresh indicator already stopped.
                if (StrUtil.isBlank(s)) {
                    return@Callback
                }

                // Declared outside the try so that a parse failure leaves it null; the null check
                // below then ends the callback.
                var model: BaseDataModel<*>? = null
                try {
                    // The TypeToken keeps the generic argument, so Gson builds the model field as
                    // MemberInfo instead of a generic map.
                    model =
                        gson.fromJson(s, object : TypeToken<BaseDataModel<MemberInfo?>?>() {}.type)
                } catch (e: JsonSyntaxException) {
                    // Only syntax errors are caught; they are logged and never shown to the user.
                    Log.e("iws", "MemberInfo json转换错误 e:$e")
                }

                if (model == null) {
                    return@Callback
                }
                try {
                    // The addition is handed to Common.updateToken before the status is checked,
                    // so it is applied even for non-zero statuses.
                    if (null != model.addition) {
                        Common.updateToken(model.addition)
                    }
                    // Only status 0 replaces the stored member and refreshes the header; other
                    // statuses keep the previous values.
                    if (model.status == 0) {
                        memberInfoModel = model.model as MemberInfo?
                        BindingMethod.loadImage(
                            requireView().findViewById<View>(R.id.userImg) as CircleImageView?,
                            memberInfoModel?.pic,
                            resources.getDrawable(R.drawable.avatar_place_holder)
                        )

                        // requireView throws if the fragment has lost its view by the time the
                        // callback runs; the catch below logs that like any other failure.
                        val view = requireView().findViewById<View>(R.id.userNameTv) as TextView?
                        view?.text = memberInfoModel?.name
                    }
                } catch (e: Exception) {
                    Logger.e(e, "UserCenterView")
                }
            })
    }

    /**
     * Built with HTML escaping disabled. Property initializers run during construction, so this is
     * set before initData can start a fetch.
     */
    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()


    //region 事件监听
    override fun onClick(v: View) {
        // Each branch handles one of the listeners registered in initData; unknown ids fall
        // through to the empty else.
        when (v.id) {
            R.id.userInfoLeftLv -> toUserInfoActivity()

            // The share text appends the index address to a fixed prefix.
            R.id.sharePnl -> Common.oneKeyShare(
                activity,
                "红单达人",
                "我正在使用红单达人客户端" + ApiAddressHelper.MURL_INDEX,
                ApiAddressHelper.MURL_APP_COIN,
                ApiAddressHelper.MURL_INDEX,
                null
            )
            R.id.aboutPnl -> Common.toActivity(
                activity,
                AboutActivity::class.java,
                null
            )

            R.id.pushPnl -> Common.toActivity(
                activity,
                InfosPushSettingActivity::class.java,
                null
            )
            // The WeakReference is created and read at once, so it yields the current activity or
            // null.
            R.id.privacyPnl -> CommonOpenBrowserUtil.toPrivacy(WeakReference(activity).get())

            R.id.disposePnl -> disposeAccount()
            R.id.loginoutBtn -> loginOut()
            else -> {
            }
        }
        // Runs after every branch, including unmatched ids, to record the click for analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    //endregion


    private fun disposeAccount() {
        // Shows a confirmation dialog warning that all account information will be cleared.
        DialogView.createDialog(
            context,
            "注销账户",
            "确认后，所有账户信息都会被清空，请慎重",
            "确定",
            DialogInterface.OnClickListener { _, _ ->
            },
            null,
            null,
            null,
            false
        ).show()

    }

    private fun toUserInfoActivity() {
        val bundle = Bundle()
        // Only these three member fields are forwarded; without member data the screen opens with
        // an empty bundle.
        if (null != memberInfoModel) {
            val collectionModel: MemberInfo = memberInfoModel!!
            bundle.putBoolean("ismaster", collectionModel.ismaster)
            bundle.putString("remark", collectionModel.remark)
            bundle.putInt("count", collectionModel.collectioncount)
        }
        Common.toActivity(activity, UserInfoActivity::class.java, bundle)

    }

    private fun loginOut() {
        Common.Exit(activity)
        // The mobile number is read before vipcLoginUserModel is replaced, so the saved
        // credentials for that number can still be overwritten below.
        val mobile = LotteryManApplication.vipcLoginUserModel.mobile
        // Token, balance and both user models are reset before the config request, so the session
        // is already cleared whichever way that request ends.
        LotteryManApplication.token = ""
        LotteryManApplication.money = 0f
        LotteryManApplication.userModel = UserModel()
        LotteryManApplication.vipcLoginUserModel = VipcLoginUserModel()
        // Overwrites the saved entry for this mobile number with empty strings.
        PasswordHelp.savePassword(activity, mobile, "", "", "", "", "")

        // The progress dialog stays up until one of the two response branches dismisses it.
        val progress = ProgressView.createProgress(activity)
        // The config request sends the channel id, the type id as a string and the app version
        // name.
        NetworkService.getDomainServiceInterface()
            .getConfig(
                LotteryManApplication.channelId,
                "${Common.getTyid()}",
                Common.getVesionName(activity)
            )
            .enqueue(object : MyRetrofitCallback<BaseDataModel<ConfigModel>>() {
                override fun responseSuccessful(response: Response<BaseDataModel<ConfigModel>>) {
                    super.responseSuccessful(response)
                    ProgressView.dismissProgress(progress)
                    // The flag is the inverse of the server's show setting; the
                    // HideShuziCaiStateChange event below announces the new value to subscribers.
                    LotteryManApplication.hideShuziCai = !(response.body()!!.model!!.isNumberLotteryIsShow())
                    EventBus.getDefault().post(HideShuziCaiStateChange())
                    Common.toActivity(activity, LoginActivity::class.java, null)
                    ToastUtils.show(activity, "退出成功")
                    Common.sendBroadcast(activity, "logout")
                    // A sticky post keeps the event stored, so subscribers that register later
                    // still receive it.
                    EventBus.getDefault().postSticky(MainHallAdvertEvent())
                }

                override fun responseFail(response: Response<BaseDataModel<ConfigModel>>) {
                    // A failed request only dismisses the progress dialog: the user stays on this
                    // screen with the session already cleared.
                    super.responseFail(response)
                    ProgressView.dismissProgress(progress)
                }
            })

    }

    companion object {

        /**
         * Fixed tag string named after this fragment.
         */
        const val TAG = "SimpleUserCenterFragment"
    }
}
