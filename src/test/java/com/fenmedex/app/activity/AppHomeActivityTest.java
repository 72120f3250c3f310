package com.fenmedex.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenmedex.app.R;
import com.fenmedex.app.TestSupport;
import com.fenmedex.app.activity.adapter.Device;
import com.fenmedex.app.widget.ErrorMessageDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import devicecloud.DeviceCloudServer;

@RunWith(RobolectricTestRunner.class)
public class AppHomeActivityTest {

    @Test
    public void listsTheDevicesAndOpensTheTappedOne() throws Exception {
        DeviceCloudServer server = TestSupport.startServer(TestSupport.shippedData());
        try {
            AppHomeActivity activity = Robolectric.buildActivity(AppHomeActivity.class).setup().get();
            // The list loads asynchronously, so the test waits for the adapter before reading any
            // rows.
            TestSupport.await(() -> activity.adapter.getCount() == 4);
            ListView list = activity.findViewById(R.id.list_view);
            // Without a measure and layout pass the ListView creates no child views, and
            // getChildAt would return null.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            assertEquals("客厅摄像机", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
            assertEquals("FMX-C1-0001", ((TextView) list.getChildAt(0).findViewById(android.R.id.text2)).getText().toString());

            // Position 1 is the second device in the shipped data; the extra carries it to the
            // settings screen.
            list.performItemClick(list.getChildAt(1), 1, 1);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(DeviceSetActivity.class.getName(), next.getComponent().getClassName());
            Device device = next.getParcelableExtra("device");
            assertEquals("cam2", device.id);
            assertTrue(!device.isOwner);
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFailedLoadShowsTheErrorDialog() throws Exception {
        // No server: the connection is refused.
        ActivityController<AppHomeActivity> controller = Robolectric.buildActivity(AppHomeActivity.class).setup();
        AppHomeActivity activity = controller.get();
        // The failure is posted back to the main thread, so the test polls for the tagged
        // fragment.
        TestSupport.await(() -> activity.getSupportFragmentManager().findFragmentByTag(ErrorMessageDialog.TAG) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ErrorMessageDialog.TAG);
        // The dialog reads its text from the "message" argument, so the test checks that argument
        // rather than any view.
        assertEquals("无法连接服务器，请检查网络", dialog.requireArguments().getString("message"));
    }
}
