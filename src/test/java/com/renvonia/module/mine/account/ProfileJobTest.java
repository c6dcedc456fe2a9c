/*
 * Exercises the settings page opened from the Mine avatar. A 2 MB file in the cache directory
 * drives the cache size label and its clearing. The agreement rows and the about entry open their
 * pages. The nickname editor rejects blank input and trims the rest. The avatar is picked through
 * PictureSelector and uploaded. The upload runs only after the view model has its uploadConfig.
 * The test then compares the bytes the gateway stored, under the URL's last path segment, with the
 * file it handed in.
 */
package com.renvonia.module.mine.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mibedex.shop.AppTestSupport;
import com.mibedex.shop.R;
import com.mibedex.shop.ui.MainActivity;
import com.renvonia.module.mine.ui.EditNameActivity;
import com.renvonia.module.mine.ui.SetActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import gateway.GatewayServer;

/** Mine avatar -> settings: cache size and clear, agreements, about, nickname, avatar picked and uploaded through Qiniu. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest extends AppTestSupport {

    @Test
    public void editProfileAndSettings() throws Exception {
        login("13800000029");
        String userId = MMKV.defaultMMKV().decodeString("userId");
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.bin");
        // 2 << 20 is 2,097,152 bytes, which the page shows as 2.000MB.
        Files.write(cached.toPath(), new byte[2 << 20]);
        MainActivity main = startMain();
        main.findViewById(R.id.navigation_mine).performClick();
        waitFor(() -> texts(main.findViewById(R.id.mineUserNameTv)).contains("138****0029"));
        main.findViewById(R.id.mineUserHeaderIv).performClick();
        SetActivity set = (SetActivity) next(main);
        waitFor(() -> texts(set.findViewById(R.id.catchSizeTv)).contains("2.000MB"));
        // The page shows the masked phone, R followed by the user id, and the version.
        assertTrue(texts(set.getWindow().getDecorView()).containsAll(List.of("138****0029", "R" + userId, "v1.0.0")));

        set.findViewById(R.id.clearCacheTv).performClick();
        waitFor(() -> "清除缓存成功".equals(toast()));
        // After clearing, the size is shown in KB and the file is gone from disk.
        assertEquals("0.000KB", texts(set.findViewById(R.id.catchSizeTv)).get(0));
        assertFalse(cached.exists());

        set.findViewById(R.id.privateRl).performClick();
        assertTrue(shadowOf(set).getNextStartedActivity().getStringExtra("webViewUrl").endsWith("/private.html"));
        set.findViewById(R.id.userRl).performClick();
        assertTrue(shadowOf(set).getNextStartedActivity().getStringExtra("webViewUrl").endsWith("/user.html"));
        set.findViewById(R.id.aboutRl).performClick();
        Activity about = next(set);
        assertTrue(texts(about.getWindow().getDecorView()).contains("当前版本: V1.0.0"));

        set.findViewById(R.id.editNameCl).performClick();
        EditNameActivity editName = (EditNameActivity) next(set);
        EditText name = editName.findViewById(R.id.nickNameEt);
        assertEquals("138****0029", name.getText().toString());
        // A name made only of whitespace counts as empty and is rejected with a toast.
        name.setText("  ");
        editName.getTitleBar().getRightText().performClick();
        assertEquals("请输入昵称", toast());
        // The padded name should be stored trimmed, as the gateway check below shows.
        name.setText(" 小明 ");
        Screens.pause();
        editName.getTitleBar().getRightText().performClick();
        waitFor(editName::isFinishing);
        assertEquals("小明", GatewayServer.users.get(userId).getString("nickName"));
        // The settings page updates its nickname from the edit result.
        assertEquals("小明", texts(set.findViewById(R.id.nickNameTv)).get(0));

        // Granting storage permission lets the avatar tap open the picker right away.
        shadowOf(set.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        // The static listener is cleared before the tap, so any listener found there afterwards is
        // the one this tap installed.
        PictureSelectionConfig.listener = null;
        set.findViewById(R.id.mainHeaderCl).performClick();
        assertTrue(shadowOf(set).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib.PictureSelector"));
        // The upload configuration loads asynchronously, and the test waits for it so the upload
        // has its configuration when the picked image arrives.
        waitFor(() -> set.getViewModel().uploadConfig != null);
        File photo = new File(set.getCacheDir(), "avatar.jpg");
        byte[] bytes = "jpeg-bytes".getBytes();
        Files.write(photo.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // Calling the static listener directly hands over the picked file the way the gallery
        // would.
        PictureSelectionConfig.listener.onResult(List.of(media)); // what the gallery hands back
        waitFor(() -> GatewayServer.users.get(userId).getString("userImgUrl") != null);
        String url = GatewayServer.users.get(userId).getString("userImgUrl");
        // The gateway stores the file under the part of the URL after the last slash.
        assertArrayEquals(bytes, GatewayServer.files.get(url.substring(url.lastIndexOf('/') + 1)));
        // Changing the avatar leaves the nickname saved earlier unchanged.
        assertEquals("小明", GatewayServer.users.get(userId).getString("nickName"));
    }
}
