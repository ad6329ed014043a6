/*
 * Builds the key record details screen from a RecordKey parsed from short JSON and checks the
 * texts and visibility it derives. The tests cover key type 2 with its door wording, returns with
 * mileage and over-time marks, records that were not returned, and a media tap. For the media tap,
 * the URL comes from the image host saved in SysSetting.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.reportform;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.datamanager.DataUtils;
import com.daltario.cloudkeyboxmanagement.entity.MediaEntity;
import com.daltario.cloudkeyboxmanagement.entity.RecordKey;
import com.daltario.cloudkeyboxmanagement.entity.SysSetting;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import keyboxserver.KeyBoxServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecordKeyDetailsActivityTest {
    private RecordKeyDetailsActivity activity;

    @Before
    public void setUp() {
        KeyBoxServer.start().reset();
    }

    /**
     * Gson reads this lenient JSON with unquoted names and single quotes; fields left out keep
     * their defaults, which several cases rely on. Each call replaces activity, so text and shown
     * then read the new screen.
     */
    private void open(String json) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordKeyDetailsActivity.class)
                .putExtra("RecordKey", new Gson().fromJson(json, RecordKey.class));
        activity = Robolectric.buildActivity(RecordKeyDetailsActivity.class, intent).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        // Only VISIBLE counts as shown; GONE and INVISIBLE both read as false.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void doorKeyHasOnlyTheTakePart() {
        open("{boxName:'Box A',keyNo:12,keyName:'Van',keyType:2,keyTakeRecordType:1,takeKeyLoginName:'admin',"
                + "keyTakeDoorOpenTime:'07:59',keyTakeDoorCloseTime:'08:01'}");
        assertEquals("Box A", text(R.id.tv_box_name));
        // The key label joins keyNo and keyName with " - ", giving "12 - Van".
        assertEquals("12 - Van", text(R.id.tv_key_name));
        assertEquals("07:59", text(R.id.tv_take_user_open_door_time));
        assertEquals("08:01", text(R.id.tv_take_user_close_door_time));
        // keyType 2 switches the titles to their door wording, and keyTakeRecordType 1 reads as an
        // illegal door opening.
        assertEquals(activity.getString(R.string.record_key_details_door), text(R.id.tv_key_title));
        assertEquals(activity.getString(R.string.record_key_details_door_user), text(R.id.tv_take_user_title));
        assertEquals(activity.getString(R.string.record_key_details_door_authentication), text(R.id.tv_authentication_title));
        assertEquals(activity.getString(R.string.operation_type_open_door_illegals), text(R.id.tv_take_operation_type));
        assertFalse(shown(R.id.lin_return));
        assertFalse(shown(R.id.lin_take_time));
        assertFalse(shown(R.id.tv_return_operation_type));
        assertFalse(shown(R.id.rela_take_photo));
    }

    @Test
    public void normalReturnShowsTimesMileageAndOvertime() {
        open("{keyType:1,usageType:1,mileage:35,keyTakeRecordType:3,keyReturnLoginName:'lina',keyReturnVerifyLoginName:'null',"
                + "keyReturnTime:'18:00',keyReturnDoorOpenTime:'17:59',keyReturnDoorCloseTime:'18:05',"
                + "overTimeReturn:true,keyReturnIsOverTimeCloseDoor:true}");
        // keyTakeRecordType 3 is shown as a remote take.
        assertEquals(activity.getString(R.string.remote_take), text(R.id.tv_take_operation_type));
        assertTrue(shown(R.id.lin_return));
        assertEquals("18:00", text(R.id.tv_return_user_time));
        assertEquals("17:59", text(R.id.tv_return_open_door_time));
        assertEquals("18:05", text(R.id.tv_return_close_door_time));
        assertEquals("lina", text(R.id.tv_return_user));
        // The verify name is the text "null", and the screen shows it as empty.
        assertEquals("", text(R.id.tv_return_authentication));
        // With usageType 1, mileage 35 shows as "35 " plus the unit string; the next record's
        // usageType 2 hides the mileage row.
        assertEquals("35 " + activity.getString(R.string.record_key_mileage_unit), text(R.id.tv_return_mileage));
        // Both over-time flags are true here and both over-time labels show; the next record
        // leaves both flags at false and both labels hidden.
        assertTrue(shown(R.id.tv_operation_type_return_over_time));
        assertTrue(shown(R.id.tv_return_open_door_over_time));
        // The return type label stays hidden here, where keyReturnRecordType keeps its default.
        assertFalse(shown(R.id.tv_return_operation_type));

        // 其他用途无里程；远程还；未超时
        open("{keyType:1,usageType:2,keyReturnRecordType:3}");
        assertFalse(shown(R.id.lin_return_mileage));
        assertEquals(activity.getString(R.string.remote_return), text(R.id.tv_return_operation_type));
        assertFalse(shown(R.id.tv_operation_type_return_over_time));
        assertFalse(shown(R.id.tv_return_open_door_over_time));
    }

    @Test
    public void notReturnedShowsOnlyItsLabel() {
        // keyReturnRecordType 2 shows the not-returned label alone. Although keyReturnTime and
        // overTimeReturn are set, the return section and over-time label stay hidden and the
        // return time is blank.
        open("{keyType:1,keyReturnRecordType:2,keyReturnTime:'18:00',overTimeReturn:true}");
        assertTrue(shown(R.id.tv_return_operation_type));
        assertEquals(activity.getString(R.string.operation_type_return_no), text(R.id.tv_return_operation_type));
        assertFalse(shown(R.id.tv_operation_type_return_over_time));
        assertFalse(shown(R.id.lin_return));
        assertEquals("", text(R.id.tv_return_user_time));
    }

    @Test
    public void photoTapOpensTheMediaViewer() {
        SysSetting setting = DataUtils.getInstances().getSysSetting();
        setting.setImgIp("http://localhost:18080");
        DataUtils.getInstances().setSysSetting(setting);
        // File type 1 is given to the take file and 2 to the return file; the tapped return file
        // arrives as TYPE_VIDEO.
        open("{keyType:1,keyTakeFileName:'t.jpg',keyTakeFileType:1,keyReturnFileName:'r.mp4',keyReturnFileType:2}");
        assertTrue(shown(R.id.rela_take_photo));
        assertTrue(shown(R.id.rela_return_photo));

        activity.findViewById(R.id.iv_return_photo).performClick();
        // ButterKnife lets clicks through again only once the looper runs; later tests click too
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayMediaActivity.class.getName(), next.getComponent().getClassName());
        MediaEntity media = (MediaEntity) next.getSerializableExtra("MediaEntity");
        assertEquals(MediaEntity.TYPE_VIDEO, media.getType());
        assertEquals("http://localhost:18080/r.mp4", media.getUrl());
    }
}
