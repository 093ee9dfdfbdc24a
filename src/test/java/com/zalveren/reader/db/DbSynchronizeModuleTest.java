package com.zalveren.reader.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.zalveren.reader.SplashActivity;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.FilePath;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DbSynchronizeModuleTest {

    private static Magazine magazine(String bid, String title, long published) {
        Magazine m = new Gson().fromJson("{\"bid\":\"" + bid + "\",\"title\":\"" + title + "\",\"published_date\":"
                + published + ",\"name\":\"" + bid + "\",\"has_pdf\":true}", Magazine.class);
        m.htmlKeySpec = new String[]{"pw-" + bid, "secret-" + bid};
        return m;
    }

    private static List<String> bids(List<Magazine> magazines) {
        List<String> bids = new ArrayList<>();
        for (Magazine m : magazines) bids.add(m.bid);
        return bids;
    }

    private static void login(String email) {
        TestSupport.await(TestSupport.app().mKonoUserManager.login(email, TestSupport.PASSWORD));
    }

    /**
     * Downloads are kept per user, listed newest download first or by title with the newest issue
     * first, found with their HTML key; removing one user's record keeps the files another user
     * still holds, and removing the last record deletes them.
     */
    @Test
    public void downloadsPerUserSortedAndRemoved() {
        for (String email : new String[]{"dla@example.com", "dlb@example.com"}) {
            TestApplication.server().createUser(email, TestSupport.PASSWORD, "dl");
            TestApplication.server().confirmEmail(email);
        }
        login("dla@example.com");
        DbSynchronizeModule db = Robolectric.buildActivity(SplashActivity.class).create().get().mDbSynchronizeModule;
        TestSupport.await(db.addMagazinesToDb(magazine("m1", "t1", 100)));
        TestSupport.await(db.addMagazinesToDb(magazine("m2", "t2", 200)));
        TestSupport.await(db.addMagazinesToDb(magazine("m3", "t1", 300)));
        assertEquals(List.of("m3", "m2", "m1"), bids(TestSupport.await(db.getAllMagazines(DbSynchronizeModule.Sorted_Mode.DOWNLOAD_DATE))));
        assertEquals(List.of("m3", "m1", "m2"), bids(TestSupport.await(db.getAllMagazines(DbSynchronizeModule.Sorted_Mode.TITLE_ID))));
        assertEquals(List.of("m3", "m1"), bids(TestSupport.await(db.getAllMagazinesByTitle("t1"))));
        TestSupport.await(db.addMagazinesToDb(magazine("m1", "t1", 100)));
        assertEquals(List.of("m1", "m3", "m2"), bids(TestSupport.await(db.getAllMagazines(DbSynchronizeModule.Sorted_Mode.DOWNLOAD_DATE))));
        Magazine found = TestSupport.await(db.getAMagazine("m2", true));
        assertArrayEquals(new String[]{"pw-m2", "secret-m2"}, found.htmlKeySpec);
        assertTrue(found.has_pdf);

        login("dlb@example.com");
        assertTrue(TestSupport.await(db.getAllMagazines(DbSynchronizeModule.Sorted_Mode.DOWNLOAD_DATE)).isEmpty());
        assertNull(TestSupport.await(db.getAMagazine("m1", true)));
        assertNotNull(TestSupport.await(db.getAMagazine("m1", false)));
        TestSupport.await(db.addMagazinesToDb(magazine("m1", "t1", 100)));
        assertNotNull(FilePath.getBookFolder(TestSupport.app(), "m1", FilePath.Access_Mode.WRITE));
        TestSupport.await(db.removeMagazinesFromDb(List.of(magazine("m1", "t1", 100))));
        assertNotNull(FilePath.getBookFolder(TestSupport.app(), "m1", FilePath.Access_Mode.READ));

        login("dla@example.com");
        TestSupport.await(db.removeMagazinesFromDb(List.of(magazine("m1", "t1", 100))));
        assertNull(FilePath.getBookFolder(TestSupport.app(), "m1", FilePath.Access_Mode.READ));
        assertFalse(bids(TestSupport.await(db.getAllMagazines(DbSynchronizeModule.Sorted_Mode.DOWNLOAD_DATE))).contains("m1"));
    }
}
