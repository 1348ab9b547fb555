/*
 * Opens the agent screen for a logged-in user and waits until both the agreement title and a
 * clause of its body text are shown.
 */
package library.keystore.ui.activity.myself.agent;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import library.keystore.AppTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AgentActivityTest extends AppTestSupport {

    @Test
    public void showsTheAgentAgreementText() {
        loggedIn();
        Activity agent = Robolectric.buildActivity(AgentActivity.class).setup().get();
        waitUntil(10, () -> texts(agent).contains("代理合作协议") && texts(agent).contains("乙方在甲方授权范围内推广POS机具，按月结算分润。"));
    }
}
