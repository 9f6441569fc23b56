/*
 * Robolectric tests open the policy dialog through MyPolicy.showPolicy, press back and then one
 * dialog button, and check which activity launch, if any, follows.
 */
package com.dalnevex.lbslyd;

import static org.junit.Assert.*;

import android.app.*;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MyPolicyTest
{
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /**
     * Fails unless back leaves the dialog open and the click closes it; returns the next started
     * intent, or null when none was started.
     */
    private Intent click(int button)
    {
        MyPolicy.showPolicy(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // Runs messages the click posted, such as the dismissal, before checking isShowing.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void visitOpensPolicyAddress()
    {
        Intent intent = click(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.privacy_policy_url), intent.getDataString());
    }

    @Test
    public void continueStartsNothing()
    {
        assertNull(click(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void visitWithNoBrowserThrowsNothing()
    {
        // Makes unresolvable starts throw ActivityNotFoundException, so this checks the visit path
        // handles that and starts nothing.
        Shadows.shadowOf(activity.getApplication()).checkActivities(true);
        assertNull(click(AlertDialog.BUTTON_NEGATIVE));
    }
}
