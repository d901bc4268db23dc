/*
 * Draws one tab as a square icon above a small label and switches both between a normal and a
 * selected look in setSelected. Callers first cache resources with setDrawable and setText and
 * then call setSelected, because only setSelected pushes the cached drawable and title into the
 * child views. startAnimate plays a short rotation on the icon and clearAnimate stops it.
 */
package com.pririrex.daren.page.main.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Constraints
import com.pririrex.daren.page.main.MainTabType
import util.DensityUtil
import res.ResUtils

/**
 * 首页各个tab展示内容
 */
class MainTabView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var srcNormalDrawable: Drawable? = null
    private var srcMaskDrawable: Drawable? = null
    private var tabName: String? = null

    /**
     * Annotated with MainTabType so that lint limits assigned values to the tab constants.
     */
    @MainTabType
    var tabType: Int = 0

    private var tvName: AppCompatTextView = AppCompatTextView(context)
    private var ivIcon: AppCompatImageView = AppCompatImageView(context)

    init {
        // The ids are generated before any layout params are built, because the icon's params
        // refer to tvName.id.
        tvName.id = View.generateViewId()
        ivIcon.id = View.generateViewId()

        ivIcon.apply {
            // With zero size and a percent width, the icon is a third of the tab's width, kept
            // square by the 1:1 ratio and held 4dp above the label.
            val params = Constraints.LayoutParams(0, 0).apply {
                matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
                matchConstraintPercentWidth = 0.333f
                dimensionRatio = "1:1"
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToTop = tvName.id
                bottomMargin = DensityUtil.dp2px(4f)
            }
            addView(this, params)
        }

        tvName.apply {
            textSize = 10F
            val params: ConstraintLayout.LayoutParams = Constraints.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                // The label is centred horizontally, and a bias of 0.78 places it below the
                // vertical centre, which leaves room for the icon above it.
                verticalBias = 0.78F
            }
            addView(this, params)
        }

        // This runs the overridden setSelected while the drawables and title are still null, so
        // both child views stay empty until resources are set and the tab is selected again.
        isSelected = false
    }

    fun clearAnimate() {
        ivIcon.clearAnimation()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * A null or 0 id stores null. setSelected then skips that drawable, so the icon keeps whatever
     * image it last showed.
     */
    fun setDrawable(@DrawableRes scrNormal: Int?, @DrawableRes srcMask: Int?) {
        this.srcNormalDrawable = if (scrNormal != null && scrNormal != 0) {
            ResUtils.getDrawable(context, scrNormal)
        } else null

        this.srcMaskDrawable = if (srcMask != null && srcMask != 0) {
            ResUtils.getDrawable(context, srcMask)
        } else null
    }

    fun setText(@StringRes nameNormal: Int?) {
        tabName = if (nameNormal != null && nameNormal != 0) {
            context.getString(nameNormal)
        } else null
    }

    /**
     * Selected applies the mask drawable and a bold span over the whole title; unselected applies
     * the normal drawable and plain text, each with its own colour.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            srcMaskDrawable?.let {
                ivIcon.setImageDrawable(it)
            }
            tabName?.let {
                val ss = SpannableString(it)
                ss.setSpan(StyleSpan(Typeface.BOLD), 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvName.text = ss
                tvName.setTextColor(Color.parseColor("#005EFF"))
            }
        } else {
            srcNormalDrawable?.let {
                ivIcon.setImageDrawable(it)
            }
            tabName?.let {
                tvName.text = it
                tvName.setTextColor(Color.parseColor("#B21F2129"))
            }
        }
    }

    fun startAnimate() {
        // Rotates from 8 to 350 degrees about the icon's centre; with repeatCount 1 the 500 ms
        // pass plays twice.
        val rotateAnimation = RotateAnimation(
            8F, 350F,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 500
        rotateAnimation.repeatCount = 1
        ivIcon.startAnimation(rotateAnimation)
    }

}
