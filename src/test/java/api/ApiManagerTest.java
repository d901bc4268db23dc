/*
 * Runs the newer screens' requests through HomeViewModel and MainViewModel against the stub server
 * prepared by StandInTest, and checks what they post to their LiveData. Every read goes through
 * last(), which drains the main looper first so that the answer has been posted. Requests that
 * need a login pass only after signIn() from the base class.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.brarevio.lotteryman.page.expert.StandInTest;
import com.pririrex.daren.page.home.data.HomeChildSchemeBean;
import com.pririrex.daren.page.home.vm.HomeViewModel;
import com.pririrex.daren.page.main.bean.UserInfoBean;
import com.pririrex.daren.page.main.vm.MainViewModel;
import com.pririrex.ydl.entities.BasePageResponse;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.BaseResponseStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The newer screens' requests through their view models and {@link ApiManager}, answered by the
 * API stand-in that the base-URL setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest extends StandInTest {

    /**
     * Only the latest posted value is read; any earlier value posted in the same drain is lost.
     */
    private static <T> BaseResponse<T> last(LiveData<BaseResponse<T>> data) {
        // Runs the main-thread work queued by the request, including the LiveData post, so
        // getValue is not still holding the previous answer.
        shadowOf(Looper.getMainLooper()).idle();
        return data.getValue();
    }

    @Test
    public void sportSchemesComeFromTheStandInAndAnEmptyPageIsShownEmpty() {
        HomeViewModel vm = new HomeViewModel();
        // Asks for page 1; the next request asks for page 2 with the other arguments unchanged.
        vm.getHomePageSchemeData(1, 1, 1, 0, new String[]{"jczq"});
        BasePageResponse<HomeChildSchemeBean> page = last(vm.schemeDataLiveData).getData();
        // The stub's first page holds two schemes, and the seller of the first one is user 20001.
        assertEquals(2, page.getItems().size());
        assertEquals("20001", page.getItems().get(0).getSellerDetail().getUserId());

        // Past the last page the server sends "data":[], which the list shows as an empty page.
        vm.getHomePageSchemeData(2, 1, 1, 0, new String[]{"jczq"});
        // Reads the same LiveData again, so this is the page-2 answer, which replaces the first.
        BaseResponse<BasePageResponse<HomeChildSchemeBean>> empty = last(vm.schemeDataLiveData);
        assertEquals(BaseResponseStatus.SUCCESS, empty.getStatus());
        assertTrue(empty.getData().getItems().isEmpty());
    }

    @Test
    public void userInfoNeedsTheAccessToken() {
        MainViewModel vm = new MainViewModel();
        vm.getUserInfoData();
        // Before signIn the request goes out without a token.
        BaseResponse<UserInfoBean> refused = last(vm.userInfoLiveData);
        assertEquals(BaseResponseStatus.ERROR, refused.getStatus());
        // The refusal arrives as an ERROR status that keeps the HTTP code 401, not as an
        // exception.
        assertEquals(401, refused.getCode());

        // After signIn the same view model asks again and gets the profile.
        signIn();
        vm.getUserInfoData();
        assertEquals("红单小王", last(vm.userInfoLiveData).getData().getNickname());
    }
}
