package b2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import ui.f_2;
import ui.k_2;
import z1.l_2;

/**
 * Stand-in for the ads SDK's app open ad: ads are not rebuilt here. It loads at once and shows as a
 * full-screen placeholder that Back closes.
 */
public class a_2 {
    /** Load callback: a failed, b loaded. */
    public interface a_3 {
        void a(l_2 loadAdError);

        void b(Object ad);
    }

    private k_2 fullScreenContentCallback;

    /** Loads an ad; an empty ad unit id fails. */
    public static void b(Context context, String adUnitId, f_2 request, int orientation, a_3 callback) {
        if (adUnitId.isEmpty()) {
            callback.a(new l_2());
        } else {
            callback.b(new a_2());
        }
    }

    public void c(k_2 callback) {
        fullScreenContentCallback = callback;
    }

    /** Shows the ad over the activity: e once it shows, b once it is closed. */
    public void d(Activity activity) {
        if (activity == null) {
            fullScreenContentCallback.c(new z1.a_2());
            return;
        }
        TextView placeholder = new TextView(activity);
        placeholder.setText("Ad");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.BLUE);
        placeholder.setGravity(Gravity.CENTER);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface shown) {
                fullScreenContentCallback.e();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dismissed) {
                fullScreenContentCallback.b();
            }
        });
        dialog.show();
    }
}
