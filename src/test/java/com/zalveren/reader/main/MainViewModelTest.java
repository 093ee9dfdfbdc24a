/*
 * Robolectric tests that drive MainViewModel through a MainActivity built against the test server.
 * They check three things: how onboarding mission sync merges server targets with counts the app
 * kept locally, when the onboarding checklist is shown, and that the web temporary login token is
 * reused. Each test logs in through TestSupport before building the activity, so the view model
 * reads that session. The sync helper runs the suspend call updateOnBoardingMission to completion
 * on the test thread.
 */
package com.zalveren.reader.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.api.BaseResultEntity;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.onboarding.OnBoardingMissionEntity;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The onboarding rules of the main view model. */
@RunWith(RobolectricTestRunner.class)
public class MainViewModelTest {

    /**
     * Builds a fresh MainActivity, runs it through its setup lifecycle and hands back its view
     * model, so it must be called after the login it should see.
     */
    private static MainViewModel viewModel() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().mainViewModel;
    }

    private static BaseResultEntity<?> sync(MainViewModel vm) throws InterruptedException {
        // runBlocking with an empty context blocks until the suspend function returns, and passes
        // the continuation c as that function's last argument.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.updateOnBoardingMission(c));
    }

    @Test
    public void missionSyncTakesServerTargetsButNeverLowersLocalCounts() throws InterruptedException {
        String email = "sync@example.com";
        TestSupport.logIn(email);
        TestApplication.server().grantVip(email, 4, 7);
        MainViewModel vm = viewModel();
        KonoUserManager users = TestSupport.app().mKonoUserManager;
        // Waits until onboarding progress with task group 1 has loaded, so the local count changes
        // below land on the loaded missions.
        TestSupport.idleUntil(() -> TestSupport.app().mKonoUserManager.getOnBoardingProgressEntity().getTaskGroupId() == 1);
        // Two local bumps for the mission selected by 3; the assertions below read that mission at
        // index 2.
        users.changeOnBoardingCount(3);
        users.changeOnBoardingCount(3);

        assertTrue(sync(vm) instanceof BaseResultEntity.ApiSuccess);
        List<OnBoardingMissionEntity> missions = users.getOnBoardingMissionEntities();
        // The server counts no follow yet; the two the app counted stay.
        assertEquals(2, missions.get(2).getCompletedCount());
        // The total of 3 comes from the server targets, while the completed count of 2 is the
        // local one kept over the server's lower value.
        assertEquals(3, missions.get(2).getTotalCount());
        assertTrue(missions.get(0).isCompleted());
        vm.refreshOnBoardingData();
        // Only one mission counts as completed after the refresh, the first one asserted above.
        assertEquals(1, vm.getOnBoardingCompletedCount());
        assertEquals(6, vm.getOnBoardingBaseEntityList().size());
        assertEquals(5, users.getOnBoardingProgressEntity().getTotalMission());
    }

    @Test
    public void checklistShowsOnlyForConfirmedUsersUntilFinished() {
        String email = "unconfirmed@example.com";
        // The user is created and logged in without confirmEmail, so the account stays
        // unconfirmed.
        TestApplication.server().createUser(email, TestSupport.PASSWORD, "unconfirmed");
        TestSupport.await(TestSupport.app().mKonoUserManager.login(email, TestSupport.PASSWORD));
        MainViewModel vm = viewModel();
        // The two flags mirror each other: a hidden checklist goes with an unconfirmed or finished
        // state.
        assertTrue(vm.isOnBoardingProgressCompletedOrNoConfirmed());
        assertFalse(vm.isEnableShowOnBoardingProgress());

        TestSupport.logIn("confirmed@example.com");
        // A new view model is built so it reads the newly logged-in confirmed user.
        vm = viewModel();
        assertFalse(vm.isOnBoardingProgressCompletedOrNoConfirmed());
        assertTrue(vm.isEnableShowOnBoardingProgress());
        vm.refreshOnBoardingData();
        // Finishing after a refresh flips both flags back to the hidden state.
        vm.finishOnBoardingProgress();
        assertTrue(vm.isOnBoardingProgressCompletedOrNoConfirmed());
        assertFalse(vm.isEnableShowOnBoardingProgress());
    }

    @Test
    public void webLoginTokenIsReusedWhileValid() throws InterruptedException {
        TestSupport.logIn("token@example.com");
        MainViewModel vm = viewModel();
        Object first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.getWebTempLoginToken(c));
        // The second call must return the same token as the first while that token is still valid.
        Object second = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.getWebTempLoginToken(c));
        String token = ((BaseResultEntity.ApiSuccess<String>) first).getData();
        assertEquals(token, ((BaseResultEntity.ApiSuccess<String>) second).getData());
        assertFalse(token.isEmpty());
    }
}
