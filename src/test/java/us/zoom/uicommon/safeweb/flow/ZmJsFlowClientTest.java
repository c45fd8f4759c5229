/*
 * Checks that a dispatch on a named chain reaches its callback only between startChain and
 * endChain, and that destroying the owning activity stops a started chain. All callbacks append to
 * one list, so its final contents show which dispatches ran and in what order. The early, late and
 * after-destroy values are dropped, leaving token and then second 2.
 */
package us.zoom.uicommon.safeweb.flow;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Named JS flow chains: a dispatch reaches the chain's callback only between start and end, and not after the owner is destroyed. */
@RunWith(RobolectricTestRunner.class)
public class ZmJsFlowClientTest {

    @Test
    public void dispatchRunsTheCallbackOnlyWhileTheChainLives() {
        ActivityController<ComponentActivity> owner = Robolectric.buildActivity(ComponentActivity.class).setup();
        ZmJsFlowClient client = new ZmJsFlowClient(owner.get());
        List<Object> got = new ArrayList<>();

        client.dispatch("login", "early", got::add);
        client.startChain("login");
        client.dispatch("login", "token", got::add);
        client.dispatch("login", 2, value -> got.add("second " + value));
        client.endChain("login");
        client.dispatch("login", "late", got::add);

        client.startChain("pay");
        owner.destroy();
        client.dispatch("pay", "after destroy", got::add);
        assertEquals(List.of("token", "second 2"), got);
    }
}
