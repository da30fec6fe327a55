package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.velbevel.devplayer.models.CategoryModel;

/**
 * The styled toast shows its message for as long as asked, and a backup section is written as the
 * JSON rows the restore side reads back. A plain Application and Activity host them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerSettingsTest {

    @Test
    public void errorToastShowsItsMessageLong() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ToastUtils.makeToast(activity, 3000, 3, "failed").show();
        ShadowLooper.idleMainLooper();
        Toast shown = ShadowToast.getLatestToast();
        assertEquals(Toast.LENGTH_LONG, shown.getDuration());
        assertEquals("failed", ((TextView) shown.getView()).getText().toString());
    }

    @Test
    public void backupSectionRowsAreJsonObjects() throws JSONException {
        CategoryModel row = new CategoryModel();
        row.setCategoryName("News");
        JSONArray array = PlayerSettings.toMap("favourite", new ArrayList<>(Arrays.asList(row)));
        assertEquals(1, array.length());
        assertEquals("News", array.getJSONObject(0).getString("category_name"));
        assertNull(PlayerSettings.toMap("favourite", new ArrayList<>()));
    }
}
