/*
 * A RecyclerView that shows one scheme entry for an expert card inside a BaseViewHolder row. Two
 * public setData overloads take either a HomeDigitChildSchemeBean or a
 * HomeDigitChildHotSchemeBean. Each builds a fresh DigitSchemeAdapter from the type's paramEn, the
 * prices and rankType, and sets it as this view's adapter. Each then registers a click handler
 * that records the recommend id and sends a tracking event, and fills the adapter through the
 * matching showMoreScheme overload. For the scheme bean, showMoreScheme also drives the holder's
 * tv_more text and iv_fold icon, and onButtonClick reruns it when isUnfold changes. For the hot
 * bean, one detail is built from the bean's own fields and both buttons stay hidden.
 */
package com.pririrex.daren.page.home.view.digit

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brarevio.lotteryman.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.pririrex.daren.page.home.data.HomeDigitChildHotSchemeBean
import com.pririrex.daren.page.home.data.HomeDigitChildSchemeBean
import com.pririrex.daren.page.home.data.HomeDigitChildSchemeDetailBean
import com.pririrex.daren.page.home.data.HomeDigitChildSchemeExpertsBean
import com.pririrex.daren.page.home.data.HomeDigitChildSchemeForecastsBean
import com.pririrex.daren.page.main.ParamType
import com.pririrex.daren.sensors.SensorsHelper
import adapter.DigitSchemeAdapter
import router.MineActionRouter

class LayoutDigitSchemeContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(
    context,
    attrs
) {
    /**
     * Unfold state is stored on the item bean rather than on the view. tv_more only sets it when
     * it is still false, while iv_fold always clears it. Both clicks then rebuild the adapter list
     * through showMoreScheme.
     */
    private fun onButtonClick(
        helper: BaseViewHolder,
        item: HomeDigitChildSchemeBean,
        type: ParamType,
        rankType: String,
        adapter: DigitSchemeAdapter
    ) {
        val layoutShowMoreBtn: AppCompatTextView = helper.getView(R.id.tv_more)
        val ivBtnStatus: AppCompatImageView = helper.getView(R.id.iv_fold)
        layoutShowMoreBtn.setOnClickListener {
            //展开
            if (!item.isUnfold) {
                item.isUnfold = true
                showMoreScheme(helper, item, adapter)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        ivBtnStatus.setOnClickListener {
            //收缩
            item.isUnfold = false
            showMoreScheme(helper, item, adapter)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * The match number sent to tracking is the first forecast's issue for winner-lottery or digit
     * types, and its league otherwise. A null forecasts list gives an empty string through
     * orEmpty. The nickname and userId come from the bean passed in, not from the clicked row.
     */
    private fun onItemClick(adapter: DigitSchemeAdapter, bean: HomeDigitChildHotSchemeBean) {
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            MineActionRouter.trackRecommend(item.recommendId.toString())
            val type = ParamType.findGameType(item.tag)

            val matchNo = if (ParamType.isWinnerLottery(type) || ParamType.isDigit(type)) {
                item.forecasts?.get(0)?.issue
            } else {
                item.forecasts?.get(0)?.league
            }
            SensorsHelper.onSchemeClick(
                "首页",
                type.paramCn.toString(),
                matchNo.orEmpty(),
                bean.nickname,
                bean.userId
            )
        }
    }

    /**
     * Same tracking as the hot-bean overload, but the nickname and userId come from the seller's
     * expert bean.
     */
    private fun onItemClick(adapter: DigitSchemeAdapter, bean: HomeDigitChildSchemeExpertsBean) {
        adapter.setOnItemClickListener { _, view, position ->
            val item = adapter.data[position]
            MineActionRouter.trackRecommend(item.recommendId.toString())
            val type = ParamType.findGameType(item.tag)

            val matchNo = if (ParamType.isWinnerLottery(type) || ParamType.isDigit(type)) {
                item.forecasts?.get(0)?.issue
            } else {
                item.forecasts?.get(0)?.league
            }
            SensorsHelper.onSchemeClick(
                "首页",
                type.paramCn.toString(),
                matchNo.orEmpty(),
                bean.nickname,
                bean.userId
            )
        }
    }

    /**
     * productDetail is wrapped in a list, so sData holds either 0 or 1 items. With one detail the
     * label count is 1 - 1 = 0, and tv_more is GONE because 1 is not greater than 1.
     */
    @SuppressLint("SetTextI18n")
    private fun showMoreScheme(
        helper: BaseViewHolder,
        item: HomeDigitChildSchemeBean,
        adapter: DigitSchemeAdapter
    ) {
        val data = item.productDetail
        val sData = arrayListOf<HomeDigitChildSchemeDetailBean>()
        data?.let {
            sData.add(it)
        }
        // With no detail, both buttons are hidden and the adapter keeps whatever data it already
        // had.
        if (sData.isEmpty()) {
            helper.setGone(R.id.tv_more, true)
            helper.setGone(R.id.iv_fold, true)
            return
        }
        val mShowMoreBtn: AppCompatTextView = helper.getView(R.id.tv_more)
        val ivBtnStatus: AppCompatImageView = helper.getView(R.id.iv_fold)
        mShowMoreBtn.text = "展示该专家更多在售解读(${sData.size - 1})"
        mShowMoreBtn.visibility = if (sData.size > 1) VISIBLE else GONE
        ivBtnStatus.visibility = GONE
        mShowMoreBtn.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, R.mipmap.icon_home_light),
            null
        )
        // setNewInstance replaces the adapter's data with at most the first detail.
        adapter.setNewInstance(sData.subList(0, 1))
    }

    @SuppressLint("SetTextI18n")
    fun setData(
        baseViewHolder: BaseViewHolder,
        homeExpertBean: HomeDigitChildSchemeBean,
        paramType: ParamType,
        rankType: Int
    ) {
        // With no detail, the whole list and both buttons are hidden.
        if (homeExpertBean.productDetail == null) {
            visibility = GONE
            baseViewHolder.setGone(R.id.tv_more, true)
            baseViewHolder.setGone(R.id.iv_fold, true)
            return
        }
        val paramEn = paramType.paramEn
        val forecasts = homeExpertBean.productDetail.forecasts
        // A detail whose forecast list is null or empty is handled like a missing detail, but the
        // view is made visible otherwise.
        if (forecasts.isNullOrEmpty()) {
            visibility = GONE
            baseViewHolder.setGone(R.id.tv_more, true)
            baseViewHolder.setGone(R.id.iv_fold, true)
            return
        } else {
            visibility = VISIBLE
        }
        val subList = if (forecasts.size > 1) {
            forecasts.subList(0, 1)
        } else {
            forecasts
        }
        val adapter = DigitSchemeAdapter(
            paramEn,
            homeExpertBean.price.toString(),
            homeExpertBean.originalPrice.toString(),
            rankType
        )
        // Each bind attaches a new adapter, so click listeners from an earlier bind leave along
        // with the old adapter.
        this.adapter = adapter
        // Row clicks are tracked only when sellerDetail is present; otherwise the new adapter has
        // no item click listener.
        homeExpertBean.sellerDetail?.let {
            onItemClick(adapter, it)
        }

        //详情展示按钮处理
        showMoreScheme(baseViewHolder, homeExpertBean, adapter)
        onButtonClick(baseViewHolder, homeExpertBean, paramType, "", adapter)
    }

    @SuppressLint("SetTextI18n")
    private fun showMoreScheme(
        helper: BaseViewHolder,
        item: HomeDigitChildHotSchemeBean,
        adapter: DigitSchemeAdapter
    ) {
        // The hot-bean path never shows the more or fold controls.
        helper.setGone(R.id.tv_more, true)
        helper.setGone(R.id.iv_fold, true)
        val sData = arrayListOf<HomeDigitChildSchemeForecastsBean>()
        // A single forecast is built from the hot bean. recommendId is widened to Long, gameName
        // fills two fields and finishTime fills two. The remaining fields get blank strings, zeros
        // or false.
        sData.add(
            HomeDigitChildSchemeForecastsBean(
                item.recommendId.toLong(),
                item.issue,
                "",
                "",
                "",
                "",
                item.gameName,
                item.gameName,
                "",
                0,
                item.finishTime,
                false,
                0,
                item.finishTime
            )
        )
        // That forecast is wrapped in one detail, with slogan used twice, to match the shape the
        // adapter receives from the scheme-bean path.
        val schemes = arrayListOf<HomeDigitChildSchemeDetailBean>().apply {
            add(
                HomeDigitChildSchemeDetailBean(
                    item.recommendId,
                    item.gameName,
                    "",
                    item.slogan,
                    item.slogan,
                    item.totalAward,
                    item.finishTime,
                    "",
                    sData
                )
            )
        }
        adapter.setNewInstance(schemes)
    }

    @SuppressLint("SetTextI18n")
    fun setData(
        baseViewHolder: BaseViewHolder,
        homeExpertBean: HomeDigitChildHotSchemeBean,
        paramType: ParamType,
        rankType: Int
    ) {
        val paramEn = paramType.paramEn
        // Visibility is reset here because the other overload sets this view to GONE when it finds
        // no detail or no forecasts.
        visibility = VISIBLE
        val adapter = DigitSchemeAdapter(
            paramEn,
            homeExpertBean.price.toString(),
            homeExpertBean.originalPrice.toString(),
            rankType
        )
        this.adapter = adapter
        // Unlike the scheme-bean overload, the click listener is always registered, using this hot
        // bean's nickname and userId.
        onItemClick(adapter, homeExpertBean)

        //详情展示按钮处理
        showMoreScheme(baseViewHolder, homeExpertBean, adapter)
    }
}
