/*
 * Sends a follow or unfollow request for an expert and reports a success to a listener. doFollow
 * returns at once when Common.checkLogin() fails. Otherwise it posts the member id and type
 * through AsyncTaskUtils.doAsync and handles the reply text in the second lambda. The listener may
 * be left unset, in which case a success shows nothing.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.listen.DarenToolListener;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * The tools on an expert or a post: here following an expert. Results go to the
 * {@link DarenToolListener}; a logged-out user is sent to log in.
 */
public class DarenToolView extends LinearLayout {

    /**
     * Optional. Only a reply with status 0 reaches it; any other status shows the server's msg in
     * a toast instead.
     */
    private DarenToolListener listener;

    public DarenToolView(Context context) {
        super(context);
    }

    public void setDarenToolListener(DarenToolListener listener) {
        this.listener = listener;
    }

    /** Follows ({@code type} "1") or unfollows ("0") expert {@code memberId}. */
    public void doFollow(String memberId, String type) {
        if (!Common.checkLogin()) {
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("memberid", memberId);
        param.put("type", type);
        AsyncTaskUtils.doAsync(null, () -> HttpHelper.getInstance(getContext()).Post(ApiAddressHelper.followMaster(), param), s -> {
            if (StrUtil.isBlank(s)) {
                ToastUtils.showNetwrong(getContext());
                return;
            }
            BaseDataModel<?> model = new Gson().fromJson(s, BaseDataModel.class);
            // The token is refreshed from addition before the status is checked, so a refused
            // request still updates it.
            Common.updateToken(model.addition);
            if (model.status != 0) {
                ToastUtils.show(getContext(), model.msg);
            } else if (listener != null) {
                listener.doFollowFinish();
            }
        });
    }
}
