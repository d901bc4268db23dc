package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

/**
 * An expert's latest issue or award result, as sent with scheme and rank entries. Nothing in the
 * app reads its fields yet, so none are declared.
 */
@Keep
class HomeDigitLatestIssueDetailBean

/**
 * ExpertDigitRankBean names the same latestAwardDetail object under this name.
 */
typealias LatestAwardDetail = HomeDigitLatestIssueDetailBean
