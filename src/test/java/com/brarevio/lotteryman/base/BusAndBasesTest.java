/*
 * Robolectric tests that subscribe a daren BaseActivity subclass and a lotteryman BaseFragment
 * subclass, each recording what it receives, and post EventMessage values through EventPoster. The
 * first test checks that one post reaches both once, reaching the fragment after initView,
 * initListener and initData, and that after the activity is destroyed a further post reaches
 * neither. The second detaches the fragment and checks that it still receives a post while its
 * view binding is gone.
 */
package com.brarevio.lotteryman.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.ViewModel;

import com.brarevio.lotteryman.base.fragment.BaseFragment;
import com.brarevio.lotteryman.databinding.FragmentBaseListBinding;
import com.pririrex.daren.base.activity.BaseActivity;
import com.pririrex.daren.bus.EventType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;
import event.EventPoster;

/**
 * The newer activity base and the older-generation fragment base share one bus: a message posted
 * the way the lotteryman screens post it reaches a daren activity and a lotteryman fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class BusAndBasesTest {

    /**
     * Empty ViewModel that only fills the bases' type parameter.
     */
    public static class TestViewModel extends ViewModel {
    }

    public static class TestActivity extends BaseActivity<TestViewModel, FragmentBaseListBinding> {
        final List<EventMessage> received = new ArrayList<>();

        @Override
        public void onEventMainThread(EventMessage event) {
            received.add(event);
        }
    }

    public static class TestFragment extends BaseFragment<TestViewModel, FragmentBaseListBinding> {
        final List<EventMessage> received = new ArrayList<>();
        /**
         * Records the order of the lifecycle hooks and events, checked as one string.
         */
        final List<String> hooks = new ArrayList<>();

        @Override
        protected void initView() {
            // Records whether the binding and the view model are already set when initView runs;
            // "initView:truetrue" means both were.
            hooks.add("initView:" + (vb != null) + (vm != null));
        }

        @Override
        protected void initListener() {
            hooks.add("initListener");
        }

        @Override
        protected void initData() {
            hooks.add("initData");
        }

        @Override
        public void onEventMainThread(EventMessage event) {
            received.add(event);
            // Records whether the binding exists at delivery, which tells an attached view from a
            // detached one.
            hooks.add("event, view " + (vb != null));
        }
    }

    @Test
    public void postReachesBothGenerationsUntilTheyAreDestroyed() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        TestActivity activity = controller.get();
        TestFragment fragment = new TestFragment();
        // commitNow creates the fragment synchronously, so it is subscribed before the post below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        EventMessage message = new EventMessage(EventType.UPDATE_DIGIT_TAB_FRAGMENT, true);
        EventPoster.post(message);

        assertEquals(1, activity.received.size());
        // The activity gets the very message object that was posted.
        assertSame(message, activity.received.get(0));
        assertEquals(1, fragment.received.size());
        assertEquals(Boolean.TRUE, fragment.received.get(0).getData());
        assertEquals("[initView:truetrue, initListener, initData, event, view true]", fragment.hooks.toString());

        // Destroying the activity destroys the fragment too, so the post after it must reach
        // neither.
        controller.pause().stop().destroy();
        EventPoster.post(new EventMessage(EventType.CHANGE_MAIN_BOTTOM_TAB, 3));

        assertEquals(1, activity.received.size());
        assertEquals(1, fragment.received.size());
        // A destroyed fragment has no view.
        assertNull(fragment.getView());
    }

    @Test
    public void fragmentStaysOnTheBusWithoutItsView() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        TestFragment fragment = new TestFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Detaching tears down the fragment's view but keeps the fragment itself.
        controller.get().getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();

        EventPoster.post(new EventMessage(EventType.UPDATE_EXPERT_ONSALE_INFO, false));

        // The post still reached the fragment, now with no binding.
        assertEquals("event, view false", fragment.hooks.get(fragment.hooks.size() - 1));
        controller.pause().stop().destroy();
    }
}
