package appcontext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.kobralive.R;

import app.dialogs2.CustomToast;

/**
 * The application context (AppActivity, the Application, keeps itself in AppActivity.instance)
 * and the app's toast: a rounded message chip coloured by style (0 plain, 1 success, 2 notice,
 * 3 error), shown long when the caller asks for more than 2 s.
 */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context context() {
        return AppActivity.instance;
    }

    private static int styleColor(int style) {
        switch (style) {
            case 1:
                return Color.parseColor("#2E7D32");
            case 2:
                return Color.parseColor("#EF6C00");
            case 3:
                return Color.parseColor("#C62828");
            default:
                return Color.parseColor("#323232");
        }
    }

    public static Toast makeToast(Context context, int durationMs, int style, CharSequence message) {
        CustomToast toast = new CustomToast(context);
        TextView text = new TextView(context);
        text.setId(R.id.text);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f,
                context.getResources().getDisplayMetrics());
        text.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(padding * 2f);
        background.setColor(styleColor(style));
        text.setBackground(background);
        toast.mView = text;
        toast.setView(text);
        toast.setText(message == null ? "" : message);
        toast.setDuration(durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        return toast;
    }
}
