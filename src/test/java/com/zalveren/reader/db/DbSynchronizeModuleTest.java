/*
 * Runs DbSynchronizeModule, reached through the main activity that owns it, against the
 * replacement server. The first test shows that records belong to users: getAMagazine with true
 * sees only the current user's record, while with false it sees any user's. The issue's book
 * folder goes only when the last user's record is removed. The second test checks the title-id
 * sort order and filtering by title.
 */
package com.zalveren.reader.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.zalveren.reader.EventRoute;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.FilePath;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class DbSynchronizeModuleTest {
    private final ReplacementServer server = TestApplication.server();

    @Test
    public void recordsBelongToTheirUserAndFilesGoWithTheLastRecord() {
        // The nano time makes each e-mail unique, so no account state is shared with other tests.
        String first = "dba" + System.nanoTime() + "@example.com";
        TestSupport.logIn(first);
        MainActivity main = EventRoute.main();
        DbSynchronizeModule db = main.mDbSynchronizeModule;
        String bid = server.issueIds("t_voyage").get(0);
        Magazine magazine = TestSupport.await(main.mKonoLibraryManager.getMagazine(bid));
        // The key spec is set before adding, so the stored record carries it and reads back with
        // "secret" at index 1.
        magazine.htmlKeySpec = new String[]{"pass", "secret"};
        TestSupport.await(db.addMagazinesToDb(magazine));
        // Adding the magazine leaves a writable book folder for the issue.
        assertNotNull(FilePath.getBookFolder(main, bid, FilePath.Access_Mode.WRITE));
        assertEquals("secret", TestSupport.await(db.getAMagazine(bid, true)).htmlKeySpec[1]);

        TestSupport.logIn("dbb" + System.nanoTime() + "@example.com");
        // The second user has no own record yet, though the first user's record is still visible
        // when not filtering by user.
        assertNull(TestSupport.await(db.getAMagazine(bid, true)));
        assertNotNull(TestSupport.await(db.getAMagazine(bid, false)));
        TestSupport.await(db.addMagazinesToDb(magazine));
        TestSupport.await(db.removeMagazinesFromDb(Collections.singletonList(magazine)));
        // The first user still keeps the issue, so its files stay.
        assertNotNull(FilePath.getBookFolder(main, bid, FilePath.Access_Mode.READ));

        // The first account already exists, so it signs in again with the shared test password.
        TestSupport.await(TestSupport.app().mKonoUserManager.login(first, TestSupport.PASSWORD));
        TestSupport.await(db.removeMagazinesFromDb(Collections.singletonList(magazine)));
        assertNull(FilePath.getBookFolder(main, bid, FilePath.Access_Mode.READ));
        assertNull(TestSupport.await(db.getAMagazine(bid, false)));
    }

    @Test
    public void listsSortByTitleOrFilterOneTitle() {
        TestSupport.logIn("dbs" + System.nanoTime() + "@example.com");
        MainActivity main = EventRoute.main();
        DbSynchronizeModule db = main.mDbSynchronizeModule;
        Magazine voyage = TestSupport.await(main.mKonoLibraryManager.getMagazine(server.issueIds("t_voyage").get(0)));
        Magazine urbanOld = TestSupport.await(main.mKonoLibraryManager.getMagazine(server.issueIds("t_urban").get(1)));
        Magazine urbanNew = TestSupport.await(main.mKonoLibraryManager.getMagazine(server.issueIds("t_urban").get(0)));
        for (Magazine m : Arrays.asList(voyage, urbanOld, urbanNew)) TestSupport.await(db.addMagazinesToDb(m));
        List<Magazine> byTitle = TestSupport.await(db.getAllMagazines(DbSynchronizeModule.Sorted_Mode.TITLE_ID));
        // Titles sort t_urban before t_voyage; within t_urban, the issue listed first by issueIds
        // comes ahead of the second.
        assertEquals(Arrays.asList(urbanNew.bid, urbanOld.bid, voyage.bid),
                Arrays.asList(byTitle.get(0).bid, byTitle.get(1).bid, byTitle.get(2).bid));
        // Filtering by title returns only the two t_urban issues.
        List<Magazine> urban = TestSupport.await(db.getAllMagazinesByTitle("t_urban"));
        assertEquals(2, urban.size());
    }
}
