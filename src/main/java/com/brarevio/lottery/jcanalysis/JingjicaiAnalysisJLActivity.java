package com.brarevio.lottery.jcanalysis;

/**
 * 竞彩篮球赛事分析: as {@link JingjicaiAnalysisActivity}, on the basketball analysis page.
 */
public class JingjicaiAnalysisJLActivity extends JingjicaiAnalysisActivity {

    @Override
    protected String page() {
        return "m/jclq_analysis.html";
    }
}
