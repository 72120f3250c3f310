package com.fenmedex.app.activity.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fenmedex.app.R;
import com.fenmedex.app.TestSupport;
import com.fenmedex.app.activity.DeviceSetActivity;
import com.fenmedex.app.activity.adapter.Device;
import com.fenmedex.app.widget.ErrorMessageDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ParamSettingActivityTest {

    @Rule
    public final TestSupport.Cloud cloud = new TestSupport.Cloud();

    private JsonNode params(int index) {
        return cloud.data.withArray("devices").get(index).path("params");
    }

    /** Opens the screen the way a user does: from the device settings screen's param row. */
    private ParamSettingActivity open(int index) throws Exception {
        Device device = Device.fromJson(cloud.data.withArray("devices").get(index));
        Intent intent = new Intent().setClassName("com.fenmedex.app", DeviceSetActivity.class.getName()).putExtra("device", device);
        DeviceSetActivity settings = Robolectric.buildActivity(DeviceSetActivity.class, intent).setup().get();
        // The param row appears only once the camera's params have loaded, so the click waits for
        // it.
        TestSupport.await(() -> settings.binding.layoutParam.getVisibility() == View.VISIBLE);
        settings.binding.layoutParam.performClick();
        // The started intent carries the device and params exactly as the settings screen prepared
        // them.
        return Robolectric.buildActivity(ParamSettingActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    /** Waits until the stand-in holds the value, then until the loading dialog is gone. */
    private void awaitParam(int index, String key, int value) throws InterruptedException {
        // asInt(-1) gives -1 for a missing key, so an absent param never matches a real value.
        TestSupport.await(() -> params(index).path(key).asInt(-1) == value);
        // The second wait ends once the newest dialog is gone, hidden, or an AlertDialog, meaning
        // the plain loading dialog is no longer showing.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()
                || ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    /** Opens a row's picker, picks an index or value and presses done. */
    private void pick(View row, int value) {
        row.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        NumberPicker picker = sheet.findViewById(R.id.picker);
        // The value is a picker index, not the value sent; each row's sheet maps the index to what
        // it saves.
        picker.setValue(value);
        sheet.findViewById(R.id.done_tv).performClick();
        // Pressing done must also close the sheet.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void showsOnlyReportedRowsWithTheirLabels() throws Exception {
        ParamSettingActivity a = open(0);
        assertEquals("50%", text(a.binding.whiteDuty));
        assertEquals(50, a.binding.whiteSeekBar.getProgress());
        assertEquals("30%", text(a.binding.redDuty));
        assertFalse(a.binding.isFlickerSwitch.isChecked());
        assertTrue(a.binding.isShowBoxSwitch.isChecked());
        assertEquals("5", text(a.binding.micValue));
        assertEquals("6", text(a.binding.speakerValue));
        assertEquals("低功耗模式", text(a.binding.pirMode));
        assertEquals("频繁", text(a.binding.pirItvl));
        assertEquals("45s", text(a.binding.speakerTime));
        assertEquals("无间隔", text(a.binding.speakerItvl));

        ParamSettingActivity b = open(1);
        // Device 1 does not report these keys, so their rows stay hidden rather than showing a
        // default.
        assertEquals(View.GONE, b.binding.whiteDutyLayout.getVisibility());
        assertEquals(View.VISIBLE, b.binding.redDutyLayout.getVisibility());
        assertEquals(View.GONE, b.binding.isFlickerLayout.getVisibility());
        assertEquals(View.GONE, b.binding.micLayout.getVisibility());
        assertEquals("常电模式", text(b.binding.pirMode));
        assertEquals("定期", text(b.binding.pirItvl));
        assertEquals("2min", text(b.binding.speakerTime));
        assertEquals("1min30s", text(b.binding.speakerItvl));
    }

    @Test
    public void unparsableDataHidesEveryRow() {
        Device device = Device.fromJson(cloud.data.withArray("devices").get(0));
        Intent intent = new Intent().setClassName("com.fenmedex.app", ParamSettingActivity.class.getName())
                .putExtra("device", device).putExtra("data", "{not json");
        ParamSettingActivity a = Robolectric.buildActivity(ParamSettingActivity.class, intent).setup().get();
        View[] rows = {a.binding.whiteDutyLayout, a.binding.redDutyLayout, a.binding.isFlickerLayout, a.binding.isShowBoxLayout,
                a.binding.micLayout, a.binding.speakerLayout, a.binding.pirModeLayout, a.binding.pirItvlLayout,
                a.binding.speakerTimeLayout, a.binding.speakerItvlLayout};
        for (View row : rows) {
            assertEquals(View.GONE, row.getVisibility());
        }
        // With no data the record-time label still falls back to its default text.
        assertEquals("无限制", text(a.binding.speakerTime));
    }

    @Test
    public void seekBarsSendTheirDutyWhenTheDragEnds() throws Exception {
        ParamSettingActivity a = open(0);
        SeekBar white = a.binding.whiteSeekBar;
        // A programmatic setProgress is not a user change, so neither the label nor the server
        // changes.
        white.setProgress(70);
        // A change not made by the user leaves the label alone.
        assertEquals("50%", text(a.binding.whiteDuty));
        // The value is sent only when the drag ends, so the test fires the stop callback by hand.
        shadowOf(white).getOnSeekBarChangeListener().onStopTrackingTouch(white);
        awaitParam(0, "white_duty", 70);

        SeekBar red = a.binding.redSeekBar;
        red.setProgress(10);
        shadowOf(red).getOnSeekBarChangeListener().onStopTrackingTouch(red);
        awaitParam(0, "red_duty", 10);
    }

    @Test
    public void antiFlickerAsksBeforeEnablingOnly() throws Exception {
        ParamSettingActivity a = open(0);
        // Turning anti-flicker on asks first; the negative button leaves the switch off and sends
        // nothing.
        a.binding.isFlickerLayout.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.binding.isFlickerSwitch.isChecked());

        a.binding.isFlickerLayout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitParam(0, "anti_flicker", 1);
        assertTrue(a.binding.isFlickerSwitch.isChecked());

        // The switch set by the state sends nothing: the stand-in keeps a value of our own.
        ((ObjectNode) params(0)).put("anti_flicker", 7);
        int dialogs = ShadowDialog.getShownDialogs().size();
        a.binding.isFlickerLayout.performClick();
        awaitParam(0, "anti_flicker", 0);
        assertFalse(a.binding.isFlickerSwitch.isChecked());
        // Turning it off adds just one dialog, the loading one, with no confirmation.
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());

        // A touch on the switch itself asks too; the switch follows the state, and the row then turns it off.
        a.binding.isFlickerSwitch.setPressed(true);
        a.binding.isFlickerSwitch.performClick();
        // The switch itself stays off until the confirmation is accepted and the state changes.
        assertFalse(a.binding.isFlickerSwitch.isChecked());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitParam(0, "anti_flicker", 1);
        assertTrue(a.binding.isFlickerSwitch.isChecked());
        a.binding.isFlickerLayout.performClick();
        awaitParam(0, "anti_flicker", 0);
    }

    @Test
    public void aiBoxRowToggles() throws Exception {
        ParamSettingActivity a = open(0);
        a.binding.isShowBoxLayout.performClick();
        awaitParam(0, "ai_show_box", 0);
        assertFalse(a.binding.isShowBoxSwitch.isChecked());
    }

    @Test
    public void pickersSendTheChosenValue() throws Exception {
        ParamSettingActivity a = open(0);
        // The mic and speaker pickers send the index as the value: index 8 saves mic_db 8.
        pick(a.binding.micLayout, 8);
        awaitParam(0, "mic_db", 8);
        assertEquals("8", text(a.binding.micValue));
        pick(a.binding.speakerLayout, 2);
        awaitParam(0, "speaker_db", 2);
        assertEquals("2", text(a.binding.speakerValue));
        // For pir_mode and pir_itvl the index also becomes the saved value, and the label is
        // looked up from it.
        pick(a.binding.pirModeLayout, 2);
        awaitParam(0, "pir_mode", 2);
        assertEquals("超长待机模式", text(a.binding.pirMode));
        pick(a.binding.pirItvlLayout, 1);
        awaitParam(0, "pir_itvl", 1);
        assertEquals("一般", text(a.binding.pirItvl));
    }

    @Test
    public void recordPickersStartOnTheValueAndSendTheListsSeconds() throws Exception {
        ParamSettingActivity b = open(1);
        // The selected row shows the current value's label (pir_mode 1).
        b.binding.pirModeLayout.performClick();
        NumberPicker modes = ShadowDialog.getLatestDialog().findViewById(R.id.picker);
        // The picker's edit child shows the label of the current pir_mode, 1.
        assertEquals("常电模式", text((android.widget.EditText) modes.getChildAt(0)));
        ShadowDialog.getLatestDialog().dismiss();
        // 120 s is index 3 of the record times; done on index 5 sends 300 s.
        b.binding.speakerTimeLayout.performClick();
        NumberPicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.picker);
        assertEquals(3, picker.getValue());
        ShadowDialog.getLatestDialog().dismiss();
        // Index 5 of the record-time list is 300 s, which is saved and then shown as 5min.
        pick(b.binding.speakerTimeLayout, 5);
        awaitParam(1, "person_record_time", 300);
        assertEquals("5min", text(b.binding.speakerTime));

        // 90 s is not an interval of the list: the picker starts on 0, and done sends 0.
        b.binding.speakerItvlLayout.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(0, ((NumberPicker) sheet.findViewById(R.id.picker)).getValue());
        sheet.findViewById(R.id.done_tv).performClick();
        awaitParam(1, "person_record_itvl", 0);
        assertEquals("无间隔", text(b.binding.speakerItvl));
        // Index 2 of the interval list saves 120 s.
        pick(b.binding.speakerItvlLayout, 2);
        awaitParam(1, "person_record_itvl", 120);
    }

    @Test
    public void aFailedChangeShowsTheErrorDialog() throws Exception {
        ParamSettingActivity a = open(0);
        // Removing device 0 from the live tree makes the server answer the change with its
        // not-found message.
        cloud.data.withArray("devices").remove(0);
        a.binding.isShowBoxLayout.performClick();
        TestSupport.await(() -> a.getSupportFragmentManager().findFragmentByTag(ErrorMessageDialog.TAG) != null);
        DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(ErrorMessageDialog.TAG);
        assertNotNull(f);
        assertEquals("请求的资源不存在", f.requireArguments().getString("message"));
    }
}
