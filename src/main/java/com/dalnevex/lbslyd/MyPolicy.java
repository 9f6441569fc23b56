/*
 * Shows a privacy policy dialog built from the context's string resources. The "visit" button
 * passes the policy URL to openUrl, which asks another app to display it, and the "continue"
 * button only closes the dialog.
 */
package com.dalnevex.lbslyd;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class MyPolicy
{
    public static void showPolicy(Context context)
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        
        alertDialogBuilder.setTitle(context.getString(R.string.privacy_policy_title));
        
        // Because the dialog cannot be cancelled, back presses and outside taps leave it open, so
        // only one of the two buttons closes it.
        alertDialogBuilder
                .setMessage(context.getString(R.string.privacy_policy_text))
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.privacy_policy_visit_url), new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog,int id)
                    {
                        openUrl(context, context.getString(R.string.privacy_policy_url));
                    }
                })
                .setPositiveButton(context.getString(R.string.privacy_policy_continue), new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog,int id)
                    {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
 
        alertDialog.show();
    }

    private static void openUrl(Context context, String url)
    {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        try
        {
            // Starting an activity from a context that is not an Activity, such as the application
            // context, requires this flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e){} // no app to open the link; ignored
    }
}
