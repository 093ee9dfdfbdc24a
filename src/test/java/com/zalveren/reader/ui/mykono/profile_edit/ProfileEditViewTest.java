/*
 * Drives the profile edit page under Robolectric, starting from the avatar on the account tab. The
 * test types a nickname, picks the album entry in the avatar chooser, returns a generated photo to
 * the picker request, and waits for the cropped file and the view's photo URI. It then saves and
 * checks the test server. Every wait goes through TestSupport.idleUntil, because the page finishes
 * its work on later looper turns and not inside the click. The order matters: the picker result
 * can only be delivered once the picker request has been found, and the final avatar check depends
 * on the photo reaching the view before the save.
 */
package com.zalveren.reader.ui.mykono.profile_edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.EventRoute;
import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.main.MainActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileEditViewTest {

    /** A new nickname and a photo from the album, cropped square, are saved to the account. */
    @Test
    public void nicknameAndAvatarAreSaved() throws Exception {
        MainActivity main = EventRoute.myKono("face@example.com");
        main.findViewById(R.id.user_avatar).performClick();
        CustomActivity page = EventRoute.follow(main, CustomActivity.class);
        assertTrue(EventRoute.content(page) instanceof ProfileEditView);

        ((EditText) page.findViewById(R.id.profile_username)).setText("New Face");
        page.findViewById(R.id.profile_avatar).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        RecyclerView items = chooser.findViewById(R.id.recyclerview);
        // A RecyclerView that has not been measured and laid out has no view holders, so
        // findViewHolderForAdapterPosition would return null without these two calls.
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        // Position 1 is the second entry of the chooser list.
        items.findViewHolderForAdapterPosition(1).itemView.performClick();

        // Holds the picker request across idleUntil retries, because a lambda cannot assign a
        // local variable.
        AtomicReference<ShadowActivity.IntentForResult> picker = new AtomicReference<>();
        TestSupport.idleUntil(() -> {
            ShadowActivity.IntentForResult next;
            // Drains the queue of activities started for a result and keeps the first one with no
            // component, an implicit intent such as a system picker. Explicit starts are
            // discarded. When the queue runs empty without a match, the lambda returns false and
            // idleUntil tries again.
            while (picker.get() == null && (next = shadowOf(page).getNextStartedActivityForResult()) != null) {
                if (next.intent.getComponent() == null) picker.set(next);
            }
            return picker.get() != null;
        });
        // The 800x600 JPEG is deliberately not square, so the width-equals-height check at the end
        // shows that the crop happened.
        File photo = new File(page.getCacheDir(), "album-photo.jpg");
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // Answers the captured request as the picker would, with RESULT_OK and the file URI as the
        // data.
        shadowOf(page).receiveResult(picker.get().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // list() returns null while the avatar directory does not exist yet, hence the null check
        // before the length check.
        TestSupport.idleUntil(() -> new File(page.getCacheDir(), "avatar").list() != null
                && new File(page.getCacheDir(), "avatar").list().length == 1);
        // The file shows while it is written; the page has the photo once the app hands it over.
        ProfileEditView edit = (ProfileEditView) EventRoute.content(page);
        TestSupport.idleUntil(() -> TestSupport.field(ProfileEditView.class, edit, "mPhotoUri") != null);

        // The complete menu item submits both the nickname and the avatar.
        shadowOf(page).clickMenuItem(R.id.complete);
        TestSupport.idleUntil(() -> page.getString(R.string.profile_update_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("New Face", TestApplication.server().nickname("face@example.com"));
        String kid = TestApplication.server().findUserKid("face@example.com");
        // Downloads the stored picture from the test server by the user's kid. An equal width and
        // height means the 800x600 input arrived cropped square.
        try (InputStream in = new URL(TestApplication.server().baseUrl() + "users/" + kid + "/picture").openStream()) {
            BufferedImage avatar = ImageIO.read(in);
            assertNotNull(avatar);
            assertEquals(avatar.getWidth(), avatar.getHeight());
        }
    }
}
