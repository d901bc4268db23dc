/*
 * Shows at most one forecast from a scheme detail as an inflated row inside this vertical layout.
 * The public setData ignores its ParamType and passes the detail's forecast list to the private
 * overload. That overload clears any old rows and keeps only the first forecast. It then fills the
 * league, issue and finish-date text. Because removeAllViews runs first, each call replaces what
 * the last call drew.
 */
package com.pririrex.daren.page.home.view.digit

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import util.DensityUtil
import app.common.DateUtil
import com.brarevio.lotteryman.R
import com.pririrex.daren.databinding.LayoutDigitMatchAgainstBinding
import com.pririrex.daren.page.home.data.HomeDigitChildSchemeDetailBean
import com.pririrex.daren.page.home.data.HomeDigitChildSchemeForecastsBean
import com.pririrex.daren.page.main.ParamType

class LayoutDigitMatchAgainstView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    fun setData(
        paramType: ParamType,
        matchAgainstList: HomeDigitChildSchemeDetailBean,
        rankType: Int
    ) {
        setData(matchAgainstList.forecasts, rankType)
    }

    @SuppressLint("SetTextI18n")
    private fun setData(
        schemeRecommendResponses: List<HomeDigitChildSchemeForecastsBean>?,
        rankType: Int
    ) {
        removeAllViews()
        // A null or empty list leaves the layout with no children, since the old rows were already
        // removed.
        if (schemeRecommendResponses.isNullOrEmpty()) return
        var forecasts: List<HomeDigitChildSchemeForecastsBean>? = schemeRecommendResponses
        // The !! cannot fail here because the isNullOrEmpty check above has already returned on
        // null.
        if (forecasts!!.size > 1) {
            // With three forecasts, subList(0, 1) leaves one, so one row is drawn.
            forecasts = forecasts.subList(0, 1)
        }
        forecasts.forEach {
            // The layout is inflated with no parent, so its root has no layout params until
            // addView attaches it.
            val matchAgainstBinding = LayoutDigitMatchAgainstBinding.bind(
                LayoutInflater.from(context).inflate(
                    R.layout.layout_digit_match_against,
                    null, false
                )
            )
            matchAgainstBinding.apply {
                view.visibility = View.VISIBLE
                tvLeague.text = ParamType.findGameType(it.gameName).paramCn
                val issue =
                    if (it.issue.length > 7) it.issue.subSequence(0, 7) else it.issue
                tvGameTime.text = "第${issue}期"
                tvLeagueName.text = DateUtil.formatDate(it.finishTime)
                val inflate = root
                addView(inflate)
                // The cast must come after addView, since LinearLayoutCompat only assigns its own
                // LayoutParams when the child is added.
                val layoutParams = inflate.layoutParams as LayoutParams
                layoutParams.topMargin = DensityUtil.dp(10f)
            }
        }
    }
}
