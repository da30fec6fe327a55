/*
 * Menu action that either opens a chat link or composes a support email through the system
 * chooser; the only constructor sets openTelegram to false, so the email path runs. The subject is
 * login_problem or app_support by loginIssue, followed by the app name, and the body adds the
 * Android release, the app version name and the device brand and model.
 */
package app.dialogs2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import app.callbacks.MenuActionListener;

public final class TelegramOrEmailListener implements MenuActionListener {
    public final boolean openTelegram;
    public final Context context;
    public final boolean loginIssue;

    public TelegramOrEmailListener(Context context, boolean loginIssue) {
        this.openTelegram = false;
        this.context = context;
        this.loginIssue = loginIssue;
    }

    @Override
    public final void onMenuAction() {
        String subject;
        boolean openTelegram = this.openTelegram;
        Context context = this.context;
        // Link path: any failure to open the link is printed and nothing else happens.
        if (openTelegram) {
            k_2.p(context, "context");
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://t.me/example_support"));
                context.startActivity(intent);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        k_2.p(context, "context");
        String[] recipients = {"support@mail.example"};
        String appName = context.getString(R.string.app_name);
        k_2.n(appName, "context.getString(R.string.app_name)");
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The version name comes from this app's own package info, looked up inside the try so
            // a failed lookup ends the action.
            String body = context.getString(R.string.help) + " (" + Build.VERSION.RELEASE + "\n  App v" + packageInfo.versionName + "\n Device: " + Build.BRAND + ", " + Build.MODEL;
            Intent emailIntent = new Intent("android.intent.action.SEND");
            // The message/rfc822 type narrows the chooser to apps that handle email messages.
            emailIntent.setType("message/rfc822");
            emailIntent.putExtra("android.intent.extra.EMAIL", recipients);
            boolean loginIssue = this.loginIssue;
            if (loginIssue) {
                subject = context.getString(R.string.login_problem) + " - " + appName;
            } else {
                subject = context.getString(R.string.app_support) + " - " + appName;
            }
            emailIntent.putExtra("android.intent.extra.SUBJECT", subject);
            emailIntent.putExtra("android.intent.extra.TEXT", body);
            context.startActivity(Intent.createChooser(emailIntent, "Send email:"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
