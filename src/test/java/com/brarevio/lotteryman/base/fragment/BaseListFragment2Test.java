/*
 * Robolectric test of BaseListFragment2's paging, using a fragment whose status rows are the
 * strings "more", "loading" and "finish" and whose loadData only records the page number asked
 * for. The test feeds pages with handleData, scrolls the RecyclerView to the bottom to make the
 * base ask for the next page, and reports a failure with onLoadFailed. Helpers let the main looper
 * run so that layout, scroll callbacks and the adapter's updates happen before each check.
 */
package com.brarevio.lotteryman.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.brarevio.lotteryman.databinding.FragmentBaseListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Paging of the list base: the status row at the end, the next page asked for at the bottom, a
 * failed page asked for again.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseListFragment2Test {

    public static class PagedFragment extends BaseListFragment2<String> {
        /**
         * Page numbers in the order loadData was called, repeats included.
         */
        final List<Integer> requested = new ArrayList<>();

        @Override
        protected BaseQuickAdapter<String, ? extends BaseViewHolder> createAdapter() {
            return new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(BaseViewHolder holder, String item) {
                    holder.setText(android.R.id.text1, item);
                }
            };
        }

        @Override
        protected String createLoadingItem() {
            return "loading";
        }

        @Override
        protected String createLoadFinishItem() {
            return "finish";
        }

        @Override
        protected String createNoneStateItem() {
            return "more";
        }

        @Override
        protected ViewBinding createLoadingView() {
            // The list base's own binding is reused as the loading view.
            return FragmentBaseListBinding.inflate(getLayoutInflater());
        }

        @Override
        protected void loadData(int page) {
            requested.add(page);
        }
    }

    /**
     * Builds the prefix followed by 0 to count-1, e.g. rows("a", 3) gives a0, a1, a2.
     */
    private static List<String> rows(String prefix, int count) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            rows.add(prefix + i);
        }
        return rows;
    }

    private static void scrollToBottom(PagedFragment fragment) {
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling up first makes the downward scroll really move, so a scroll callback fires
        // even when the list is already at its end.
        fragment.recyclerView.scrollBy(0, -300);
        fragment.recyclerView.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the adapter's background diff to land on the main thread. */
    private static void awaitSize(PagedFragment fragment, int size) throws InterruptedException {
        // Tries at most 200 times with 10 ms pauses, about two seconds; if the size never matches
        // it just returns and the following assertion fails.
        for (int i = 0; i < 200 && fragment.listAdapter.getData().size() != size; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String last(PagedFragment fragment) {
        List<String> data = fragment.listAdapter.getData();
        return data.get(data.size() - 1);
    }

    @Test
    public void pagesAreAppendedUntilTheLastOne() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PagedFragment fragment = new PagedFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.handleData(rows("a", 20), 2);
        // 20 rows plus the "more" status row.
        assertEquals(21, fragment.listAdapter.getData().size());
        assertEquals("more", last(fragment));

        scrollToBottom(fragment);
        assertEquals(Arrays.asList(2), fragment.requested);
        // Reaching the bottom asks for page 2 and swaps the status row to "loading".
        assertEquals("loading", last(fragment));

        fragment.onLoadFailed();
        assertEquals("more", last(fragment));
        scrollToBottom(fragment);
        // After the failure the status row is back to "more", and the next scroll asks for page 2
        // again.
        assertEquals(Arrays.asList(2, 2), fragment.requested);

        fragment.handleData(rows("b", 5), 2);
        awaitSize(fragment, 26);
        // Row 19 is a19, the five new rows follow, and "finish" replaces the status row: 20 + 5 +
        // 1 = 26.
        assertEquals("[a19, b0, b1, b2, b3, b4, finish]", fragment.listAdapter.getData().subList(19, 26).toString());

        scrollToBottom(fragment);
        // With "finish" at the end, scrolling to the bottom asks for no further page.
        assertEquals(Arrays.asList(2, 2), fragment.requested);
    }
}
